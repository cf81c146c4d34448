/*
 * Keeps a set held by ObservedSetHolder and reports changes through CoroutineOwner.emit. Variant 0
 * adds an element and emits it only when it was not already present, so duplicates are silent. Any
 * other variant removes the element and always emits a ListRemove wrapping it, even when the
 * element was absent.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetMembershipLambda implements Function1 {
    public final int variant;
    public final ObservedSetHolder observedSet;
    public final CoroutineOwner callback;

    public SetMembershipLambda(ObservedSetHolder observedSetHolder, CoroutineOwner coroutineOwner, int i) {
        this.variant = i;
        this.observedSet = observedSetHolder;
        this.callback = coroutineOwner;
    }

    @Override
    public final Object invoke(Object p0) {
        CoroutineOwner callback = this.callback;
        ObservedSetHolder observedSet = this.observedSet;
        NoOpCallbacks element = (NoOpCallbacks) p0;
        switch (this.variant) {
            case 0:
                if (!((Set) observedSet.value).contains(element)) {
                    ((Set) observedSet.value).add(element);
                    callback.emit(element);
                }
                return Unit.INSTANCE;
            default:
                ((Set) observedSet.value).remove(element);
                callback.emit(new ListRemove(element));
                return Unit.INSTANCE;
        }
    }
}
