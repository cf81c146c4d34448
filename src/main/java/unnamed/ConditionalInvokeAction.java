/*
 * Callback taking a Throwable that runs the fallback only while the guard screen state reports not
 * visible, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvokeAction implements Function1 {
    public final int mode;
    public final Function0 fallback;
    public final ScreenState guard;

    public ConditionalInvokeAction(ScreenState guard, Function0 fallback, int mode) {
        this.mode = mode;
        this.guard = guard;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable cause = (Throwable) p1;
        // Both mode values take the same path, and the decision depends only on isVisible, never
        // on the cause.
        switch (this.mode) {
            case 0:
                if (!this.guard.isVisible()) {
                    this.fallback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.guard.isVisible()) {
                    this.fallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
