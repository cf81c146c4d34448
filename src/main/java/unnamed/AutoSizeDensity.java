/*
 * Lays out the text held by an AutoSizeState at a trial font size, and converts text units to
 * pixels using that state's density. layoutText swaps the state's style for one with the trial
 * size, measures, stores the result in layout, and then puts the original style back, so the state
 * is left as it was found. toPx, getDensity and getFontScale all read the density object stored on
 * the same state, which must be set before any of them is called.
 */
package unnamed;

public final class AutoSizeDensity implements DensityScope2 {
    /**
     * Result of the most recent layoutText call; it stays null until the first call.
     */
    public GridInfo layout;
    public final AutoSizeState textState;

    public AutoSizeDensity(AutoSizeState textState) {
        this.textState = textState;
    }

    /**
     * j holds the layout constraints and j2 the trial font size; an em trial size is first made
     * absolute using the style's current font size.
     */
    public final GridInfo layoutText(long j, long j2) {
        AutoSizeState autoSizeState = this.textState;
        TextStyle style = autoSizeState.style;
        if (TextUnitAccessor.isEm(j2)) {
            j2 = ContentRenderer2.resolveEm(autoSizeState.style.spanStyle.fontSize, j2);
        }
        if (!TextUnitAccessor.areEqual(j2, autoSizeState.style.spanStyle.fontSize)) {
            // A copied style is built only when the size really changes; the copy replaces just
            // the font size, and the saved original is restored at the end.
            autoSizeState.setStyle(TextStyle.a(autoSizeState.style, 0L, j2, null, null, null, 0L, null, 0L, 0L, null, null, 16777213));
        }
        // With minLines above 1, the state adjusts the constraints before the paragraph is laid
        // out.
        if (autoSizeState.minLines > 1) {
            LayoutDirection layoutDirection = autoSizeState.layoutDirection;
            layoutDirection.getClass();
            j = autoSizeState.applyMinLines(j, layoutDirection);
        }
        LayoutDirection layoutDirection2 = autoSizeState.layoutDirection;
        layoutDirection2.getClass();
        ParagraphLayout paragraphB = autoSizeState.layoutParagraph(j, layoutDirection2);
        LayoutDirection layoutDirection3 = autoSizeState.layoutDirection;
        layoutDirection3.getClass();
        GridInfo gridInfo = this.layout = autoSizeState.buildLayoutResult(layoutDirection3, j, paragraphB);
        // Restoring the caller's style makes every trial layout start from the same base size.
        autoSizeState.setStyle(style);
        return gridInfo;
    }

    @Override
    public final float toPx(long sp) {
        // An em value needs an absolute base: the result is the em factor times the style font
        // size in pixels, so 1.5em over a font size of 32px gives 48px; a style size that is
        // itself em, or unspecified (NaN), throws instead.
        if (TextUnitAccessor.isEm(sp)) {
            AutoSizeState autoSizeState = this.textState;
            if (!TextUnitAccessor.isEm(autoSizeState.style.spanStyle.fontSize)) {
                if (!TextUnitAccessor.areEqual(autoSizeState.style.spanStyle.fontSize, UiUtils2.packFloatIntoLong(Float.NaN, 0L))) {
                    float fontSizePx = toPx(autoSizeState.style.spanStyle.fontSize);
                    return TextUnitAccessor.getValue(sp) * fontSizePx;
                }
                ThrowUtils.throwIllegalStateForMessage("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is not set. Please specify a font size.");
                return 0.0F;
            }
            ThrowUtils.throwIllegalStateForMessage("InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is Em\nDeclare the composable's style.fontSize with Sp units instead.");
            return 0.0F;
        }
        // A non-em value goes through toDp and is then scaled by density.
        float dp = toDp(sp);
        return getDensity() * dp;
    }

    @Override
    public final float getDensity() {
        DensityScope2 density = textState.density;
        density.getClass();
        return density.getDensity();
    }

    @Override
    public final float getFontScale() {
        DensityScope2 density = textState.density;
        density.getClass();
        return density.getFontScale();
    }
}
