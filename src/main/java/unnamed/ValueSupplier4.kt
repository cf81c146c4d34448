/*
 * Returns one value per index when invoked. The values are decoded bytes, configured paints, fixed
 * strings, a path measurer, a date formatter, Unit, null, a background effect, or serializers. The
 * index is fixed at construction, so every call on one instance takes the same branch. The
 * constructor branches build a new instance per call. The secondary constructor drops its holder
 * argument.
 */
package unnamed

import android.graphics.PathMeasure

import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.vo.BloodPressureDashboardData
import com.sollavik.ancode.api_contract.vo.BloodPressureDetailVO
import com.sollavik.ancode.common.ui_components.effect.createBgEffect
import com.sollavik.ancode.screen.device.BluetoothDevice

import io.github.alexzhirkevich.compottie.internal.animation.BezierCoordinateSerializer
import io.github.alexzhirkevich.compottie.internal.animation.BezierSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.FloatArraySerializer

/** Produces one of several values, chosen by [index]. */
@OptIn(ExperimentalEncodingApi::class)
class ValueSupplier4(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            // Joins the parts in order with no separator, then decodes them. Base64.Default throws
            // if the joined text is not valid Base64.
            0 -> return Base64.Default.decode(EncodedParts.parts.joinToString(""))

            // Style and finish both run inside also, so the paint returned is the one they
            // configured. Only the style argument differs from index 2.
            1 -> return PaintFactory.createPaint().also { paint ->
                paint.applyStyle(6)
                paint.finish()
            }

            2 -> return PaintFactory.createPaint().also { paint ->
                paint.applyStyle(8)
                paint.finish()
            }

            // Indices 3 and 7 return identical text.
            3 -> return "Request Permission"

            4 -> return "Start monitoring permission"

            5 -> return "Location Service disabled. Attempt to automatically enable"

            6 -> return "Stop monitoring with interval"

            7 -> return "Request Permission"

            8 -> return PathMeasureWrapper(PathMeasure())

            9 -> return BasicDateTimeFormat()

            // Indices 10 and 11 both give Unit, and 12 and 13 both give null.
            10 -> return Unit

            11 -> return Unit

            12 -> return null

            13 -> return null

            // Indices 14 to 16 each return a new serializer of the same shape, a list of float
            // arrays.
            14 -> return ArrayListSerializer(FloatArraySerializer)

            15 -> return ArrayListSerializer(FloatArraySerializer)

            16 -> return ArrayListSerializer(FloatArraySerializer)

            // Indices 17 and 18 share a serializer type, as do 19 and 20.
            17 -> return BezierCoordinateSerializer()

            18 -> return BezierCoordinateSerializer()

            19 -> return BezierSerializer()

            20 -> return BezierSerializer()

            21 -> return BooleanIntSerializer()

            22 -> return createBgEffect()

            23 -> return BindDeviceDTO.deviceTypeSerializer()

            24 -> return BindDeviceDTO.manufacturerSerializer()

            25 -> return BloodPressureDashboardData.trendSerializer()

            26 -> return BloodPressureDetailVO.dayItemsSerializer()

            27 -> return BloodPressureDetailVO.hourItemsSerializer()

            // Any index not matched above, negative ones included, reaches the else branch below.
            28 -> return BluetoothDevice.manufacturerSerializer()

            else -> return BluetoothDevice.connectionStatusSerializer()
        }
    }

    // The holder is not used; only the index is kept.
    constructor(observableStateHolder: ObservableStateHolder, i: Int) : this(i)
}
