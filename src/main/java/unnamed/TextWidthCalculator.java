/*
 * Computes Constraints whose minimum height fits a requested number of text lines. The first call
 * lays out a one-line and a two-line probe text and stores the one-line height and the height each
 * extra line adds; later calls reuse those two numbers. The width bounds and maximum height of the
 * incoming constraints pass through unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class TextWidthCalculator {
    /**
     * Height of the one-line probe, NaN until the first measurement.
     */
    public float intercept;
    public final LayoutDirection layoutSpec;
    public final TextStyle textStyle;
    public final FontFamilySource fontFamily;
    public final FontFamilyResolver fontFamilyResolver;
    public final Density density;
    public final TextStyle measuredStyle;
    /**
     * Height added by each extra line, i.e. the two-line height minus the one-line height; NaN
     * until measured.
     */
    public float slope;

    public TextWidthCalculator(LayoutDirection layoutDirection, TextStyle textStyle, FontFamilySource fontFamily,
            FontFamilyResolver fontFamilyResolver, Density density) {
        this.layoutSpec = layoutDirection;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        // The probes use this style, resolved against the layout direction, rather than textStyle
        // itself. The cached metrics are never reset, so a different style or density needs a new
        // instance.
        this.measuredStyle = ComposeSupport.resolveTextStyle(textStyle, layoutDirection);
        this.slope = Float.NaN;
        this.intercept = Float.NaN;
    }

    public final long getLineOffset(int i, long l) {
        float floatValue = this.intercept;
        float floatValue2 = this.slope;

        // Measures a one-line and a two-line probe once and caches the line metrics.
        if (Float.isNaN(floatValue) || Float.isNaN(floatValue2)) {
            final String probeText = TextMeasureConstants.TEXT_PROBE;
            List annotations = CollectionsKt.emptyList();
            final List emptyList = CollectionsKt.emptyList();
            final FontFamilySource fontFamily = this.fontFamily;
            final TextStyle textStyle = this.measuredStyle;
            final ParagraphSpec paragraph = new ParagraphSpec(probeText, textStyle, emptyList,
                    annotations, this.fontFamilyResolver, this.density, fontFamily, false);
            annotations = CollectionsKt.emptyList();
            final long b = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            final TextLayout layout = new TextLayout(paragraph, 1, 1, b);
            final String twoLineProbeText = TextMeasureConstants.TEXT_PROBE_TWO_LINES;
            final List emptyList2 = CollectionsKt.emptyList();
            final List placeholders = annotations;
            final ParagraphSpec twoLineParagraph = new ParagraphSpec(twoLineProbeText, textStyle, emptyList2,
                    placeholders, this.fontFamilyResolver, this.density, fontFamily, true);
            final long b2 = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            final TextLayout layout2 = new TextLayout(twoLineParagraph, 2, 1, b2);
            floatValue = layout.height;
            // E.g. a one-line height of 20 and a two-line height of 44 give intercept 20 and slope
            // 24.
            floatValue2 = layout2.height - floatValue;
            this.intercept = floatValue;
            this.slope = floatValue2;
        }
        int minHeight;
        // With intercept 20 and slope 24, i = 3 gives round(24 * 2 + 20) = 68, lowered to the
        // maximum height if that is smaller; i = 0 gives -4, raised to 0.
        if (i != 1) {
            final int round = Math.round(floatValue2 * (i - 1) + floatValue);
            minHeight = RangesKt.coerceAtMost(RangesKt.coerceAtLeast(round, 0), ConstraintsKt.getMaxHeight(l));
        } else {
            // A single line keeps the caller's minimum height instead of the measured one-line
            // height.
            minHeight = ConstraintsKt.getMinHeight(l);
        }
        return ConstraintsFactory.create(ConstraintsKt.getMinWidth(l), ConstraintsKt.getMaxWidth(l), minHeight,
                ConstraintsKt.getMaxHeight(l));
    }
}
