/*
 * Holds one shared kotlin Lazy whose initializer is LazyFactory(0).
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DefaultLazies {
    public static final Lazy<?> defaultLazy = LazyKt.lazy(new LazyFactory(0));
}
