/*
 * Holds chart size and spacing constants. It also builds a ChartInsets from three colors of the
 * current ColorPalette, reusing the remembered instance while those colors stay the same.
 */
package unnamed;

public abstract class ChartDefaults {
    /**
     * Two 16.0f values packed into one long by ComposeUtils.packTwoFloats.
     */
    public static final long defaultSize = ComposeUtils.packTwoFloats(16.0f, 16.0f);
    public static final float smallSpacing;
    public static final float mediumSpacing;
    public static final float largeSpacing;

    static {
        smallSpacing = 2.0f;
        mediumSpacing = 10.0f;
        largeSpacing = 17.0f;
    }

    public static ChartInsets rememberChartInsets(UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        long firstColor = ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).getColorSlot24();
        long secondColor = ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).getColorSlot25();
        long thirdColor = ((ColorPalette) composerImpl.consume(ColorSchemes.shapes)).getColorSlot1();
        // Uses the non-short-circuit | so that all three changed calls run on every pass. The
        // insets are rebuilt when any color differs or when nothing has been remembered yet.
        boolean changed = composerImpl.changed(firstColor) | composerImpl.changed(secondColor) | composerImpl.changed(thirdColor);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == ComposerEmpty.marker) {
            ChartInsets insets = new ChartInsets(firstColor, secondColor, thirdColor);
            composerImpl.updateRememberedValue(insets);
            rememberedValue = insets;
        }
        return (ChartInsets) rememberedValue;
    }
}
