/*
 * Converts SMInteraction.OnLoopComplete to and from a two-element structure using
 * kotlinx.serialization. Element 0 is the list of actions and element 1 is the state name, both
 * declared required. Decoding reads the elements directly when the format promises declared order,
 * and otherwise loops over the indices the format reports. Either way it builds a bitmask of
 * elements seen and passes it to the OnLoopComplete constructor. Encoding writes both elements
 * unconditionally, in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.statemachine

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.ErrorThrower2
import unnamed.SMInteraction

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SMInteractionOnLoopCompleteSerializer : GeneratedSerializer<SMInteraction.OnLoopComplete> {

    /**
     * deserialize and serialize both depend on these two indices, 0 for actions and 1 for
     * stateName.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("OnLoopComplete", this, 2).apply {
            addElement("actions", isOptional = false)
            addElement("stateName", isOptional = false)
        }

    /**
     * The second entry is the non-nullable string serializer, in step with the decodeStringElement
     * and encodeStringElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(SMInteraction.OnLoopComplete.childSerializers[0].value, StringSerializer)

    override fun deserialize(decoder: Decoder): SMInteraction.OnLoopComplete {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val children = SMInteraction.OnLoopComplete.childSerializers
        // Bit n is set once element n has been read.
        var bits = 0
        val items: List<ActionSpec?>?
        val name: String?
        if (input.decodeSequentially()) {
            // Sequential decoding reads both elements back to back in declared order, so the mask
            // is set directly to 0b11 (3).
            items = input.decodeSerializableElement<List<ActionSpec?>>(
                desc,
                0,
                children[0].value as DeserializationStrategy<List<ActionSpec?>>,
                null,
            )
            name = input.decodeStringElement(desc, 1)
            bits = 0b11
        } else {
            var i0: List<ActionSpec?>? = null
            var n: String? = null
            var c = true
            while (c) {
                // When stateName is missing, this loop throws nothing itself. n stays null and bit
                // 1 stays clear, so input containing only actions gives mask 0b01 (1) and a null
                // name.
                when (val i = input.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> c = false
                    0 -> {
                        // i0 is supplied as the previous value, so a duplicated actions key is
                        // decoded against the list already read.
                        i0 = input.decodeSerializableElement<List<ActionSpec?>>(
                            desc,
                            0,
                            children[0].value as DeserializationStrategy<List<ActionSpec?>>,
                            i0,
                        )
                        bits = bits or 0b01
                    }
                    1 -> {
                        n = input.decodeStringElement(desc, 1)
                        bits = bits or 0b10
                    }
                    else -> ErrorThrower2.throwCode(i)
                }
            }
            items = i0
            name = n
        }
        // endStructure runs only after DECODE_DONE ends the loop.
        input.endStructure(desc)
        // The constructor receives name, mask, items, which differs from descriptor order.
        return SMInteraction.OnLoopComplete(name, bits, items)
    }

    override fun serialize(
        encoder: Encoder,
        value: SMInteraction.OnLoopComplete,
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val children = SMInteraction.OnLoopComplete.childSerializers
        output.encodeSerializableElement(
            desc,
            0,
            children[0].value as SerializationStrategy<List<ActionSpec?>>,
            value.actions,
        )
        // Because stateName is required, it is encoded with no null or default test.
        output.encodeStringElement(desc, 1, value.stateName)
        output.endStructure(desc)
    }
}
