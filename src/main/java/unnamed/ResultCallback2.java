/*
 * Pointer input callback that forwards either a down event or a scroll delta to a PointerListener
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback2 implements Function1 {
    public final int variant;
    public final PointerListener callback;

    public ResultCallback2(PointerListener pointerListener, int i) {
        this.variant = i;
        this.callback = pointerListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PointerListener pointerListener = this.callback;
        switch (this.variant) {
            case 0:
                // Variant 0 passes the event's a value, together with ComposeUiHelper.ORDER_0, to
                // onDown.
                pointerListener.onDown(((am5) obj).a, ComposeUiHelper.ORDER_0);
                return Unit.INSTANCE;
            case 1:
                // Variant 1 and the default branch are identical. The position delta, computed
                // with false, goes to onScroll, and only after the listener returns is a() called
                // on the change.
                td6 pointerInputChange = (td6) obj;
                pointerListener.onScroll(BindingsFactory.positionDelta(pointerInputChange, false));
                pointerInputChange.a();
                return Unit.INSTANCE;
            default:
                td6 pointerInputChange2 = (td6) obj;
                pointerListener.onScroll(BindingsFactory.positionDelta(pointerInputChange2, false));
                pointerInputChange2.a();
                return Unit.INSTANCE;
        }
    }
}
