/*
 * Maps TextJustify to a single Byte in the encoded form, using an InlineClassDescriptor whose one
 * required "type" element stands for the wrapped field. serialize and deserialize delegate to
 * encodeValue and decodeValue, which open the inline encoder or decoder with this same descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.helpers.text

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import unnamed.TextJustify

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TextJustifySerializer : GeneratedSerializer<TextJustify> {

    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        "io.github.alexzhirkevich.compottie.internal.helpers.text.TextJustify",
        TextJustifySerializer
    ).apply {
        addElement("type", false)
    }

    override fun serialize(
        encoder: Encoder,
        value: TextJustify
    ) {
        encodeValue(encoder, value.type)
    }

    override fun deserialize(decoder: Decoder): TextJustify {
        return TextJustify(type = decodeValue(decoder))
    }

    fun decodeValue(decoder: Decoder): Byte {
        // The byte read here becomes TextJustify's type unchanged, so 1 decodes to
        // TextJustify(type = 1).
        return decoder.decodeInline(descriptor).decodeByte()
    }

    fun encodeValue(encoder: Encoder, value: Byte): Unit {
        encoder.encodeInline(descriptor).encodeByte(value)
    }

    /**
     * ByteSerializer is listed as the only child, matching the descriptor's single element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)
}
