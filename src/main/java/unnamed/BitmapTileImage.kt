package unnamed

import android.graphics.Bitmap

/** A raster tile as an Android [Bitmap]. */
class BitmapTileImage(val bitmap: Bitmap) : Resettable {
    init {
        // The size values are read but not kept
        bitmap.width
        bitmap.height
        bitmap.byteCount
    }

    override val isEnabled: Boolean get() = bitmap.isRecycled

    /**
     * Equality and hash both follow the bitmap, so two wrappers of one bitmap are equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is BitmapTileImage && bitmap == other.bitmap)

    override fun hashCode(): Int = bitmap.hashCode()

    override fun toString(): String = "BitmapTileImage(bitmap=${describeBitmap(bitmap)})"
}
