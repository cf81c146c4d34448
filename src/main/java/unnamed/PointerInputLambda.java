/*
 * Pointer input handler that runs a drag gesture loop built from four callbacks for any nonzero
 * kind; kind 0 does nothing. The result follows coroutine rules: a suspension marker is passed
 * back, and anything else becomes Unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PointerInputLambda implements PointerInputEventHandler {
    public final int kind;
    public final Function0 onDown;
    public final Function2 onDrag;
    public final Function2 onUp;
    public final Function0 onCancel;

    public PointerInputLambda(int n, Function0 function0, Function2 function2, Function2 function22, Function0 function02) {
        this.kind = n;
        this.onDown = function0;
        this.onDrag = function2;
        this.onUp = function22;
        this.onCancel = function02;
    }

    @Override
    public final Object invoke(ChatSession chatSession, Continuation continuation) {
        int kind = this.kind;
        // For kind 0 none of the four callbacks are read.
        if (kind == 0) {
            return Unit.INSTANCE;
        }
        Function0 onCancel = this.onCancel;
        Function0 onDown = this.onDown;
        Function2 onDrag = this.onDrag;
        Function2 onUp = this.onUp;
        // The kind is passed on to DraggableLoop together with the callbacks, with null as the
        // final argument.
        DraggableLoop draggableLoop = new DraggableLoop(kind, onDown, onDrag, onUp, onCancel, null);
        Object result = ColorUtils2.runGestureLoop(chatSession, draggableLoop, continuation);
        // If the loop suspends, the marker must go back to the caller so the coroutine can resume
        // later; a completed result is replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
