/*
 * Holds one ThreadLocalInitializer, built with argument 4 and created once when the class loads.
 */
package unnamed;

public abstract class CornerConstants {
    public static final ThreadLocalInitializer DEFAULT;

    static {
        DEFAULT = new ThreadLocalInitializer(4);
    }
}
