/*
 * Computes height constraints that make room for a given number of text lines. It measures two
 * sample texts once, storing the one-line height as offset and the added height of each further
 * line as slope. After that, each call derives the minimum height with a linear formula and leaves
 * the width bounds and max height unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class TextLineBoundsCalculator {
    public static TextLineBoundsCalculator cached;
    public final WritingDirection layoutDirection;
    public final ComposeSlot density;
    public final ScreenDensity fontResolver;
    public final FontResolver textMeasurer;
    public final ComposeSlot resolvedTextStyle;
    /**
     * slope and offset start as NaN, which marks the measurement as not yet done.
     */
    public float slope;
    public float offset;

    public TextLineBoundsCalculator(WritingDirection layoutDirection, ComposeSlot density, ScreenDensity fontResolver, FontResolver textMeasurer) {
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.fontResolver = fontResolver;
        this.textMeasurer = textMeasurer;
        this.resolvedTextStyle = NetworkStatusUtils.resolveTextStyle(density, layoutDirection);
        slope = Float.NaN;
        offset = Float.NaN;
    }

    // Measures the one-line height and the per-line increment once, then raises the min height to fit the given line count.
    public final long coerceMinLines(int lines, long constraints) {
        float lineOffset = this.offset;
        float lineSlope = this.slope;
        // If either value is NaN, both are measured again and stored together.
        if (Float.isNaN(lineOffset) || Float.isNaN(lineSlope)) {
            String singleLineText = SampleTexts.singleLine;
            List placeholders = CollectionsKt.emptyList();
            List spanStyles = CollectionsKt.emptyList();
            ScreenDensity screenDensity = this.fontResolver;
            ComposeSlot composeSlot = this.resolvedTextStyle;
            ParagraphMeasure paragraphMeasure = new ParagraphMeasure(new ParagraphLayoutInput(singleLineText, composeSlot, spanStyles, placeholders, this.textMeasurer, screenDensity, false), 1, 1, ConstraintsFactory.ofDefaults(0, 0, 0, 0, 15));
            float oneLineHeight = paragraphMeasure.height;
            float twoLineHeight = new ParagraphMeasure(new ParagraphLayoutInput(SampleTexts.twoLines, composeSlot, CollectionsKt.emptyList(), CollectionsKt.emptyList(), this.textMeasurer, screenDensity, true), 2, 1, ConstraintsFactory.ofDefaults(0, 0, 0, 0, 15)).height;
            // The two-line height minus the one-line height gives the added height of each line
            // after the first.
            float lineHeight = twoLineHeight - oneLineHeight;
            this.offset = oneLineHeight;
            this.slope = lineHeight;
            lineSlope = lineHeight;
            lineOffset = oneLineHeight;
        }
        return ConstraintsFactory.of(DpValue.minWidth(constraints), DpValue.maxWidth(constraints), lines != 1 ? RangesKt.coerceAtMost(RangesKt.coerceAtLeast(Math.round((((float) (lines - 1)) * lineSlope) + lineOffset), 0), DpValue.maxHeight(constraints)) : DpValue.minHeight(constraints), DpValue.maxHeight(constraints));
    }
}
