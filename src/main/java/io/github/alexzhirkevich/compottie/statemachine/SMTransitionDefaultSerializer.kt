/*
 * Converts SMTransitionDefault to and from the serial form named "Transition", which has a
 * required string toState and an optional guards list. deserialize reads elements in one fixed
 * pass or by asking the decoder for each index, and records the elements it read in a bit mask.
 * That mask goes to the constructor with the values. serialize always writes toState, and writes
 * guards only when it is non-empty or the format wants defaults. childSerializers, deserialize and
 * serialize all take the guards serializer from SMTransitionDefault.serializers entry 1, so the
 * three stay in step.
 */
package io.github.alexzhirkevich.compottie.statemachine

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.ErrorThrower2
import unnamed.KSerializer

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly")
public object `SMTransition$Default$$serializer` : GeneratedSerializer<SMTransitionDefault> {
    /**
     * Indices 0 and 1 fixed here are the ones used by the decode branches and encode calls below;
     * the true flag marks guards as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Transition", this, 2).apply {
        addElement("toState", false)
        addElement("guards", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, SMTransitionDefault.serializers[1].value)

    override fun deserialize(decoder: Decoder): SMTransitionDefault {
        val input = decoder.beginStructure(descriptor)
        val serializers = SMTransitionDefault.serializers
        // Bit 1 means toState was read and bit 2 means guards was read; e.g. input holding only
        // toState ends with mask 1, and input holding both gives 3.
        var bitMask0 = 0
        var local0 = null as String?
        var local1 = null as List<String>?
        input.decodeSequentially().let { decodeSequentially0 ->
            if (decodeSequentially0) {
                // In sequential mode both elements are read in index order without checking which
                // ones the input holds, so the mask always ends at 3.
                local0 = input.decodeStringElement(descriptor, 0)
                bitMask0 = bitMask0 or 1
                local1 = input.decodeSerializableElement(descriptor, 1, serializers[1].value, local1)
                bitMask0 = bitMask0 or 2
                return@let
            }
            // Starts at 1 only so the loop is entered; -1 from decodeElementIndex means no
            // elements remain.
            var decodeElementIndex0 = 1
            while (decodeElementIndex0 != -1) {
                decodeElementIndex0 = input.decodeElementIndex(descriptor)
                when (decodeElementIndex0) {
                    -1 -> break
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }

                    1 -> {
                        local1 = input.decodeSerializableElement(descriptor, 1, serializers[1].value, local1)
                        bitMask0 = bitMask0 or 2
                    }

                    else -> ErrorThrower2.throwUnknownIndexException(decodeElementIndex0)
                }
            }
        }
        input.endStructure(descriptor)
        // Argument order is value, mask, list; a missing element is passed as null, and its bit is
        // absent from the mask.
        return SMTransitionDefault(local0, bitMask0, local1)
    }

    override fun serialize(encoder: Encoder, `value`: SMTransitionDefault) {
        val output = encoder.beginStructure(descriptor)
        val serializers = SMTransitionDefault.serializers
        output.encodeStringElement(descriptor, 0, value.toState)
        // An empty guards list is left out unless the format asks for defaults, so a transition
        // without guards is written with only toState.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.guards != emptyList<String>())
            output.encodeSerializableElement(descriptor, 1, serializers[1].value, value.guards)
        output.endStructure(descriptor)
    }
}
