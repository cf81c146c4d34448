/*
 * Finds the previous or next cursor position in the stored text. Each call is delegated to
 * TextCursorUtils with the stored paint.
 */
package unnamed;

import android.text.TextPaint;

public final class TextLayoutAdapter extends SharedUtils {
    public final CharSequence text;
    public final TextPaint paint;

    public TextLayoutAdapter(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int findPrevIndex(int offset) {
        CharSequence cs = this.text;
        // Passes the full text length as the end bound, so the search covers the whole sequence.
        return TextCursorUtils.prevCursor(this.paint, cs, cs.length(), offset);
    }

    @Override
    public final int findNextIndex(int offset) {
        CharSequence cs = this.text;
        return TextCursorUtils.nextCursor(this.paint, cs, cs.length(), offset);
    }
}
