/*
 * Wraps a View and obtains its InputMethodManager lazily through LazyInitLambda with tag 11,
 * computed on the first getInputMethodManager call with no locking (LazyThreadSafetyMode.NONE).
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class InputMethodHelper {
    public final View view;
    public final Lazy inputMethodManagerLazy;

    public InputMethodHelper(View view) {
        this.view = view;
        this.inputMethodManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitLambda(11, this));
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) this.inputMethodManagerLazy.getValue();
    }
}
