/*
 * Collects user input by running the block inside a coroutine scope. A PrioritizedBlock on the
 * target runs it with UserInput dispatch mode. The result is either the suspension marker, passed
 * through, or Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScopeKt;

public final class UserInputHandler implements CollectorSource {
    public final SuspendTaskLambda4 target;
    public final TaggedValue2 wrapper;

    public UserInputHandler(SuspendTaskLambda4 target) {
        this.target = target;
        // The wrapper is built once with tag 1 around the same target that collect uses.
        this.wrapper = new TaggedValue2(1, target);
    }

    @Override
    public final Object collect(InputBlock block, ContinuationLambda3 continuation) {
        DispatchMode mode = DispatchMode.UserInput;
        SuspendAction action = new SuspendAction(block, this, null, 5);
        Object result = CoroutineScopeKt.coroutineScope(new PrioritizedBlock(this.target, mode, action, null, 2), continuation);
        // Together the two checks return COROUTINE_SUSPENDED when the scope suspends and Unit for
        // any completed result.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
