/*
 * Serializes LineCap as an inline value whose only content is its byte field type, so it appears
 * in output as a bare byte rather than as an object. deserialize wraps the decoded byte in
 * LineCap, and serialize writes value.type back.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.InlineClassDescriptor
import unnamed.KSerializer
import unnamed.LineCap
import unnamed.SerialDescriptor

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `LineCap$$serializer` : GeneratedSerializer<LineCap> {
    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        name = "io.github.alexzhirkevich.compottie.internal.shapes.LineCap",
        generatedSerializer = this,
    ).apply {
        addElement(name = "type", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): LineCap {
        val c = decoder.decodeInline(descriptor)
        val value = c.decodeByte()
        return LineCap(value)
    }

    override fun serialize(encoder: Encoder, value: LineCap) {
        // If encodeInline returns null, nothing is written for the value.
        val e = encoder.encodeInline(descriptor) ?: return
        e.encodeByte(value.type)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ByteSerializer)
    }
}
