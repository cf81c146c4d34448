/*
 * One Function1 class whose kind field picks among three behaviours, each gated by enabled and
 * tied to the shared callback; invoke returns Unit in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler2 implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final Function0 callback;

    public ClickHandler2(boolean enabled, Function0 callback, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Function0 function0 = this.callback;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                EventDispatcher eventDispatcher = (EventDispatcher) obj;
                eventDispatcher.getClass();
                if (z) {
                    // The dismiss semantics action is only registered when enabled, so a disabled
                    // element exposes no dismiss.
                    PropertyTable.setDismissAction(eventDispatcher, "Dismiss", new ActionDispatcher2(3, function0));
                }
                break;
            case 1:
                Offset it = (Offset) obj;
                // The tap offset is ignored; only the enabled flag decides whether the callback
                // runs.
                if (z) {
                    function0.invoke();
                }
                break;
            default:
                ((LottieDrawerState) obj).setEnabled(!z && ((Boolean) function0.invoke()).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
