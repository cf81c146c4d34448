/*
 * Serializes `SerializedDpPadding` as a structure of four optional float elements whose absent
 * value is 0.0f. Decoding has two paths: a sequential path when the format guarantees order, and
 * otherwise an index-driven loop. Either path records which elements were read in a bit mask
 * passed to the constructor. Encoding omits elements equal to 0.0f unless the format asks for
 * defaults. Element indices 0 to 3 tie together the descriptor, `childSerializers` and both
 * methods, so their order must stay in sync.
 */
package org.maplibre.compose.util

import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.SerializedDpPadding

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly",
)
internal object `SerializedDpPadding$$serializer` : GeneratedSerializer<SerializedDpPadding> {
    /**
     * `addElement(name, true)` marks each element optional, so input may leave any of them out.
     */
    override val descriptor: SerialDescriptor =
        GeneratedClassDescriptor("org.maplibre.compose.util.SerializedDpPadding", this, 4)
            .apply {
                addElement("left", true)
                addElement("top", true)
                addElement("right", true)
                addElement("bottom", true)
            }

    /**
     * Entry order must match the element indices declared on the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            FloatSerializer,
            FloatSerializer,
            FloatSerializer,
            FloatSerializer,
        )

    override fun deserialize(decoder: Decoder): SerializedDpPadding {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var bitField0: Int
        // Starting values are 0.0f, which is what any element missing from the input ends up as.
        var field0 = 0.0f
        var field1 = 0.0f
        var field2 = 0.0f
        var field3 = 0.0f

        // In sequential mode the format promises every element in declaration order, so all four
        // are read and the mask is 0xF.
        if (composite.decodeSequentially()) {
            field0 = composite.decodeFloatElement(descriptor, 0)
            field1 = composite.decodeFloatElement(descriptor, 1)
            field2 = composite.decodeFloatElement(descriptor, 2)
            field3 = composite.decodeFloatElement(descriptor, 3)
            bitField0 = 0xF
        } else {
            bitField0 = 0
            while (true) {
                // Indices may arrive in any order and the loop ends at DECODE_DONE. A repeated
                // index overwrites the earlier value, and an unexpected index goes to
                // `throwUnknownField`. For example, input holding only top and bottom gives mask
                // 0x2 or 0x8 = 0xA, with left and right left at 0.0f.
                when (val i = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        field0 = composite.decodeFloatElement(descriptor, 0)
                        bitField0 = bitField0 or 0x1
                    }
                    1 -> {
                        field1 = composite.decodeFloatElement(descriptor, 1)
                        bitField0 = bitField0 or 0x2
                    }
                    2 -> {
                        field2 = composite.decodeFloatElement(descriptor, 2)
                        bitField0 = bitField0 or 0x4
                    }
                    3 -> {
                        field3 = composite.decodeFloatElement(descriptor, 3)
                        bitField0 = bitField0 or 0x8
                    }
                    else -> ErrorThrower2.throwUnknownField(i)
                }
            }
        }
        // `endStructure` closes the structure opened by `beginStructure`, as the composite decoder
        // protocol requires.
        composite.endStructure(descriptor)
        return SerializedDpPadding(field0, field1, field2, field3, bitField0)
    }

    override fun serialize(encoder: Encoder2, value: SerializedDpPadding) {
        val composite = encoder.beginStructure(descriptor)
        // For example, padding (0, 8, 0, 0) with defaults not requested writes only top.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.left != 0.0f)
            composite.encodeFloatElement(descriptor, 0, value.left)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.top != 0.0f)
            composite.encodeFloatElement(descriptor, 1, value.top)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.right != 0.0f)
            composite.encodeFloatElement(descriptor, 2, value.right)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.bottom != 0.0f)
            composite.encodeFloatElement(descriptor, 3, value.bottom)
        composite.endStructure(descriptor)
    }
}
