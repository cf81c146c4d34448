/*
 * Reads and writes a TextGroupingType as its bare Int instead of as an object. An
 * InlineClassDescriptor with one non-optional "type" element describes the wrapped field.
 * serialize and deserialize both pass through encodeValue and decodeValue, which open the inline
 * encoder or decoder for that same descriptor before writing or reading the number.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.helpers.text

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.IntSerializer
import unnamed.TextGroupingType

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TextGroupingSerializer : GeneratedSerializer<TextGroupingType> {

    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        "io.github.alexzhirkevich.compottie.internal.helpers.text.TextGrouping",
        TextGroupingSerializer
    ).apply {
        addElement("type", false)
    }

    override fun serialize(
        encoder: Encoder,
        value: TextGroupingType
    ) {
        encodeValue(encoder, value.type)
    }

    override fun deserialize(decoder: Decoder): TextGroupingType {
        return TextGroupingType(type = decodeValue(decoder))
    }

    fun decodeValue(decoder: Decoder): Int {
        // The decoded Int goes straight into the constructor with no range check, so an input of 2
        // yields TextGroupingType(type = 2).
        return decoder.decodeInline(descriptor).decodeInt()
    }

    fun encodeValue(encoder: Encoder, value: Int): Unit {
        encoder.encodeInline(descriptor).encodeInt(value)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer)
}
