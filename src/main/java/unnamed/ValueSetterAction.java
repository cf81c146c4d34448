/*
 * On each call, passes the provider's current value to the receiver's k and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueSetterAction implements Function1 {

    /**
     * Selects a branch, but every branch, the default included, makes the same call, so any int
     * behaves the same.
     */
    public final int index;

    public final ValueProvider provider;

    public ValueSetterAction(ValueProvider provider, int i) {
        this.index = i;
        this.provider = provider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a to2; anything else throws ClassCastException before the provider
        // is read.
        to2 receiver = (to2) obj;
        switch (this.index) {
            case 0:
                // provider.get() is called again on each invocation, so the value passed is the
                // provider's value at call time, not at construction.
                receiver.k(this.provider.get());
                return Unit.INSTANCE;
            case 1:
                receiver.k(this.provider.get());
                return Unit.INSTANCE;
            case 2:
                receiver.k(this.provider.get());
                return Unit.INSTANCE;
            case 3:
                receiver.k(this.provider.get());
                return Unit.INSTANCE;
            case 4:
                receiver.k(this.provider.get());
                return Unit.INSTANCE;
            case 5:
                receiver.k(this.provider.get());
                return Unit.INSTANCE;
            case 6:
                receiver.k(this.provider.get());
                return Unit.INSTANCE;
            case 7:
                receiver.k(this.provider.get());
                return Unit.INSTANCE;
            default:
                receiver.k(this.provider.get());
                return Unit.INSTANCE;
        }
    }
}
