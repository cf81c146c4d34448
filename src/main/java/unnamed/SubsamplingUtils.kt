/*
 * Helpers for image subsampling that read sizes packed into a Long, with the width in the high 32
 * bits and the height in the low 32. checkSizes checks that a content size is a smaller,
 * same-shaped version of an image's size and that the MIME type allows subsampling, throwing on
 * any failure. runChecks picks a source handler and prepares the source on the IO dispatcher. The
 * remaining helpers compare and format sizes.
 */
package unnamed

import android.os.Build
import java.util.ArrayList
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SubsamplingUtils {

    /**
     * 比例尺
     */
    fun scaleRatio(size1: Long, size2: Long): Long {
        // Each factor is target over source per axis: size1 100x50 and size2 200x25 give 2.0 and
        // 0.5. A zero dimension in size1 gives an infinite or NaN factor, not an exception.
        val w1 = (size1 shr 32).toInt().toFloat()
        val h1 = (size1 and 0xffffffffL).toInt().toFloat()
        val w2 = (size2 shr 32).toInt().toFloat()
        val h2 = (size2 and 0xffffffffL).toInt().toFloat()
        return ScaleFactory.create(w2 / w1, h2 / h1)
    }

    /**
     * Passing means returning normally. Empty sizes throw first. After that, the content must be
     * strictly smaller on both axes, or the thumbnail exception at the end is thrown.
     */
    fun checkSizes(imageInfo: ImageInfo, contentType: SourceHandler, contentSize: Long) {
        val imageSize = imageInfo.packedSize
        val mimeType = imageInfo.mimeType
        if (ValueFactory.isEmptySize(imageSize)) {
            throw Exception("image size invalid: ${imageInfo.width}x${imageInfo.height}")
        }
        val contentWidth = (contentSize shr 32).toInt()
        val contentHeight = (contentSize and 0xffffffffL).toInt()
        if (ValueFactory.isEmptySize(contentSize)) {
            throw Exception("content size invalid: ${contentWidth}x${contentHeight}")
        }
        val imageWidth = (imageSize shr 32).toInt()
        val imageHeight = (imageSize and 0xffffffffL).toInt()
        if (contentWidth < imageWidth && contentHeight < imageHeight) {
            val isSizeInvalid =
                ValueFactory.isEmptySize(imageSize) || ValueFactory.isEmptySize(contentSize)
            // both sizes must be landscape or both portrait
            val isSameOrientation = (imageWidth <= imageHeight || contentWidth >= contentHeight) &&
                    (imageWidth >= imageHeight || contentWidth <= contentHeight)
            if (!isSizeInvalid && isSameOrientation) {
                val isImageBigger = imageWidth > contentWidth && imageHeight > contentHeight
                val isContentBigger = imageWidth < contentWidth && imageHeight < contentHeight
                if (isImageBigger || isContentBigger) {
                    val sizes = if (isImageBigger) {
                        Pair(imageSize, contentSize)
                    } else {
                        Pair(contentSize, imageSize)
                    }
                    val (bigSize, smallSize) = sizes
                    val bigWidth = (bigSize shr 32).toInt().toFloat()
                    val smallWidth = (smallSize shr 32).toInt().toFloat()
                    val bigHeight = (bigSize and 0xffffffffL).toInt().toFloat()
                    val smallHeight = (smallSize and 0xffffffffL).toInt().toFloat()
                    // Scales the big size down by one axis ratio and checks that the other axis
                    // lands within 2 px. Image 4000x3000 and content 400x300 give 3000/10 = 300,
                    // an exact match. Content 400x200 misses by 100, and 4000/15 ≈ 267 misses 400,
                    // so the aspect-ratio exception follows.
                    val heightApproxEqual = abs(bigHeight / (bigWidth / smallWidth) - smallHeight) <= 2.0f
                    val widthApproxEqual = abs(
                        bigWidth / (bigHeight / smallHeight) - smallWidth
                    ) <= 2.0f
                    val isDimenApproxEq =  heightApproxEqual || widthApproxEqual
                    if (isDimenApproxEq) {
                        val type = mimeType
                        // Non-image types never pass. Listed types pass according to their flag or
                        // API level. An unlisted image type yields null, which is accepted.
                        val supportSubsampling: Boolean? = if (!type.startsWith("image/")) {
                            false
                        } else {
                            when (type) {
                                "image/avif" -> Build.VERSION.SDK_INT >= 37
                                "image/heic" -> Build.VERSION.SDK_INT >= 28
                                "image/heif" -> Build.VERSION.SDK_INT >= 28
                                "image/jpeg" -> true
                                "image/webp" -> true
                                "image/bmp" -> false
                                "image/gif" -> false
                                "image/png" -> true
                                "image/svg+xml" -> false
                                else -> null
                            }
                        }
                        if (supportSubsampling != false) {
                            return
                        }
                        throw Exception("Image type not support subsampling. mimeType=$type")
                    }
                }
            }
            throw Exception(
                "The aspect ratio of thumbnail and original image is different." +
                        " contentSize=${ValueFactory.sizeToString(contentSize)}, imageSize=${ValueFactory.sizeToString(imageSize)}"
            )
        }
        throw Exception(
            "the thumbnail size is greater than or equal to the original image." +
                    " contentSize=${ValueFactory.sizeToString(contentSize)}, imageSize=${ValueFactory.sizeToString(imageSize)}"
        )
    }

    /**
     * Any exception, whether from a missing handler, a failed Result from handle, or handle
     * throwing, comes back as a failed Result instead of propagating.
     */
    suspend fun runChecks(
        data: SubsamplingTarget?,
        source: SubsamplingImage,
        targetSize: Long,
        checks: List<SourceHandler>
    ): Result<SubsamplingPreparation> = kotlin.runCatching {
        var matchedResourceType: SourceHandler? = null
        // 1. take the first handler that accepts the source, a default handler comes last
        val mergedList = buildList {
            addAll(checks)
            add(SourceHandler())
        }
        for (it in mergedList) {
            if (it.canHandle(source)) {
                matchedResourceType = it
                break
            }
        }
        // If no handler accepts the source, including the appended default, !! throws and
        // runCatching returns that as a failure.
        val type = matchedResourceType!!
        // 2. handle the source on the IO dispatcher
        val result = withContext(Dispatchers.IO) {
            type.handle(source, targetSize)
        }
        if (result.isFailure) {
            // Rethrows the handler's own exception so that it becomes this call's failure
            // unchanged.
            throw result.exceptionOrNull()!!
        }
        SubsamplingPreparation(data, result.getOrThrow())
    }

    /**
     * [a,b,c]
     */
    fun joinList(list: ArrayList<*>): String {
        // Uses each element's toString: a list of 1 and 2 gives [1,2], and an empty list gives [].
        return list.joinToString(
            separator = ",",
            prefix = "[",
            postfix = "]"
        ) { option ->
            option.toString()
        }
    }
}
