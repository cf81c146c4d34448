/*
 * Wraps one lazily created value whose source depends on the constructor argument.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {
    public final Lazy lazyValue;

    public LazyHolder(int n) {
        // Kind 1 computes the value through an IndexedValueProvider bound to this holder; any
        // other number uses ProbeFactory.randomFactory with explicit SYNCHRONIZED initialization.
        switch (n) {
            case 1: {
                this.lazyValue = LazyKt.lazy(new IndexedValueProvider(this));
                return;
            }
            default: {
                this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProbeFactory.randomFactory);
                return;
            }
        }
    }
}
