/*
 * One-argument adapter whose kind decides how an incoming value reaches a wrapped callback. Tab
 * indexes go through screen-specific onTabSelected helpers. Ids, WebViews and integer levels are
 * null-checked and forwarded, while other values are first wrapped or narrowed. Kinds 1 and 2
 * return what the callback returns, the default unwraps that result, and kinds 3 and 5 always
 * return Unit.
 */
package unnamed;

import android.webkit.WebView;

import com.sollavik.ancode.screen.StepDetailScreenKt;
import com.sollavik.ancode.screen.TrendDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenCallbackDispatcher implements Function1 {
    public final int kind;
    public final Function1 callback;

    public ScreenCallbackDispatcher(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                return StepDetailScreenKt.onTabSelected(callback, (Integer) p0);
            case 1:
                {
                    Long id = (Long) p0;
                    // getClass() throws NullPointerException for a null argument before the
                    // callback runs; kinds 2 and 5 and the default do the same.
                    id.getClass();
                    return callback.invoke(id);
                }
            case 2:
                {
                    p0.getClass();
                    return callback.invoke(new StateValue(p0));
                }
            case 3:
                {
                    // Passes on the lower 32 bits of the packed value.
                    callback.invoke((int) (((SizeHolder) p0).packed & 0xffffffffL));
                    // For example, packed 0x0000000A00000014 forwards 20 and drops the high word;
                    // Unit is returned whatever the callback gives back.
                    return Unit.INSTANCE;
                }
            case 4:
                return TrendDetailScreenKt.onTabSelected(callback, (Integer) p0);
            case 5:
                {
                    WebView view = (WebView) p0;
                    view.getClass();
                    callback.invoke(view);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer level = (Integer) p0;
                    level.getClass();
                    // The callback's result must be a ResultWrapper, or this cast throws
                    // ClassCastException.
                    return ((ResultWrapper) callback.invoke(level)).result.value;
                }
        }
    }
}
