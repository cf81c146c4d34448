/*
 * Adapts a future's (result, throwable) completion pair to one of two FutureKt helpers. Kind 0
 * hands action to FutureKt.b as a FutureCallback; any other kind hands it to FutureKt.f as a
 * FutureCompletion. obj2 is cast to Throwable, so it must be one or null.
 */
package unnamed;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.future.FutureKt;

public final class FutureCallbackHandler implements BiFunction {
    public final int kind;
    public final Function2 action;

    public FutureCallbackHandler(int kind, Function2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return FutureKt.b((FutureCallback) this.action, obj, (Throwable) obj2);
            default:
                return FutureKt.f((FutureCompletion) this.action, obj, (Throwable) obj2);
        }
    }
}
