/*
 * Re-exports eight size levels, 0 to 7, and a corner token from SizeTokenValues as its own
 * constants. It also calls CornerShapes.ofPercent(100) once during class initialization.
 */
package unnamed;

public abstract class ThemeTokens {
    public static final SizeToken LEVEL_0;
    public static final SizeToken LEVEL_1;
    public static final SizeToken LEVEL_2;
    public static final SizeToken LEVEL_3;
    public static final SizeToken LEVEL_4;
    public static final SizeToken LEVEL_5;
    public static final SizeToken LEVEL_6;
    public static final SizeToken LEVEL_7;
    public static final CornerToken CORNER;

    static {
        // Each assignment copies a reference, so these constants are the same objects as the ones
        // in SizeTokenValues.
        LEVEL_0 = SizeTokenValues.LEVEL_0;
        LEVEL_1 = SizeTokenValues.LEVEL_1;
        LEVEL_2 = SizeTokenValues.LEVEL_2;
        LEVEL_3 = SizeTokenValues.LEVEL_3;
        LEVEL_4 = SizeTokenValues.LEVEL_4;
        LEVEL_5 = SizeTokenValues.LEVEL_5;
        LEVEL_6 = SizeTokenValues.LEVEL_6;
        LEVEL_7 = SizeTokenValues.LEVEL_7;
        CORNER = SizeTokenValues.CORNER;
        CornerShapes.ofPercent(100);
    }
}
