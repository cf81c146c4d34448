/*
 * Adapts a Drawable to DrawDelegate: its dimensions come from the drawable's pixel size, drawing
 * is forwarded to it, and equality follows the wrapped drawable.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import kotlin.ranges.coerceAtLeast

internal class DrawableImage(
    public val drawable: Drawable,
) : DrawDelegate {
    override val isShareable: Boolean
        get() = false

    /**
     * Four bytes per pixel, computed as a Long so 100 x 50 gives 20000 without Int overflow; a
     * negative product is clamped to 0.
     */
    override val size: Long
        get() = (drawable.pixelWidth * 4L * drawable.pixelHeight).coerceAtLeast(0L)

    override val width: Int
        get() = drawable.pixelWidth

    override val height: Int
        get() = drawable.pixelHeight

    //----- behaviour -----//

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    //----- builtins -----//

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is DrawableImage) {
            drawable == other.drawable
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        // isShareable is always false, so this adds a fixed term and equal drawables still hash
        // alike.
        result = 31 * result + isShareable.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=$isShareable)"
    }
}
