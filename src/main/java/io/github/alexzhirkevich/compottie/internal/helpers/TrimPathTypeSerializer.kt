/*
 * Serializes TrimPathType as its single Byte field "type", so the output holds a bare byte rather
 * than an object. deserialize reads one byte through decodeInline and wraps it, and serialize
 * writes value.type through encodeInline.
 */
package io.github.alexzhirkevich.compottie.internal.helpers

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.InlineClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.TrimPathType

// This declaration is not part of the public API.
@Deprecated(
    "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
)
public object `TrimPathType$$serializer` : GeneratedSerializer<TrimPathType> {
    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        serialName = "io.github.alexzhirkevich.compottie.internal.helpers.TrimPathType",
        generatedSerializer = this,
    ).apply {
        addElement("type", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)

    override fun deserialize(decoder: Decoder): TrimPathType = TrimPathType(
        type = decoder.decodeInline(descriptor).decodeByte(),
    )

    override fun serialize(encoder: Encoder, `value`: TrimPathType) {
        // Because of ?., no byte is written if encodeInline yields null; otherwise exactly one
        // byte goes out.
        encoder.encodeInline(descriptor)?.encodeByte(`value`.type)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
