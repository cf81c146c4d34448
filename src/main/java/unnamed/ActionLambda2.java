/*
 * Adapts a PointerListener to a no-argument Kotlin function: mode 0 forwards to onUp, and any
 * other mode forwards to onCancel. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda2 implements Function0 {
    public final int mode;
    public final PointerListener listener;

    public ActionLambda2(PointerListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 reaches onUp, so modes 1, -1 or 5 all reach onCancel.
        switch (this.mode) {
            case 0: {
                this.listener.onUp();
                return Unit.INSTANCE;
            }
        }
        this.listener.onCancel();
        return Unit.INSTANCE;
    }
}
