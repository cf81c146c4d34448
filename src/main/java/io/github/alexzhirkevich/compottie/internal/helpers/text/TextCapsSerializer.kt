/*
 * Serializes TextCaps as its one Byte field "type" using the inline-class path, so the value
 * appears in the output as a single byte. deserialize wraps the byte read from decodeInline in
 * TextCaps, and serialize writes value.type.
 */
package io.github.alexzhirkevich.compottie.internal.helpers.text

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.InlineClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.TextCaps

// This declaration is not part of the public API.
@Deprecated(
    "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
)
public object `TextCaps$$serializer` : GeneratedSerializer<TextCaps> {
    /**
     * One required element, "type", matching the single ByteSerializer returned by
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        serialName = "io.github.alexzhirkevich.compottie.internal.helpers.text.TextCaps",
        generatedSerializer = this,
    ).apply {
        addElement("type", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)

    override fun deserialize(decoder: Decoder): TextCaps = TextCaps(type = decoder.decodeInline(descriptor).decodeByte())

    override fun serialize(encoder: Encoder, `value`: TextCaps) {
        // When encodeInline yields null, ?. skips the write entirely.
        encoder.encodeInline(descriptor)?.encodeByte(`value`.type)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
