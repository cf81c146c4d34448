/*
 * Pointer input handler that runs the stored block inside a fresh coroutine scope. The scope is
 * given a ScopedSuspendingLambda built from the chat session, the block and a mode. The mode is 0
 * when the switch value is 0 and 1 for any other value.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerInputBlockHandler implements PointerInputEventHandler {
    public final int switching;
    public final ContinuationHolder block;

    public PointerInputBlockHandler(ContinuationHolder block, int i) {
        this.switching = i;
        this.block = block;
    }

    @Override
    public Object invoke(ChatSession scope, Continuation<? super Unit> continuation) {
        switch (this.switching) {
            case 0: {
                Object result = CoroutineScopeKt.coroutineScope(new ScopedSuspendingLambda(scope, this.block, null, 0), continuation);
                // The suspension marker is passed back as-is so the caller suspends; any completed
                // result is replaced by Unit, dropping the lambda's own return value.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
            default: {
                Object result = CoroutineScopeKt.coroutineScope(new ScopedSuspendingLambda(scope, this.block, null, 1), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            }
        }
    }
}
