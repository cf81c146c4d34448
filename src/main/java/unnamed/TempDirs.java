/*
 * Sets up two shared helpers, a lazily computed value and a PathFactory, and on class
 * initialisation reads java.io.tmpdir and passes it to PathParser.parse.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class TempDirs {
    /**
     * Nothing is computed until lazyValue.getValue is first called.
     */
    public static final Lazy lazyValue = LazyKt.lazy(new ValueInitializer(14));
    public static final PathFactory factory = new PathFactory(19);

    static {
        // Parses the system temporary directory path
        String property = System.getProperty("java.io.tmpdir");
        PathParser.parse(property);
    }
}
