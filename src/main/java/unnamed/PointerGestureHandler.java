/*
 * Runs a pointer-input handler by opening a coroutine scope around a PointerGestureBlock built
 * from the pointer scope and the held handler. kind picks the block variant: 0 passes 0, and any
 * other value passes 1.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int kind;
    public final ContinuationHolder2 handler;

    public PointerGestureHandler(ContinuationHolder2 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(ChatSession pointerScope, Continuation continuation) {
        switch (this.kind) {
            case 0 -> {
            Object coroutineScope = CoroutineScopeKt.coroutineScope(new PointerGestureBlock(pointerScope, handler, null, 0), continuation);
            // Returns the suspension marker when the scope suspends, so the caller resumes later;
            // otherwise it returns Unit once the block has finished.
            return coroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? coroutineScope : Unit.INSTANCE;
            }
            default -> {
            Object coroutineScope2 = CoroutineScopeKt.coroutineScope(new PointerGestureBlock(pointerScope, handler, null, 1), continuation);
            return coroutineScope2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? coroutineScope2 : Unit.INSTANCE;
            }
        }
    }
}
