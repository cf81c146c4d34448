/*
 * Reads and writes TextShape as a plain Byte through an InlineClassDescriptor with a single
 * required "type" element. serialize and deserialize delegate to encodeValue and decodeValue,
 * which open the inline encoder or decoder for that descriptor. TextRangeSelectorSerializer relies
 * on it for the required "sh" key.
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
import unnamed.TextShape

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TextShapeSerializer : GeneratedSerializer<TextShape> {

    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        "io.github.alexzhirkevich.compottie.internal.helpers.text.TextShape",
        TextShapeSerializer).apply {
        addElement("type", false)
    }

    override fun serialize(encoder: Encoder, value: TextShape) {
        encodeValue(encoder, value.type)
    }

    override fun deserialize(decoder: Decoder): TextShape {
        return TextShape(type= decodeValue(decoder))
    }

    fun decodeValue(decoder: Decoder): Byte {
        // No validation is done on the byte, so an input of 3 becomes TextShape(type = 3) as is.
        return decoder.decodeInline(descriptor).decodeByte()
    }

    fun encodeValue(encoder: Encoder, value: Byte) {
        encoder.encodeInline(descriptor).encodeByte(value)
    }

    /**
     * ByteSerializer is the sole child, matching the descriptor's one element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)
}
