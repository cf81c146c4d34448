/*
 * Returns one of a fixed set of values chosen by index. These include list, string-map and
 * float-array serializers, Bezier and boolean-int serializers, a colored fill, decoded bytes,
 * committed style objects, UI strings and a path-measure wrapper, with Unit or null for some
 * indices. The provider keeps no result between calls, so cases that construct an object build a
 * new one on each invocation.
 */
package unnamed

import ai.solromex.a2a.model.PartSerializer

import android.graphics.PathMeasure

import com.sollavik.ancode.api_contract.BindDeviceDTO
import com.sollavik.ancode.api_contract.vo.BloodPressureDashboardData
import com.sollavik.ancode.common.ui_components.effect.defaultBackgroundEffect

import io.github.alexzhirkevich.compottie.internal.animation.BezierCoordinateSerializer
import io.github.alexzhirkevich.compottie.internal.animation.BezierSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.BooleanIntSerializer

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.StringSerializer

class LazySerializerProvider(val index: Int) : () -> Any? {

    @OptIn(ExperimentalEncodingApi::class)
    override fun invoke(): Any? = when (index) {
        0 -> ArrayListSerializer(PartSerializer)
        1 -> ArrayListSerializer(StringSerializer)
        2 -> LinkedHashMapSerializer(StringSerializer, StringSerializer)
        3 -> ColorFill(Colors.fromArgb(1308617531))
        // The stored parts are joined and then Base64-decoded.
        4 -> Base64.Default.decode(EncodedParts.parts.joinToString(""))
        // Cases 5 and 6 differ only in the style value set before commit, and the committed patch
        // itself is returned.
        5 -> {
            val patch = StyleBuilders.create()
            patch.setStyle(6)
            patch.commit()
            patch
        }
        6 -> {
            val patch = StyleBuilders.create()
            patch.setStyle(8)
            patch.commit()
            patch
        }
        7 -> "Request Permission"
        8 -> "Start monitoring permission"
        9 -> "Location Service disabled. Attempt to automatically enable"
        10 -> "Stop monitoring with interval"
        11 -> "Request Permission"
        12 -> PathMeasureWrapper(PathMeasure())
        13 -> EmptyState()
        14 -> Unit
        15 -> Unit
        16, 17 -> null
        18 -> ArrayListSerializer(FloatArraySerializer)
        19 -> ArrayListSerializer(FloatArraySerializer)
        20 -> ArrayListSerializer(FloatArraySerializer)
        21 -> BezierCoordinateSerializer()
        22 -> BezierCoordinateSerializer()
        23 -> BezierSerializer()
        24 -> BezierSerializer()
        25 -> BooleanIntSerializer()
        26 -> defaultBackgroundEffect()
        27 -> BindDeviceDTO.nestedSerializer()
        28 -> BindDeviceDTO.childSerializer()
        else -> BloodPressureDashboardData.childSerializer()
    }

    /**
     * The owner argument is discarded, and only index is kept.
     */
    constructor(owner: SerializerOwner, index: Int) : this(index)
}
