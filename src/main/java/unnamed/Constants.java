/*
 * Sets DEFAULT_INDEX to 0 and builds an l95 with 0 during class initialization.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new l95(0);
    }
}
