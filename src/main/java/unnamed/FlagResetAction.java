/*
 * Function0 that clears the active flag on an AnimationState when invoked; every mode, including
 * unknown ones, does the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Merged Function0 wrappers
public final class FlagResetAction implements Function0 {
    public final int mode;
    /**
     * The state is held by reference, so the reset is visible to every holder of the same
     * AnimationState.
     */
    public final AnimationState target;

    public FlagResetAction(int mode, AnimationState target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int m = mode;
        AnimationState t = target;
        switch (m) {
            case 0: t.active = false; return Unit.INSTANCE;
            default: t.active = false; return Unit.INSTANCE;
        }
    }
}
