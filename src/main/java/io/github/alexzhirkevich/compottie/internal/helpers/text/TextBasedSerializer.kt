/*
 * Serializes TextBased as its single Byte field "type" through the inline-class path, so the
 * output holds a bare byte. deserialize reads one byte from decodeInline and wraps it in
 * TextBased, and serialize writes value.type back.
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
import unnamed.TextBased

// This declaration is not part of the public API.
@Deprecated(
    "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
)
public object `TextBased$$serializer` : GeneratedSerializer<TextBased> {
    /**
     * The inline descriptor lists one required element, "type", whose serializer is ByteSerializer
     * in childSerializers.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        serialName = "io.github.alexzhirkevich.compottie.internal.helpers.text.TextBased",
        generatedSerializer = this,
    ).apply {
        addElement("type", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)

    override fun deserialize(decoder: Decoder): TextBased = TextBased(type = decoder.decodeInline(descriptor).decodeByte())

    override fun serialize(encoder: Encoder, `value`: TextBased) {
        // Nothing is written if encodeInline yields null.
        encoder.encodeInline(descriptor)?.encodeByte(`value`.type)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
