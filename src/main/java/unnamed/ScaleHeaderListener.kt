/*
 * Sets up an ImageDecoder once the header gives the source size. The target size comes from the
 * request's size, scale and maxSize constraints. The decoder is resized when the scale is below 1,
 * or at any scale when precision is EXACT. scaled is shared with the caller and is true only when
 * a downscale was chosen. The allocator, memory policy, color space and premultiplication are then
 * set from the request's decode options.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class ScaleHeaderListener(
    private val request: FetchOptions,
    private val scaled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val srcWidth = info.size.width
        val srcHeight = info.size.height

        val config = request.options
        val dstSize = SharedUtils
            .resolveSizeConstraints(srcWidth, srcHeight, config.size, config.scale, config.getExtra(ImageKeys.maxSize))

        // The width is packed in the high 32 bits and the height in the low 32 bits: (800L shl 32)
        // or 600 gives 800x600.
        val dstWidth = (dstSize shr 32).toInt()

        val dstHeight = (dstSize and 0xFFFFFFFFL).toInt()

        // Skipped when a side is not positive or the size already matches; scaled keeps its prior
        // value in that case.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val scale = SharedUtils.computeScale(
                srcWidth, srcHeight, dstWidth, dstHeight, config.scale, config.getExtra(ImageKeys.maxSize)
            )

            val downscaled = scale < 1.0
            scaled.element = downscaled
            if (downscaled || request.options.precision == Precision.EXACT) {
                // A 4000x3000 image at scale 0.25 is decoded at 1000x750.
                decoder.setTargetSize((srcWidth * scale).roundToInt(), (srcHeight * scale).roundToInt())
            }
        }

        decoder.setOnPartialImageListener(PartialImageListenerWrapper(request))

        val options = request.options
        decoder.allocator =
            if (DecodeKeys.config(options) == Bitmap.Config.HARDWARE) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE
        decoder.memorySizePolicy =
            if (options.getExtra(DecodeKeys.lowMemory)) ImageDecoder.MEMORY_POLICY_LOW_RAM else ImageDecoder.MEMORY_POLICY_DEFAULT

        options.getExtra(DecodeKeys.colorSpace)?.let { decoder.setTargetColorSpace(it) }
        // Unpremultiplied output is required exactly when the premultiplied option is false.
        decoder.setUnpremultipliedRequired(!options.getExtra(DecodeKeys.premultiplied))
    }
}
