/*
 * Holds shared defaults: one value built lazily on first access and one SharedConfig created
 * eagerly at class load.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedDefaults {
   public static final Lazy lazyDefault$delegate = LazyKt.lazy(new TaggedFactory(27));
   public static final SharedConfig defaultConfig = new SharedConfig();
}
