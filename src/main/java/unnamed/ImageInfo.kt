/*
 * Describes an image by its MIME type and one Long that holds the width in the high 32 bits and
 * the height in the low 32 bits.
 */
package unnamed

public class ImageInfo(public val packedSize: Long, public val mimeType: String) {
    public val width: Int get() = (packedSize shr 32).toInt()
    public val height: Int get() = (packedSize and 0xFFFFFFFFL).toInt()

    public override fun toString(): String =
        "ImageInfo(size=${width}x$height, mimeType='$mimeType')"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInfo) return false

        return PixelSize.areEqual(packedSize, other.packedSize) &&
            mimeType == other.mimeType
    }

    override fun hashCode(): Int {
        var result = packedSize.hashCode()
        result = 31 * result + mimeType.hashCode()
        return result
    }

    /**
     * Formats as (width x height,'type'); e.g. 640 by 480 gives (640x480,'image/png').
     */
    public fun toImageSetString(): String =
        "($width${'x'}$height,'$mimeType')"
}
