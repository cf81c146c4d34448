/*
 * Measures a fixed text with a stored text renderer after taking 8 dp off each side of the
 * available width.
 */
package unnamed;

public final class TextMeasureHelper {
    public final BorderStroke fontFamily;
    public final LabelTextRenderer textMeasurer;
    public final CharSequence text;

    /**
     * The renderer and text must not be null; the first argument is stored unchecked.
     */
    public TextMeasureHelper(BorderStroke borderStroke, LabelTextRenderer labelTextRendererD, String str) {
        labelTextRendererD.getClass();
        str.getClass();
        this.fontFamily = borderStroke;
        this.textMeasurer = labelTextRendererD;
        this.text = str;
    }

    public final float calcWidth(Density4 density4, float f) {
        density4.getClass();
        // Example: if dpToPx(8) is 16, then f = 200 gives 200 - (16 + 16) = 168 px of width,
        // truncated to an int.
        return LabelTextRenderer.measureWidth(this.textMeasurer, density4, this.text, (int) (f - (density4.dpToPx(8.0f) + density4.dpToPx(8.0f))), 0.0f, 56);
    }

    public final float calcHeight(Density4 density4, float maxWidth) {
        density4.getClass();
        // Uses the same 16 dp reduction as calcWidth before measuring height.
        return LabelTextRenderer.measureHeight(this.textMeasurer, density4, this.text, (int) (maxWidth - (density4.dpToPx(8.0f) + density4.dpToPx(8.0f))), 0, 0.0f, 56);
    }
}
