/*
 * No-argument callback bound to a bi5 object. Kind 0 calls z1 with its P and O fields; any other
 * kind calls N1 on its w field when that is non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenCallback implements Function0 {
    public final int kind;
    public final bi5 screen;

    public ScreenCallback(bi5 coordinator, int i) {
        this.kind = i;
        this.screen = coordinator;
    }

    @Override
    public final Object invoke() {
        bi5 coordinator = this.screen;

        switch (kind) {
            case 0: {
                CanvasState state = coordinator.P;
                // A null P throws NullPointerException before z1 runs.
                state.getClass();

                coordinator.z1(state, coordinator.O);
                return Unit.INSTANCE;
            }
            default: {
                bi5 next = coordinator.w;
                if (next != null) {
                    next.N1();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
