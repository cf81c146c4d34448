/*
 * Converts SMInteraction.Click to and from a two-element structure using kotlinx.serialization.
 * Element 0 is the action list and element 1 is the optional layer name. The descriptor fixes
 * those indices, and deserialize and serialize address elements by the same numbers, so all three
 * must change together. Decoding either reads both elements in declared order or loops over
 * whatever indices the format reports, setting one bit per element it finds, and hands that mask
 * to the Click constructor. Encoding always writes the actions but writes the layer name only when
 * it is non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.statemachine

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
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
object SMInteractionClickSerializer : GeneratedSerializer<SMInteraction.Click> {

    /**
     * Element 1 is marked optional, so a format may leave the layerName key out entirely, while
     * element 0 is required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("Click", this, 2).apply {
            addElement("actions", isOptional = false)
            addElement("layerName", isOptional = true)
        }

    /**
     * Index 0 reuses the list serializer that Click exposes through its own childSerializers.
     * Index 1 is the nullable string serializer, which matches the null-tolerant decode and encode
     * calls further down.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(SMInteraction.Click.childSerializers[0].value, StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): SMInteraction.Click {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val children = SMInteraction.Click.childSerializers
        // Bit n is set once element n has been read.
        var bits = 0
        val actions: List<ActionSpec?>?
        val label: String?
        if (input.decodeSequentially()) {
            // Sequential mode guarantees both elements arrive in descriptor order. They are
            // therefore read directly, and the mask is set to 0b11 (3) without asking the format
            // which index comes next.
            actions = input.decodeSerializableElement<List<ActionSpec?>>(
                desc,
                0,
                children[0].value as DeserializationStrategy<List<ActionSpec?>>,
                null,
            )
            label = input.decodeNullableSerializableElement(desc, 1, StringSerializer, null)
            bits = 0b11
        } else {
            var a: List<ActionSpec?>? = null
            var l: String? = null
            var c = true
            while (c) {
                // If a key repeats, it is read again with the earlier value passed in as the
                // previous one. Example: input holding only actions leaves bits at 0b01 (1) with a
                // null label, and input holding only layerName gives 0b10 (2) with null actions.
                when (val i = input.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> c = false
                    0 -> {
                        a = input.decodeSerializableElement<List<ActionSpec?>>(
                            desc,
                            0,
                            children[0].value as DeserializationStrategy<List<ActionSpec?>>,
                            a,
                        )
                        bits = bits or 0b01
                    }
                    1 -> {
                        l = input.decodeNullableSerializableElement(desc, 1, StringSerializer, l)
                        bits = bits or 0b10
                    }
                    else -> ErrorThrower2.throwCode(i)
                }
            }
            actions = a
            label = l
        }
        // endStructure must come after DECODE_DONE, closing what beginStructure opened.
        input.endStructure(desc)
        // The arguments go in the order label, mask, actions, which is not descriptor order.
        return SMInteraction.Click(label, bits, actions)
    }

    override fun serialize(
        encoder: Encoder,
        value: SMInteraction.Click,
    ) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val children = SMInteraction.Click.childSerializers
        val actions = value.actions
        val label = value.layerName
        output.encodeSerializableElement(
            desc,
            0,
            children[0].value as SerializationStrategy<List<ActionSpec?>>,
            actions,
        )
        // With a null label and a format that skips defaults, element 1 is never written. Decoding
        // that output gives back a null label with bit 1 clear.
        @Suppress("USELESS_CAST")
        if (output.shouldEncodeElementDefault(desc, 1) || (label as String?) != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer, label)
        }
        output.endStructure(desc)
    }
}
