/*
 * Reads and writes a BezierKeyframe. It has a required time "t", optional "s" and "e" shapes, a
 * boolean "h" kept in smooth, and "i" and "o" values decoded through
 * BezierInterpolationSerializer. Decoding starts each local at its default, overwrites those whose
 * keys appear, and records each one in a six-bit mask before building the keyframe. Encoding
 * writes "t" unconditionally and writes each other element only when it differs from its default
 * or when the encoder asks for defaults. childSerializers, the descriptor and both methods must
 * keep the same six-element order.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object BezierKeyframeSerializer : GeneratedSerializer<BezierKeyframe> {
    /**
     * The indices are "s" = 0, "e" = 1, "t" = 2, "h" = 3, "i" = 4 and "o" = 5. The mask bits 0x1
     * through 0x20 follow this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.animation.BezierKeyframe", this, 6).apply {
                addElement("s", isOptional = true)
                addElement("e", isOptional = true)
                addElement("t", isOptional = false)
                addElement("h", isOptional = true)
                addElement("i", isOptional = true)
                addElement("o", isOptional = true)
            }

    /**
     * Must match the descriptor order. The Bezier serializers from slots 0 and 1 are made
     * nullable, slot 3 serves "h", and slots 2, 4 and 5 are built here instead of looked up.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = BezierKeyframe.serializers
        val interpolationSerializer = BezierInterpolationSerializer
        return arrayOf(
            (serializers[0].value as KSerializer<Bezier>).nullable,
            (serializers[1].value as KSerializer<Bezier>).nullable,
            Float.serializer(),
            serializers[3].value,
            interpolationSerializer.nullable,
            interpolationSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): BezierKeyframe {
        val beginStructure = decoder.beginStructure(descriptor)
        val serializers = BezierKeyframe.serializers
        var seenFields = 0
        // These locals hold the values used when a key is absent: null shapes and tangents, time 0
        // and smooth false.
        var start = null as Bezier?
        var end = null as Bezier?
        var inTangent = null as BezierInterpolation?
        var outTangent = null as BezierInterpolation?
        var time = 0.0f
        var smooth = false
        // Sequential mode supplies all six elements in order, so the mask is set to 63 (0x3F).
        if (beginStructure.decodeSequentially()) {
            start = beginStructure.decodeNullableSerializableElement(descriptor, 0, (serializers[0].value as KSerializer<Bezier>))
            end = beginStructure.decodeNullableSerializableElement(descriptor, 1, (serializers[1].value as KSerializer<Bezier>))
            // "t" is read as a primitive float element, without a serializer lookup.
            time = beginStructure.decodeFloatElement(descriptor, 2)
            // false is passed as the previous value, the same as the initial smooth.
            smooth = beginStructure.decodeSerializableElement(descriptor, 3, serializers[3].value as KSerializer<Boolean>, false)
            val interpolationSerializer = BezierInterpolationSerializer
            inTangent = beginStructure.decodeNullableSerializableElement(descriptor, 4, interpolationSerializer)
            outTangent = beginStructure.decodeNullableSerializableElement(descriptor, 5, interpolationSerializer)
            seenFields = 63
        } else {
            // For example, {"t":10,"o":{...}} yields the mask 0x4 or 0x20 = 36, time 10, and null
            // start, end and inTangent.
            var elemIdx = 1
            while (elemIdx != 0) {
                val idx = beginStructure.decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> elemIdx = 0
                    0 -> {
                        start = beginStructure.decodeNullableSerializableElement(descriptor, 0, (serializers[0].value as KSerializer<Bezier>), start)
                        seenFields = seenFields or 0x1
                    }
                    1 -> {
                        end = beginStructure.decodeNullableSerializableElement(descriptor, 1, (serializers[1].value as KSerializer<Bezier>), end)
                        seenFields = seenFields or 0x2
                    }
                    2 -> {
                        time = beginStructure.decodeFloatElement(descriptor, 2)
                        seenFields = seenFields or 0x4
                    }
                    3 -> {
                        // The current smooth is passed as the previous value for a repeated "h".
                        smooth = beginStructure.decodeSerializableElement(descriptor, 3, serializers[3].value as KSerializer<Boolean>, smooth)
                        seenFields = seenFields or 0x8
                    }
                    4 -> {
                        // The tangents are decoded with BezierInterpolationSerializer directly,
                        // matching childSerializers, not through the serializers table.
                        inTangent = beginStructure.decodeNullableSerializableElement(descriptor, 4, BezierInterpolationSerializer, inTangent)
                        seenFields = seenFields or 0x10
                    }
                    5 -> {
                        outTangent = beginStructure.decodeNullableSerializableElement(descriptor, 5, BezierInterpolationSerializer, outTangent)
                        seenFields = seenFields or 0x20
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }

        beginStructure.endStructure(descriptor)
        // The mask comes first, followed by the values in descriptor order except that time and
        // smooth precede the tangents, as here.
        return BezierKeyframe(seenFields, start, end, time, smooth, inTangent, outTangent)
    }

    override fun serialize(encoder: Encoder, value: BezierKeyframe) {
        val output = encoder.beginStructure(descriptor)
        val serializers = BezierKeyframe.serializers
        // A null start is left out of the output unless the encoder asks for defaults, so a
        // keyframe without a start emits no "s".
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.start != null) {
            output.encodeNullableSerializableElement(descriptor, 0, (serializers[0].value as SerializationStrategy<Bezier>),  value.start)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.end != null) {
            output.encodeNullableSerializableElement(descriptor, 1, (serializers[1].value as SerializationStrategy<Bezier>),  value.end)
        }

        // "t" is required, so it is written on every call.
        output.encodeFloatElement(descriptor, 2, value.time)
        // smooth is written only when true, or when defaults are requested, because false is its
        // default.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.smooth) {
            output.encodeSerializableElement(descriptor, 3, serializers[3].value as SerializationStrategy<Boolean>,  value.smooth)
        }
        // The two tangent elements use the same null-or-defaults rule as the shapes.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.inTangent != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BezierInterpolationSerializer,  value.inTangent)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.outTangent != null) {
            output.encodeNullableSerializableElement(descriptor, 5, BezierInterpolationSerializer,  value.outTangent)
        }

        // Closes the structure after all six elements have been considered.
        output.endStructure(descriptor)
    }
}
