/*
 * Holds an 8 dp default size, set after a default padding call whose result is dropped.
 */
package unnamed;

public abstract class DimensionDefaults {
    public static final float DEFAULT_SIZE_DP;

    static {
        PaddingFactory.createDefault(8.0f, 0.0f, 2);
        DEFAULT_SIZE_DP = 8.0f;
    }
}
