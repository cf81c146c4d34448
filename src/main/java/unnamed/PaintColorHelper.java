/*
 * Helpers that read a paint's packed color and set its blend mode and ARGB color through Compose
 * conversions.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColorHelper {
    public static final PaintColorHelper INSTANCE = new PaintColorHelper();

    public final long toRoundedColorLong(Paint paint) {
        long colorLong = paint.getColorLong();
        // the low six bits carry the color space id
        long colorSpaceId = 0x3fL & colorLong;
        // Ids of 16 or more are raised by one while the other bits stay; for example an id of 16
        // becomes 17, while 15 is returned unchanged.
        return colorSpaceId >= 16L ? colorLong & ~0x3fL | colorSpaceId + 1L : colorLong;
    }

    public final void applyBlendMode(Paint target, int blendMode) {
        target.setBlendMode(ComposeHost.toBlendMode(blendMode));
    }

    public final void applyColor(Paint target, long color) {
        target.setColor(AndroidPaintHelper_androidKt.toArgb(color));
    }
}
