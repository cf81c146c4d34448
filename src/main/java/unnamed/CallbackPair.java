/*
 * Holds a result callback and a cancel callback. Note that the constructor takes onCancel first
 * and onResult second.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackPair {
    public final Function1 onResult;
    public final Function0 onCancel;

    public CallbackPair(Function0 onCancel, Function1 onResult) {
        this.onResult = onResult;
        this.onCancel = onCancel;
    }
}
