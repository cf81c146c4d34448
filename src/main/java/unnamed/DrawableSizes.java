/*
 * Packs a Drawable's intrinsic width and height into one long as two float bit patterns, width in
 * the high 32 bits and height in the low 32. When either dimension is negative, it returns a
 * packed NaN pair instead.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableSizes {
    public static final Lazy sizeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProvidersFactory(7));

    public static final long packIntrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            float width = (float) drawable.getIntrinsicWidth();
            float height = (float) drawable.getIntrinsicHeight();
            return (long) Float.floatToRawIntBits(width) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L;
        }

        // Packed NaN/NaN pair marking an unspecified size
        return 9205357640488583168L;
    }
}
