/*
 * Pairs a fixed boolean with an atomic reference that starts out null and a float state holder
 * that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableFlag {

    public final boolean flag;
    public final AtomicReference reference;
    public final FloatStateHolder floatState;

    public ObservableFlag(final boolean flag) {
        this.flag = flag;
        this.reference = new AtomicReference(null);
        this.floatState = androidx.compose.runtime.c.a(0.0f);
    }
}
