/*
 * Holds a shared instance built with value 3. The public constructor still allows other instances
 * to be created.
 */
package unnamed;

public final class PathClose extends BitFlagsBase {
    public static final PathClose INSTANCE = new PathClose(3);

    public PathClose(int value) {
        super(value);
    }
}
