/*
 * Converts Compose `DpPadding` to and from the all-float `SerializedDpPadding`. It hands the
 * actual encoding to that class's generated serializer and reuses its descriptor, so formats see
 * the surrogate's four-float shape.
 */
package org.maplibre.compose.util

import androidx.compose.ui.unit.dp
import unnamed.Decoder
import unnamed.DpPadding
import unnamed.Encoder2
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.SerializedDpPadding

internal object DpPaddingSerializer : KSerializer<DpPadding> {
    override val descriptor: SerialDescriptor = SerializedDpPadding.serializer().descriptor

    override fun deserialize(decoder: Decoder): DpPadding {
        // The destructuring relies on the surrogate's component order being left, top, right,
        // bottom.
        val (left, top, right, bottom) =
            decoder.decodeSerializableValue(SerializedDpPadding.serializer())
        return DpPadding(left.dp, top.dp, right.dp, bottom.dp)
    }

    override fun serialize(encoder: Encoder2, value: DpPadding) {
        encoder.encodeSerializableValue(
            SerializedDpPadding.serializer(),
            SerializedDpPadding(value.left.value, value.top.value, value.right.value, value.bottom.value),
        )
    }
}
