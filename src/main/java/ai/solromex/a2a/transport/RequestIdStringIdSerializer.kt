/*
 * Converts RequestId.StringId to and from a structure holding one required string named value.
 * Decoding follows the same order-independent loop as the NumberId serializer, with a one-bit mask
 * recording whether value arrived. Encoding always writes the string.
 */
package ai.solromex.a2a.transport

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RequestIdStringIdSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<RequestId.StringId> {
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "ai.solromex.a2a.transport.RequestId.StringId",
            this,
            1
        ).apply {
            addElement("value", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            kotlinx.serialization.internal.StringSerializer
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): RequestId.StringId {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var i: Int
        var seen0 = 0
        var flag = true
        // local1 stays null when the input has no value key, and the constructor gets it as
        // String? together with seen0 = 0. So the mask, not the null, is what says the field was
        // missing.
        var local1: Any? = null

        // Sequential decoders supply the element in descriptor order, so it is read at index 0 and
        // marked present at once.
        if (composite.decodeSequentially()) {
            local1 = composite.decodeStringElement(descriptor, 0)
            seen0 = 0b1
        } else {
            while (flag) {
                // For {"value":"abc"} the loop sees index 0 once, then -1, leaving seen0 = 1 and
                // local1 = "abc". Any other index throws with i in the message.
                when (composite.decodeElementIndex(descriptor).also { i = it }) {
                    -1 -> flag = false
                    0 -> {
                        local1 = composite.decodeStringElement(descriptor, 0)
                        seen0 = seen0 or 1
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }

        composite.endStructure(descriptor)

        // The seen mask lets the constructor check that the required field was present.
        return RequestId.StringId(
            seen0,
            local1 as String?
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: RequestId.StringId) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.value)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        super.typeParametersSerializers()
}
