/*
 * Exposes FlingAnimator.checkDuration as a one-argument function. The argument is unboxed from
 * Long and checked together with the captured index and onKey callback, and the boolean answer is
 * returned boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DurationCheckLambda implements Function1 {
    public final int mode;
    public final FlingAnimator animator;
    public final int index;
    public final Function0 onKey;

    public DurationCheckLambda(FlingAnimator animator, int index, Function0 onKey, int mode) {
        this.mode = mode;
        this.animator = animator;
        this.index = index;
        this.onKey = onKey;
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument fails here with NullPointerException during unboxing, before the
        // animator is consulted.
        long value = (Long)object;
        boolean result;
        switch (this.mode) {
            case 0: {
                result = this.animator.checkDuration(this.index, value, this.onKey);
                break;
            }
            default: {
                result = this.animator.checkDuration(this.index, value, this.onKey);
                break;
            }
        }
        return result;
    }
}
