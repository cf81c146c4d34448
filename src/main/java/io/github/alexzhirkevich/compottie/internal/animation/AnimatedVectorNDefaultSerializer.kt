/*
 * Handles the plain, non-keyframed form of AnimatedVectorN with the same three-element layout as
 * the keyframed serializer: required "k", optional "x" and "ix". Decoding reads either
 * sequentially or key by key and records each key it finds in a bitmask. It then hands the mask
 * and the values to the Default constructor. Encoding writes "k" unconditionally and writes the
 * nullable elements only when they are set or when the encoder wants defaults.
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
object AnimatedVectorNDefaultSerializer : GeneratedSerializer<AnimatedVectorN.Default> {
    /**
     * The descriptor indices, "k" = 0, "x" = 1 and "ix" = 2, are the numbers matched in the when
     * branches and passed to every encode and decode call below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorN.Default", this, 3).apply {
                addElement("k", isOptional = false)
                addElement("x", isOptional = true)
                addElement("ix", isOptional = true)
            }

    /**
     * The element serializers listed in descriptor order; slot 0 of Default.serializers supplies
     * the list serializer for "k".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AnimatedVectorN.Default.serializers[0].value, String.serializer().nullable, Int.serializer().nullable)

    override fun deserialize(decoder: Decoder): AnimatedVectorN.Default {
        val beginStructure = decoder.beginStructure(descriptor)
        val serializers = AnimatedVectorN.Default.serializers
        // Uses 0x1 for "k", 0x2 for "x" and 0x4 for "ix". For example, an object holding only "k"
        // yields 1, and the missing fields stay null.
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
            // Loops until decodeElementIndex returns DECODE_DONE, so keys can arrive in any order.
            while (elemIdx != 0) {
                val idx = beginStructure.decodeElementIndex(descriptor)
                // Unrecognised indices throw UnknownFieldException instead of being skipped.
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> elemIdx = 0
                    0 -> {
                        // The earlier value is passed as the previous value, which lets the
                        // decoder combine it with a repeated key.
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

        beginStructure.endStructure(descriptor)
        // The arguments go in the order mask, ix, x, keyframes, unlike the descriptor order.
        return AnimatedVectorN.Default(seenFields, ix, x, keyframes)
    }

    override fun serialize(encoder: Encoder, value: AnimatedVectorN.Default) {
        val output = encoder.beginStructure(descriptor)
        val serializers = AnimatedVectorN.Default.serializers
        output.encodeSerializableElement(descriptor, 0, serializers[0].value as SerializationStrategy<List<*>>, value.keyframes)
        // Null optional elements are written only when shouldEncodeElementDefault is true for that
        // index.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.x != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.x)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.ix != null) {
            output.encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.ix)
        }

        // Must run after every element has been written, to close the structure begun at the start
        // of serialize.
        output.endStructure(descriptor)
    }
}
