/*
 * Converts ClientCallContext to and from a structure with one optional field, additionalHeaders, a
 * map from string to string. The descriptor's child list, the decoder and the encoder all fetch
 * the map serializer from ClientCallContext.childSerializers[0].value, so all three agree on it.
 * deserialize records in a one-bit mask whether the headers arrived, and the constructor gets that
 * mask with the decoded map, or null when the field is absent. serialize drops the field when it
 * holds an empty map, unless the format encodes defaults.
 */
package ai.solromex.a2a.transport

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ClientCallContextSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<ClientCallContext> {
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "ai.solromex.a2a.transport.ClientCallContext",
            this,
            1
        ).apply {
            addElement("additionalHeaders", true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            ClientCallContext.childSerializers[0].value as kotlinx.serialization.KSerializer<*>
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ClientCallContext {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var i: Int
        var seen0 = 0
        var flag = true
        var local1: Any? = null

        // In sequential mode the single element is always present, so the mask is set to 1
        // directly.
        if (composite.decodeSequentially()) {
            local1 = composite.decodeSerializableElement(
                descriptor,
                0,
                ClientCallContext.childSerializers[0].value as kotlinx.serialization.KSerializer<Map<String, String>>,
                null
            )
            seen0 = 0b1
        } else {
            while (flag) {
                // i keeps the index so UnknownFieldException can report it, and -1 ends the loop.
                // An input with no additionalHeaders key leaves seen0 at 0 and local1 null.
                when (composite.decodeElementIndex(descriptor).also { i = it }) {
                    -1 -> flag = false
                    0 -> {
                        local1 = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            ClientCallContext.childSerializers[0].value as kotlinx.serialization.KSerializer<Map<String, String>>,
                            local1 as Map<String, String>?
                        )
                        seen0 = seen0 or 1
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }

        composite.endStructure(descriptor)

        // The seen mask lets the constructor apply the default for a missing field.
        return ClientCallContext(
            seen0,
            local1 as Map<String, String>?
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ClientCallContext) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // The check compares by map equality, so any empty map counts as the default. Empty
        // headers give an empty structure such as {} in JSON, while a map {"a":"1"} is written out
        // under additionalHeaders.
        if (
            composite.shouldEncodeElementDefault(
                descriptor,
                0
            ) || value.additionalHeaders != emptyMap<String, String>()
        ) {
            composite.encodeSerializableElement(
                descriptor,
                0,
                ClientCallContext.childSerializers[0].value as kotlinx.serialization.KSerializer<Map<String, String>>,
                value.additionalHeaders
            )
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        super.typeParametersSerializers()
}
