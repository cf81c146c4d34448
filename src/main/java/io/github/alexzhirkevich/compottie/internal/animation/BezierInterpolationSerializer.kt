/*
 * Reads and writes BezierInterpolation as a structure with two required elements, "x" and "y".
 * Each element is a FloatArray handled by the serializer stored in the class's serializers table.
 * Decoding records which of the two keys appeared in a bitmask and passes it, with both arrays, to
 * the constructor. Encoding always writes both elements in index order inside one beginStructure
 * and endStructure pair.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BezierInterpolationSerializer : GeneratedSerializer<BezierInterpolation> {
    /**
     * "x" is index 0 and "y" is index 1. The serializers table lookups and the mask bits below
     * follow these indices.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.animation.BezierInterpolation", this, 2).apply {
                addElement("x", isOptional = false)
                addElement("y", isOptional = false)
            }

    /**
     * The element serializers in descriptor order, taken from slots 0 and 1 of the serializers
     * table.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BezierInterpolation.serializers[0].value, BezierInterpolation.serializers[1].value)

    override fun deserialize(decoder: Decoder): BezierInterpolation {
        val beginStructure = decoder.beginStructure(descriptor)
        val serializers = BezierInterpolation.serializers
        // Sets 0x1 for "x" and 0x2 for "y". For example, both keys present give 3, and only "y"
        // present gives 2.
        var seenFields = 0
        var x = null as FloatArray?
        var y = null as FloatArray?
        if (beginStructure.decodeSequentially()) {
            x = beginStructure.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<FloatArray>)
            y = beginStructure.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<FloatArray>)
            seenFields = 3
        } else {
            var elemIdx = 1
            while (elemIdx != 0) {
                val idx = beginStructure.decodeElementIndex(descriptor)
                // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException, so an
                // extra key fails here unless the decoder has already dropped it, as Json does
                // with ignoreUnknownKeys.
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> elemIdx = 0
                    0 -> {
                        // Hands over the array read so far as the previous value, for the decoder
                        // to merge with if "x" repeats.
                        x = beginStructure.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<FloatArray>, x)
                        seenFields = seenFields or 0x1
                    }
                    1 -> {
                        y = beginStructure.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<FloatArray>, y)
                        seenFields = seenFields or 0x2
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }

        beginStructure.endStructure(descriptor)
        // If a key never appeared, its array stays null and the matching mask bit stays clear.
        return BezierInterpolation(seenFields, x, y)
    }

    override fun serialize(encoder: Encoder, value: BezierInterpolation) {
        val output = encoder.beginStructure(descriptor)
        val serializers = BezierInterpolation.serializers
        // Neither element is optional, so both are written without a shouldEncodeElementDefault
        // check.
        output.encodeSerializableElement(descriptor, 0, serializers[0].value as SerializationStrategy<FloatArray>, value.x)
        output.encodeSerializableElement(descriptor, 1, serializers[1].value as SerializationStrategy<FloatArray>, value.y)

        // Closes the structure opened at the start of serialize.
        output.endStructure(descriptor)
    }
}
