/*
 * Wraps a camera2 StreamConfigurationMap behind the CameraStreamConfigurationMap interface,
 * forwarding each query to the wrapped map. Integer formats are wrapped in StreamFormat on the way
 * out and unwrapped through its value on the way in. Platform arrays become Kotlin lists. Where a
 * nullable platform array is handled, null becomes an empty list. unwrapAs gives callers either
 * the raw map or the adapter itself.
 */
package unnamed

import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size
import android.view.Surface
import androidx.camera.camera2.pipe.CameraStreamConfigurationMap
import androidx.camera.camera2.pipe.StreamFormat
import kotlin.reflect.KClass

internal class StreamConfigMapAdapter(val map: StreamConfigurationMap) : CameraStreamConfigurationMap {
    /**
     * Matches the exact requested class, so asking for any supertype or other type yields null.
     */
    override fun <T : Any> unwrapAs(type: KClass<T>): T? = when (type) {
        StreamConfigurationMap::class -> map as T
        StreamConfigMapAdapter::class -> this as T
        else -> null
    }

    override val outputFormats: List<StreamFormat>
        get() = map.outputFormats.map(::StreamFormat)

    /**
     * A null array from the platform becomes an empty list, so callers never need a null check.
     */
    override fun getOutputSizes(format: StreamFormat): List<Size> =
        map.getOutputSizes(format.value)?.toList() ?: emptyList()

    override fun <T> getOutputSizes(klass: Class<T>): List<Size> =
        map.getOutputSizes(klass)?.toList() ?: emptyList()

    override fun getHighResolutionOutputSizes(format: StreamFormat): List<Size> =
        map.getHighResolutionOutputSizes(format.value)?.toList() ?: emptyList()

    /**
     * The class-based check is static on the platform type, so it never consults the wrapped map.
     */
    override fun <T> isOutputSupportedFor(klass: Class<T>): Boolean =
        StreamConfigurationMap.isOutputSupportedFor(klass)

    override fun isOutputSupportedFor(format: StreamFormat): Boolean =
        map.isOutputSupportedFor(format.value)

    override fun isOutputSupportedFor(surface: Surface): Boolean =
        map.isOutputSupportedFor(surface)

    /**
     * The platform's duration, in nanoseconds, is returned unchanged.
     */
    override fun getOutputStallDuration(format: StreamFormat, size: Size): Long =
        map.getOutputStallDuration(format.value, size)

    override fun <T> getOutputStallDuration(klass: Class<T>, size: Size): Long =
        map.getOutputStallDuration(klass, size)

    override fun <T> getOutputMinFrameDuration(klass: Class<T>, size: Size): Long =
        map.getOutputMinFrameDuration(klass, size)

    override fun getOutputMinFrameDuration(format: StreamFormat, size: Size): Long =
        map.getOutputMinFrameDuration(format.value, size)

    override val highSpeedVideoFpsRanges: List<Range<Int>>
        get() = map.highSpeedVideoFpsRanges.toList()

    override fun getHighSpeedVideoFpsRangesFor(size: Size): List<Range<Int>> =
        map.getHighSpeedVideoFpsRangesFor(size)?.toList() ?: emptyList()

    override val highSpeedVideoSizes: List<Size>
        get() = map.highSpeedVideoSizes.toList()

    override fun getHighSpeedVideoSizesFor(range: Range<Int>): List<Size> =
        map.getHighSpeedVideoSizesFor(range).toList()

    override val inputFormats: List<StreamFormat>
        get() = map.inputFormats.map(::StreamFormat)

    override fun getInputSizes(format: StreamFormat): List<Size> =
        map.getInputSizes(format.value)?.toList() ?: emptyList()

    override fun getValidOutputFormatsForInput(format: StreamFormat): List<StreamFormat> =
        map.getValidOutputFormatsForInput(format.value).map(::StreamFormat)

    /**
     * Reuses the platform map's own description, so logs show its contents rather than the
     * adapter.
     */
    override fun toString(): String = map.toString()
}
