/*
 * Turns pointer input into drag handling. Each time it is invoked, it hands a new
 * DragGestureBlock, built from the enabled flag, both drag callbacks and the shared state, to
 * ColorUtils2.awaitGestures.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final Function1 onDragStart;
    public final Function1 onDragEnd;
    public final MutableState2 state;

    public DragGestureHandler(boolean enabled, Function1 onDragStart, Function1 onDragEnd, MutableState2 state) {
        this.enabled = enabled;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.state = state;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ChatSession chatSession, Continuation continuation) {
        Object result = ColorUtils2.awaitGestures(chatSession, new DragGestureBlock(this.enabled, this.onDragStart, this.onDragEnd, this.state, null), continuation);
        // Returning the suspension marker lets the caller suspend; any other completed result is
        // replaced with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
