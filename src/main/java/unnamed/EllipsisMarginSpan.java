/*
 * A leading-margin span that reserves no margin and, on an ellipsized last line, translates the
 * canvas horizontally by the summed ellipsis offsets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        // A zero margin means the span never indents text; its only effect is the canvas
        // translation.
        return 0;
    }

    // Shifts the canvas on an ellipsized last line by the ellipsis offsets.
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without a layout or paint there is nothing to measure, so nothing happens.
        if (layout != null && paint != null) {
            int currentLine = layout.getLineForOffset(start);
            // Only the final line is considered; earlier lines are never shifted.
            if (currentLine == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = TextLayoutLocals.cache;
                if (layout.getEllipsisCount(currentLine) > 0) {
                    float ellipsisStart = ComposeUtils.ellipsisLeftOffset(layout, currentLine, paint);
                    float ellipsisRight = ComposeUtils.ellipsisRightOffset(layout, currentLine, paint);
                    float ellipsisWidth = ellipsisStart + ellipsisRight;
                    if (ellipsisWidth == 0.0F) {
                        return;
                    }

                    canvas.getClass();
                    canvas.translate(ellipsisWidth, 0.0F);
                    return;
                }
            }

        }
    }
}
