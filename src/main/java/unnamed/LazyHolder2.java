/*
 * Two static values created lazily, each computed by its own SwitchSupplier on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder2 {
    public static final Lazy first = LazyKt.lazy(new SwitchSupplier(10));
    public static final Lazy second = LazyKt.lazy(new SwitchSupplier(11));
}
