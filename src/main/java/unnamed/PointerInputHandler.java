/*
 * Pointer input handler that, on each invocation, builds a TapGestureLambda from the three
 * captured values and runs it through the pointer scope's awaitPointerEventScope. It returns the
 * suspension marker when that call suspends, and Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final /* synthetic */ MomentumController $onPointerEvent;
    public final /* synthetic */ Function2 $key;
    public final /* synthetic */ Function1 $onTap;

    public PointerInputHandler(MomentumController p0, Function2 onPointerEvent, Function1 p2) {
        this.$onPointerEvent = p0;
        this.$key = onPointerEvent;
        this.$onTap = p2;
    }

    @Override
    public final Object invoke(ChatSession p0, Continuation p1) {
        Object $result;
        Function1 onTap = this.$onTap;
        MomentumController key = this.$onPointerEvent;
        Function2 onPointerEvent = this.$key;
        // The field named $onPointerEvent holds the MomentumController and goes first; $key holds
        // the Function2 and goes second.
        TapGestureLambda block = new TapGestureLambda(key, onPointerEvent, onTap, null);
        $result = ((PointerScope) p0).awaitPointerEventScope(block, p1);
        return $result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? $result : Unit.INSTANCE;
    }
}
