/*
 * Converts RequestId.NumberId to and from a structure holding one required Long named value.
 * deserialize reads fields in whatever order the decoder reports and tracks in a one-bit mask
 * whether value arrived. It passes the mask with the number to the constructor. serialize always
 * writes value.
 */
package ai.solromex.a2a.transport

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RequestIdNumberIdSerializer :
    kotlinx.serialization.internal.GeneratedSerializer<RequestId.NumberId> {
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
            "ai.solromex.a2a.transport.RequestId.NumberId",
            this,
            1
        ).apply {
            addElement("value", false)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            kotlinx.serialization.internal.LongSerializer
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): RequestId.NumberId {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var i: Int
        var seen0 = 0
        var flag = true
        // A Long cannot be null, so local1 starts at 0L and only the mask tells a missing field
        // from an explicit 0. For example, {} gives seen0 = 0 with 0L, while {"value":0} gives
        // seen0 = 1 with 0L.
        var local1 = 0L

        if (composite.decodeSequentially()) {
            local1 = composite.decodeLongElement(descriptor, 0)
            seen0 = 0b1
        } else {
            while (flag) {
                // i holds the index for the UnknownFieldException message, and -1 signals the end
                // of the structure.
                when (composite.decodeElementIndex(descriptor).also { i = it }) {
                    -1 -> flag = false
                    0 -> {
                        local1 = composite.decodeLongElement(descriptor, 0)
                        seen0 = seen0 or 1
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
        }

        composite.endStructure(descriptor)

        // The seen mask lets the constructor check that the required field was present.
        return RequestId.NumberId(
            seen0,
            local1
        )
    }

    /**
     * value is required, so it is written without any default check, giving {"value":42} for a
     * NumberId of 42 in JSON.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: RequestId.NumberId) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, value.value)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        super.typeParametersSerializers()
}
