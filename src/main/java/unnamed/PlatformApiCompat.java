/*
 * Wraps single platform calls from newer Android APIs in static helpers: reading a rounded corner,
 * copying a font into a builder, marking a job expedited, reading a glyph run's font, and shaping
 * one space character.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class PlatformApiCompat {
    public static RoundedCorner getBottomLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static Font getGlyphFont(PositionedGlyphs glyphs) {
        // Returns the font of glyph index 0, which for the single space shaped below is that
        // space's font.
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes the one-character string with start 0, count 1, context 0 to 1, origin 0,0 and
        // left-to-right direction, using the given paint.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }
}
