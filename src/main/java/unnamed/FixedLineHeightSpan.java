/*
 * Forces each line it spans to a fixed pixel height, keeping the font's descent-to-height
 * proportion.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence sequence, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fontMetrics) {
        int height = fontMetrics.descent - fontMetrics.ascent;
        // Metrics with no positive height are left untouched, which also avoids dividing by zero
        // below.
        if (height <= 0) {
            return;
        }
        int lineHeightPx = (int) (float) Math.ceil(lineHeight);
        // Descent is scaled up and ceiled, and ascent is set so that descent minus ascent equals
        // lineHeightPx. For example, ascent -8, descent 2 and lineHeight 20.3 give 21, descent 5
        // and ascent -16.
        fontMetrics.ascent = (fontMetrics.descent = (int) Math.ceil((double) fontMetrics.descent * (lineHeightPx * 1.0F / height))) - lineHeightPx;
    }
}
