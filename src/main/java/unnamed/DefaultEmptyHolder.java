/*
 * Exposes one shared instance, created when the class initializes.
 */
package unnamed;

public final class DefaultEmptyHolder extends AbstractEntityBase {
    public static final DefaultEmptyHolder INSTANCE;

    static {
        INSTANCE = new DefaultEmptyHolder();
    }
}
