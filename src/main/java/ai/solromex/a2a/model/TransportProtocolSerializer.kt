/*
 * Encodes TransportProtocol as its bare string value, not as an object with a value field, by
 * using the inline-class decoder and encoder for its descriptor. deserialize and serialize only
 * wrap and unwrap the string. deserializeValue and serializeValue do the string work by
 * themselves, so callers holding a raw String can use them directly.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TransportProtocolSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<TransportProtocol> {
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.InlineClassDescriptor(
            "ai.solromex.a2a.model.TransportProtocol",
            this
        ).apply {
            addElement("value", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            kotlinx.serialization.internal.StringSerializer
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TransportProtocol {
        val value = deserializeValue(decoder)
        return TransportProtocol(value)
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TransportProtocol) {
        val descriptorValue = value.value
        serializeValue(encoder, descriptorValue)
    }

    /**
     * decodeInline must be given this inline descriptor, and the decoder it returns reads the
     * underlying string. For JSON input "abc" this returns abc, which deserialize wraps as
     * TransportProtocol("abc").
     */
    public fun deserializeValue(decoder: kotlinx.serialization.encoding.Decoder): String {
        return decoder.decodeInline(descriptor).decodeString()
    }

    public fun serializeValue(encoder: kotlinx.serialization.encoding.Encoder, value: String) {
        val composite = encoder.encodeInline(descriptor)
        composite.encodeString(value)
    }

    override fun typeParametersSerializers():
            Array<kotlinx.serialization.KSerializer<*>> = super.typeParametersSerializers()
}
