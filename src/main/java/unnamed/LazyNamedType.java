/*
 * An abstract base whose subclasses supply a label, with a companion object and one lazily built
 * value shared by the whole type.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@ii7
public abstract class LazyNamedType {

    public abstract String label();

    public static final LazyNamedTypeCompanion Companion = new LazyNamedTypeCompanion();
    /**
     * PUBLICATION mode lets several threads run the initializer at once, but only the first stored
     * result is returned afterwards.
     */
    public static final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SpecParams(8));
}
