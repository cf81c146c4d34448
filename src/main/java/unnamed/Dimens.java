/*
 * Provides DEFAULT_SIZE, fixed at 8.0 during static class initialization.
 */
package unnamed;

public abstract class Dimens {
    public static final float DEFAULT_SIZE;

    static {
        int baseUnit = SpacingTokens.BASE;
        DpSpacing.paddingOf(8.0F, 0.0F, 2);
        DEFAULT_SIZE = 8.0F;
    }
}
