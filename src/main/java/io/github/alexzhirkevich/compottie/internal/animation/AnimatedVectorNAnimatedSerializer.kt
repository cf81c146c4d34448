/*
 * Reads and writes the keyframed form of AnimatedVectorN as a structure with a required "k"
 * element and optional "x" and "ix" elements. The descriptor fixes the element indices 0 to 2, and
 * both directions use those indices to pick each element's serializer. Decoding collects the three
 * values together with a bitmask of which keys appeared, then passes both to the class
 * constructor. Each encode and each decode runs between beginStructure and endStructure on the
 * same descriptor.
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
object AnimatedVectorNAnimatedSerializer : GeneratedSerializer<AnimatedVectorN.Animated> {
    /**
     * The order of addElement calls sets the indices used below: "k" is 0, "x" is 1 and "ix" is 2.
     * Reordering them changes which serializer reads which key.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorN.Animated", this, 3).apply {
                addElement("k", isOptional = false)
                addElement("x", isOptional = true)
                addElement("ix", isOptional = true)
            }

    /**
     * Holds one entry per descriptor element, in the same order. The keyframe list serializer
     * comes from slot 0 of the class's serializers table, and the other two accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AnimatedVectorN.Animated.serializers[0].value, String.serializer().nullable, Int.serializer().nullable)

    override fun deserialize(decoder: Decoder): AnimatedVectorN.Animated {
        val beginStructure = decoder.beginStructure(descriptor)
        val serializers = AnimatedVectorN.Animated.serializers
        // Bit n is set once element n has been read. For example, input with "k" and "ix" but no
        // "x" ends with 0x1 or 0x4 = 5.
        var seenFields = 0
        var keyframes = null as List<*>?
        var x = null as String?
        var ix = null as Int?
        if (beginStructure.decodeSequentially()) {
            keyframes = beginStructure.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<*>>)
            x = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer())
            ix = beginStructure.decodeNullableSerializableElement(descriptor, 2, Int.serializer())
            seenFields = 7
        } else {
            var elemIdx = 1
            // elemIdx only serves as the loop flag; it drops to 0 when the decoder reports
            // DECODE_DONE.
            while (elemIdx != 0) {
                val idx = beginStructure.decodeElementIndex(descriptor)
                // Any index other than 0, 1, 2 or DECODE_DONE ends decoding with
                // UnknownFieldException.
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> elemIdx = 0
                    0 -> {
                        // The list read so far is passed in, so the decoder may merge a repeated
                        // "k" key into it.
                        keyframes = beginStructure.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<*>>, keyframes)
                        seenFields = seenFields or 0x1
                    }
                    1 -> {
                        x = beginStructure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), x)
                        seenFields = seenFields or 0x2
                    }
                    2 -> {
                        ix = beginStructure.decodeNullableSerializableElement(descriptor, 2, Int.serializer(), ix)
                        seenFields = seenFields or 0x4
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }

        // Closes the structure opened by beginStructure and must come after the last element read.
        beginStructure.endStructure(descriptor)
        // The constructor takes the mask first and then the fields in reverse descriptor order:
        // ix, x, keyframes.
        return AnimatedVectorN.Animated(seenFields, ix, x, keyframes)
    }

    override fun serialize(encoder: Encoder, value: AnimatedVectorN.Animated) {
        val output = encoder.beginStructure(descriptor)
        val serializers = AnimatedVectorN.Animated.serializers
        // "k" is written on every call, with no default check, because it is not optional.
        output.encodeSerializableElement(descriptor, 0, serializers[0].value as SerializationStrategy<List<*>>, value.keyframes)
        // A null "x" is left out unless the encoder asks for defaults, for example Json configured
        // with encodeDefaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.x != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.x)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.ix != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.ix)
        }

        output.endStructure(descriptor)
    }
}
