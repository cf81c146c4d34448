/*
 * Runs one of many small actions chosen by an integer kind against a single untyped payload. Each
 * branch casts the payload to the type it expects, so a payload of the wrong type fails with a
 * ClassCastException, and side-effect-only branches return Unit. Most branches read a field, build
 * a log message, or forward to another function. Kind 18 is a full image decode: a bounds-only
 * pass, an EXIF orientation read, a choice of bitmap config, sample size and density scaling, a
 * second decode, and then rotation or mirroring onto a new bitmap.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.compat.quirk.CameraQuirks
import androidx.camera.camera2.impl.CapturePipelineImpl
import androidx.camera.camera2.pipe.compat.Camera2DeviceCache
import androidx.camera.core.CameraX

import com.sollavik.ancode.AppViewModel
import com.sollavik.ancode.refreshConfig
import com.sollavik.ancode.common.ui_components.effect.BgEffectPainter

import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.CIOMultipartDataBase
import io.ktor.http.cio.MultipartEvent

import kotlin.collections.m
import kotlin.io.use
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.time.AbstractLongTimeSource

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow

class DispatchCallable(@JvmField val kind: Int, @JvmField val payload: Any?) : () -> Any? {

    /**
     * The value of the selected branch is the result; kind and payload are fixed at construction,
     * so repeated calls repeat the same action.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AbstractLongTimeSource.a(payload as AbstractLongTimeSource)
                
            1 -> {
                val node = payload as ComposeContentNode
                // Configuration and Context are read from the node's locals and pushed into the
                // node's two mutable states, so anything observing those states sees the current
                // values.
                val conf = ModifierExtensions2.getValue(node, ConfigurationKeys.CONFIGURATION) as Configuration
                val s1 = (node.`errorState`) as MutableState
                s1.value = conf
                val ctx = ModifierExtensions2.getValue(node, ConfigurationKeys.CONTEXT) as Context
                val s2 = (node.`valueState`) as MutableState
                s2.value = ctx
                Unit
            }
                
            2 -> {
                val e = payload as PackageManager.NameNotFoundException
                // A missing message becomes an empty string, so the result is never null.
                e.message ?: ""
            }
                
            3 -> {
                val sh = payload as ScopeHolder
                sh.`scope`.cancel()
            }
                
            4 -> {
                val rt0 = payload as ImageSourceHolder
                val source = UiUtils.wrapAsTarget(rt0.imageSource.openSource())
                val typedValue = InputStreamAdapter(source, 0)
                // Reads the Orientation tag with tag type 0; use closes the adapter even if the
                // read throws.
                val tagValue = typedValue.use { ExifReader(typedValue).readTagValue(0, "Orientation") }
                val orientation = tagValue.toInt()
                val result = ExifOrientation2(orientation)
                result
            }
                
            5 -> {
                AnimatableFactory.process(payload as FileRequest)
                Unit
            }
                
            6 -> {
                (payload as ResultProvider).provide()
            }
                
            // Kind 7 is a no-op.
            7 -> Unit
                
            8 -> {
                val fi = payload as FrameInfo3
                FrameIndex(fi.frameIndex)
            }
                
            9 -> {
                refreshConfig(payload as AppViewModel)
            }
                
            10 -> {
                val st = payload as MapStyleState
                // Collects each entry's tag, drops empty strings, then keeps only the first
                // occurrence of each. For example, tags "a", "", "b", "a" give ["a", "b"]. A null
                // entry or null tag throws through the !! operators.
                val entries = st.lastCpuSample as SwitchableIterable<TagEntry?>
                val arrayList = ArrayList<String?>(m(entries))
                val listIterator = (entries as Iterable<TagEntry?>)!!.iterator()
                while (listIterator.hasNext()) {
                    arrayList.add((listIterator.next()!!.tag))
                }
                val arrayList2 = ArrayList<String?>()
                val listIterator2 = (arrayList as Iterable<String?>)!!.iterator()
                while (listIterator2.hasNext()) {
                    val str = listIterator2.next()
                    if (str!!.length > 0) {
                        arrayList2.add(str)
                    }
                }
                arrayList2.distinct()
            }
                
            11 -> {
                val ae = payload as AudioSink
                // The !! throws if the sink has no source.
                StringBuilder().append("ingest complete writePos=").append(ae.source!!.currentPosition())
                    .toString()
            }
                
            // The identity hash is used only to tell flows apart in the message.
            12 -> {
                "Created hotSource SharedFlow: ".plus(
                    (payload as MutableSharedFlow<*>).hashCode()
                )
            }
                
            13 -> {
                "Not recording or paused (state=" + (payload as QueryResult?) + "), returning"
            }
                
            14 -> {
                StringBuilder().append("Recording job finished, emitted ")
                    .append((payload as Ref.IntRef?)!!.element).append(" chunks").toString()
            }
                
            15 -> {
                val location = payload as KnownLocation?
                "Location changed to " + location
            }
                
            // Kinds 16 and 20 return the payload unchanged; a null payload is allowed because the
            // casts are nullable.
            16 -> payload as AnnotatedText?
                
            17 -> {
                val bp = payload as BgEffectPainter
                BgEffectPainter.provideValue(bp)
            }
                
            18 -> {
                // The decode reads the same source twice. First it reads only the bounds and the
                // EXIF data through peek wrappers, then it runs the real decode on source itself.
                val options = BitmapFactory.Options()
                val fetchOptions = (payload as BitmapRequest).fetchOptions
                val raw = (payload as BitmapRequest).sourceHolder.openContentSource()
                // ErrorCapture records read failures from the raw source. Each BitmapFactory call
                // is followed by a check of that exception, so a stream error is rethrown instead
                // of being hidden behind a null or partial result.
                val errorCapture = ErrorCapture(raw)
                val source = BufferedSource(errorCapture)
                try {
                options.inJustDecodeBounds = true
                val boundsSource = BufferedSource(PeekSource(source))
                BitmapFactory.decodeStream(InputStreamAdapter(boundsSource, 0), null, options)
                val boundsError = errorCapture.exception
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false
                val pendingError = SharedPaints.paint
                // EXIF orientation is read only for these four MIME types; any other type gets
                // ImageOrientation.DEFAULT.
                val imageOrientation = if ((options.`outMimeType`) == "image/jpeg" || (options.`outMimeType`) == "image/webp" || (options.`outMimeType`) == "image/heic" || (options.`outMimeType`) == "image/heif") {
                    val tmpBuffer1 = ExifReader.enabled
                    val source1 = BufferedSource(PeekSource(source))
                    val exifReader = ExifReader(ExifInputStream(InputStreamAdapter(source1, 0)))
                    val tagType = 1
                    val orientationTag = exifReader.readTagValue(tagType, "Orientation")
                    // Orientations 2, 4, 5 and 7 are mirrored. The rotation table below gives, for
                    // example, 7 → mirrored plus 90 degrees, 3 → 180 degrees, 1 → no change.
                    val flipped = (orientationTag == 2 || orientationTag == 7 || orientationTag == 4 || orientationTag == 5)
                    val exifOrientation = exifReader.readTagValue(tagType, "Orientation")
                    val rotation = when (exifOrientation) {
                        6, 7 -> 90
                        5, 8 -> 270
                        3, 4 -> 180
                        else -> 0
                    }
                    ImageOrientation(flipped, rotation)
                } else {
                    ImageOrientation.DEFAULT
                }
                val rotation = imageOrientation.rotation
                val flipped = imageOrientation.flipped
                val orientationError = errorCapture.exception
                if (orientationError != null) {
                    throw orientationError
                }
                options.inMutable = false
                val context = fetchOptions.context
                val c = DecodeKeys.COLOR_SPACE
                // A preferred color space is set only when the fetch options supply one.
                val color_SPACE = MapUtils2.resolveFromTable(fetchOptions, c) as ColorSpace?
                if (color_SPACE != null) {
                    val h = MapUtils2.resolveFromTable(fetchOptions, c) as ColorSpace?
                    options.inPreferredColorSpace = h
                }
                options.inPremultiplied = MapUtils2.resolveFromTable(
                    fetchOptions,
                    DecodeKeys.PREMULTIPLIED
                )!! as Boolean
                var options2Config = MapUtils2.resolveFromTable(fetchOptions, DecodeKeys.CONFIG) as Bitmap.Config?
                if ((flipped || rotation > 0) && (options2Config == null || options2Config === Bitmap.Config.HARDWARE)) {
                    options2Config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only for JPEG, only when allowed, and only when ARGB_8888 was
                // chosen.
                if ((MapUtils2.resolveFromTable(
                        fetchOptions,
                        DecodeKeys.ALLOW_RGB_565
                    )!! as Boolean) && options2Config === Bitmap.Config.ARGB_8888 && (options.`outMimeType` == "image/jpeg")
                ) {
                    options2Config = Bitmap.Config.RGB_565
                }
                // An RGBA_F16 source keeps F16 unless HARDWARE was requested.
                val v = if ((options.`outConfig`) === Bitmap.Config.RGBA_F16 && options2Config !== Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else options2Config
                options.inPreferredConfig = v
                val outWidth = options.`outWidth`
                val outHeight = options.`outHeight`
                if (outWidth > 0 && outHeight > 0) {
                    // Width and height as seen after the rotation is applied
                    val t = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val u = if (rotation != 90 && rotation != 270) outHeight else outWidth
                    val size = fetchOptions.size
                    val scale = fetchOptions.scale
                    val v3 = SizeKeys.SIZE
                    val value = SharedUtils.resolveSizeConstraints(
                        t,
                        u,
                        size,
                        scale,
                        MapUtils2.resolveFromTable(
                            fetchOptions,
                            v3
                        )!! as Size2D
                    )
                    // Target width in the high 32 bits, target height in the low 32 bits
                    val outWidth2 = (value shr 32).toInt()
                    val outHeight2 = (value and 0xffffffffL).toInt()
                    // The sample size is the highest power of two not above source/target. For
                    // example, 4000/1000 gives 4, and 3000/1000 = 3 gives 2. A target larger than
                    // the source gives 0, which coerceAtLeast(1) below lifts to 1.
                    val min2 = Integer.highestOneBit(t / outWidth2)
                    val h2 = Integer.highestOneBit(u / outHeight2)
                    val aOrdinal = scale.ordinal
                    // Ordinal 0 takes the smaller per-axis sample and ordinal 1 the larger. The
                    // else branch returns null from invoke.
                    val zMax = when (aOrdinal) {
                        0 -> min(min2, h2)
                        1 -> max(min2, h2)
                        else -> {
                            WhenErrors.noWhenBranchMatched()
                            return null
                        }
                    }
                    options.inSampleSize = zMax.coerceAtLeast(1)
                    // v4 and v5 are the dimensions after sampling, and v7 and v8 are the remaining
                    // factors to the target. For example, 3000 sampled by 2 is 1500, and a target
                    // of 1000 leaves 0.667.
                    val z2 = options.inSampleSize.toDouble()
                    val v4 = t / z2
                    val v5 = u / z2
                    val sizeConstraint = MapUtils2.resolveFromTable(
                        fetchOptions,
                        v3
                    ) as Size2D
                    val v7 = outWidth2 / v4
                    val v8 = outHeight2 / v5
                    val aOrdinal2 = scale.ordinal
                    var scaleFactor = when (aOrdinal2) {
                        // Ordinal 0 takes the larger factor, so both sides reach the target.
                        // Ordinal 1 takes the smaller, so both fit inside it.
                        0 -> max(v7, v8)
                        1 -> min(v7, v8)
                        else -> {
                            WhenErrors.noWhenBranchMatched()
                            return null
                        }
                    }
                    // A pixel-sized constraint caps the factor so the scaled side never exceeds
                    // that many pixels.
                    val widthDimension = sizeConstraint.width
                    if (widthDimension is PixelDimension) {
                        scaleFactor = scaleFactor.coerceAtMost(widthDimension.value / v4)
                    }
                    val heightDimension = sizeConstraint.height
                    if (heightDimension is PixelDimension) {
                        scaleFactor = scaleFactor.coerceAtMost(heightDimension.value / v5)
                    }
                    val precision = fetchOptions.precision
                    val e2 = Precision.INEXACT
                    // INEXACT precision never scales up.
                    val d1 =
                        if (precision === e2) scaleFactor.coerceAtMost(1.0) else scaleFactor
                    val z3 = d1 == 1.0
                    options.inScaled = !z3
                    if (!(z3)) {
                        // BitmapFactory scales by inTargetDensity/inDensity. One of the two is
                        // pinned at Int.MAX_VALUE so the ratio equals d1 without overflowing Int.
                        // For example, d1 = 0.5 gives a target of about 1.07e9 over 2.147e9.
                        if (d1 > 1.0) {
                            options.inDensity = (2.147483647E9 / d1).roundToInt()
                            options.inTargetDensity = 2147483647
                        } else {
                            options.inDensity = 2147483647
                            options.inTargetDensity = (2.147483647E9 * d1).roundToInt()
                        }
                    }
                } else {
                    // With unknown bounds, the image is decoded at full size without scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use closes source once the decode finishes, including on success.
                var decoded = source.use {
                    BitmapFactory.decodeStream(InputStreamAdapter(source, 0), null, options)
                }
                val decodeError = errorCapture.exception
                if (decodeError != null) {
                    throw decodeError
                }
                if (decoded != null) {
                    // The bitmap's density is set to the display's so drawing treats it as
                    // screen-density pixels.
                    decoded.density = context.resources.displayMetrics.densityDpi
                    if ((flipped || rotation > 0)) {
                        // Mirroring and rotation both pivot on the bitmap's center, and the mapped
                        // bounds are then shifted back to the origin. For example, a 100x50 bitmap
                        // rotated 90 degrees maps to x 25..75 and y -25..75, so it is translated
                        // by (-25, 25).
                        val matrix = Matrix()
                        val width = decoded.width.toFloat() / 2.0f
                        val height = decoded.height.toFloat() / 2.0f
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, width, height)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), width, height)
                        }
                        val rectTmp = RectF(0.0f, 0.0f, decoded.width.toFloat(), decoded.height.toFloat())
                        matrix.mapRect(rectTmp)
                        val left = rectTmp.left
                        if (left != 0.0f || rectTmp.top != 0.0f) {
                            matrix.postTranslate(-left, -rectTmp.top)
                        }
                        // Output width and height swap for 90 and 270 degrees.
                        val config = if (rotation != 90 && rotation != 270) decoded.width else decoded.height
                        val config2 = if (rotation != 90 && rotation != 270) decoded.height else decoded.width
                        val config3 = decoded.config
                        val bmp = Bitmap.createBitmap(config, config2, config3 ?: Bitmap.Config.ARGB_8888)!!
                        Canvas(bmp).drawBitmap(decoded, matrix, SharedPaints.paint)
                        // The original is recycled only after it has been drawn into bmp.
                        decoded.recycle()
                        decoded = bmp
                    }
                    val bitmapDrawable = BitmapDrawable(context.resources, decoded)
                    val rt2 = UiUtils.toPainter(bitmapDrawable)
                    // The flag is true when the result was subsampled or density-scaled, meaning
                    // it does not match the source's pixel size.
                    DecodeResult(
                        rt2,
                        options.inSampleSize > 1 || options.inScaled
                    )
                } else {
                    // A null bitmap with no captured stream error is reported through ThrowUtils;
                    // null is returned only if that call returns.
                    ThrowUtils.throwlnForMessage("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    null
                }
                } catch (e: Throwable) {
                    source.close()
                    throw e
                }
            }
                
            19 -> {
                (payload as GraphicsHolder).let {
                    // Constraints are created from the node's graphics context on first use and
                    // cached on the holder; later calls return the cached value.
                    it.constraints ?: findNode(it).graphicsContext.createConstraints()
                        .also { result -> it.constraints = result }
                }
            }
                
            20 -> payload as FloatRect?
                
            21 -> {
                // The receiver is unregistered from the application context; the result is Unit.
                AppContextHolder.applicationContext.unregisterReceiver(payload as RegisteredReceiver)
            }
                
            22 -> CIOHeaders.b(payload as CIOHeaders)
                
            23 -> CIOMultipartDataBase.b(payload as MultipartEvent.MultipartPart)
                
            24 -> {
                (payload as CanvasHolder).run {
                    // The delegating context is created once and cached. The first time it has no
                    // delegate, it drains pending work and is then attached to the node's graphics
                    // context, so later calls skip that step.
                    delegatingContext ?: DelegatingGraphicsContext()
                        .also { delegatingContext = it }
                }.also { dc ->
                    if (dc.delegate == null) {
                        val graphicsContext = findNode(payload as CanvasHolder).graphicsContext
                        dc.drainPending()
                        dc.delegate = graphicsContext
                    }
                }
            }
                
            // The remaining kinds forward the payload to a static function on the payload's own
            // class. Any kind outside 0..28 falls to the else branch and expects a
            // CapturePipelineImpl.
            25 -> CamcorderProfileResolutionQuirk.`a`(payload as CamcorderProfileResolutionQuirk)
                
            26 -> Camera2DeviceCache.`b`(payload as Camera2DeviceCache)
                
            27 -> CameraQuirks.`a`(payload as CameraQuirks)
                
            28 -> CameraX.`b`(payload as Context)
                
            else -> CapturePipelineImpl.`a`(payload as CapturePipelineImpl)
        }
    }
}
