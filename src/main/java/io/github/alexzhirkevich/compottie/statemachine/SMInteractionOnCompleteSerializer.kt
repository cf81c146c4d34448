/*
 * Converts SMInteraction.OnComplete to and from a two-element structure using
 * kotlinx.serialization. Element 0 is the action list and element 1 is the state name, and the
 * descriptor marks both as required. Decoding takes a fixed-order path when the format supports
 * it. Otherwise it loops over reported indices and records each one found in a bitmask that goes
 * to the OnComplete constructor. Encoding writes both elements with no conditions, using the same
 * indices as the descriptor.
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
object SMInteractionOnCompleteSerializer : GeneratedSerializer<SMInteraction.OnComplete> {

    /**
     * The indices declared here, 0 for actions and 1 for stateName, are the ones deserialize and
     * serialize rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("OnComplete", this, 2).apply {
            addElement("actions", isOptional = false)
            addElement("stateName", isOptional = false)
        }

    /**
     * Index 1 is the plain, non-nullable string serializer, consistent with decodeStringElement
     * and encodeStringElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(SMInteraction.OnComplete.childSerializers[0].value, StringSerializer)

    override fun deserialize(decoder: Decoder): SMInteraction.OnComplete {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val children = SMInteraction.OnComplete.childSerializers
        // Bit n is set once element n has been read.
        var bits = 0
        val items: List<ActionSpec?>?
        val name: String?
        if (input.decodeSequentially()) {
            // In sequential mode both elements are read back to back in declared order, so bits
            // becomes 0b11 (3).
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
                // This loop raises nothing itself when stateName is absent. In that case n stays
                // null and reaches the constructor with bit 1 clear. For example, input with only
                // actions yields mask 0b01 (1).
                when (val i = input.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> c = false
                    0 -> {
                        // i0 is passed in as the previous value, so a repeated actions key is
                        // decoded against what was read before.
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
        input.endStructure(desc)
        // The arguments go in the order name, mask, items, which differs from descriptor order.
        return SMInteraction.OnComplete(name, bits, items)
    }

    override fun serialize(
        encoder: Encoder,
        value: SMInteraction.OnComplete,
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val children = SMInteraction.OnComplete.childSerializers
        output.encodeSerializableElement(
            desc,
            0,
            children[0].value as SerializationStrategy<List<ActionSpec?>>,
            value.actions,
        )
        // stateName is written with no null or default check, because it is declared required.
        output.encodeStringElement(desc, 1, value.stateName)
        output.endStructure(desc)
    }
}
