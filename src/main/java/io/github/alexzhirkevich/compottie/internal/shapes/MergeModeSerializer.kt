/*
 * Reads and writes a MergeMode as nothing more than its byte value, going through an inline
 * descriptor so that the wrapper shows up in the output as a bare byte rather than as an object
 * with a "mode" field.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import unnamed.MergeMode

@OptIn(InternalSerializationApi::class)
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object MergeModeSerializer : GeneratedSerializer<MergeMode> {
    /**
     * The single element "mode" is not optional, and childSerializers gives ByteSerializer for
     * that same position.
     */
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("io.github.example.compottie.internal.shapes.MergeMode",
                this)
                .apply { addElement("mode", false) }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ByteSerializer)

    /**
     * Whatever byte the decoder yields is wrapped as it is, with no range check, so every byte
     * value becomes a MergeMode.
     */
    override fun deserialize(decoder: Decoder): MergeMode =
        MergeMode(
        decoder.decodeInline(descriptor).decodeByte())

    override fun serialize(encoder: Encoder, value: MergeMode) {
        encoder.encodeInline(descriptor).encodeByte(value.value)
    }
}
