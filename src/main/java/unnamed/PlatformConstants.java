/*
 * Exposes a constant DEFAULT_VALUE, set to 0 when the class initializes.
 */
package unnamed;

public abstract class PlatformConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        System.lineSeparator();
    }
}
