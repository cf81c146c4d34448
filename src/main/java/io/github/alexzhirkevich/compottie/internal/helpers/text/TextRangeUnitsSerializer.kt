/*
 * Stores TextRangeUnits as its raw Byte rather than as a nested object. Its InlineClassDescriptor
 * declares one required "type" element for the wrapped value. serialize and deserialize go through
 * encodeValue and decodeValue, which open an inline encoder or decoder on that descriptor.
 * TextRangeSelectorSerializer uses it, wrapped as nullable, for the "r" key.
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
import unnamed.TextRangeUnits

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TextRangeUnitsSerializer : GeneratedSerializer<TextRangeUnits> {

    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        "io.github.alexzhirkevich.compottie.internal.helpers.text.TextRangeUnits",
        TextRangeUnitsSerializer
    ).apply {
        addElement("type", false)
    }

    override fun serialize(
        encoder: Encoder,
        value: TextRangeUnits
    ) {
        encodeValue(encoder, value.type)
    }

    override fun deserialize(decoder: Decoder): TextRangeUnits {
        return TextRangeUnits(type = decodeValue(decoder))
    }

    fun decodeValue(decoder: Decoder): Byte {
        // The byte is passed through unchanged, so 2 in the input gives TextRangeUnits(type = 2).
        return decoder.decodeInline(descriptor).decodeByte()
    }

    fun encodeValue(encoder: Encoder, value: Byte) {
        encoder.encodeInline(descriptor).encodeByte(value)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)
}
