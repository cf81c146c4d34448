/*
 * Turns an in-memory image source into a fetch result, choosing the conversion by the integer
 * discriminator rather than by checking the source's runtime type. Discriminator 0 copies a byte
 * array into a new MemoryBuffer, 1 reads a ByteBuffer from offset 0, and any other value treats
 * the source as a Drawable. Every branch reports SourceKind.MEMORY.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import java.nio.ByteBuffer

/**
 * Source and discriminator must agree, because each branch casts the source unchecked. For
 * example, discriminator 1 with a ByteArray fails with ClassCastException when fetch runs.
 */
class ImageSourceFetcher(val source: Any?, val options: ImageOptions, val discriminator: Int) : FetchSource {
    override suspend fun fetch(): Any? {
        when (discriminator) {
            0 -> {
                val buffer = MemoryBuffer()
                buffer.write(source as ByteArray)
                return SourceResult(
                    ByteImageSource(buffer, options.fileSystem, null),
                    null,
                    SourceKind.MEMORY
                )
            }
            1 -> {
                val buffer = source as ByteBuffer
                return SourceResult(
                    ByteImageSource(BufferedByteSource(ByteBufferReader(buffer, 0)), options.fileSystem, ByteBufferChunk(buffer)),
                    null,
                    SourceKind.MEMORY
                )
            }
            else -> {
                var drawable = source as Drawable
                val isVector = drawable is VectorDrawable
                // Vector drawables are rasterized before being wrapped.
                if (isVector) {
                    // Rasterizes the vector using the options' bitmap config, target size, scale
                    // mode and max bitmap size; the last argument is true only for INEXACT
                    // precision.
                    val bitmap = SharedUtils.drawableToBitmap(
                        drawable,
                        ImageOptionExtras.bitmapConfig(options),
                        options.targetSize,
                        options.scaleMode,
                        ExtrasReader.read(options, ExtraKeys.maxBitmapSize) as BitmapSizeLimit,
                        options.precision == SizePrecision.INEXACT
                    )
                    drawable = BitmapDrawable(options.context.resources, bitmap)
                }
                // isVector tells the result that the drawable it holds was rasterized above.
                return DrawableFetchResult(ImageWrappers.wrap(drawable), isVector, SourceKind.MEMORY)
            }
        }
    }
}
