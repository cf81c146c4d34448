/*
 * Converts MutualTLSSecurityScheme to and from a structured format with two optional elements, 0
 * description and 1 type. description is written only when it is non-null or the format wants
 * defaults, while type is a non-null string written on every call. Reading either takes both
 * elements in index order or loops over the indices the decoder supplies. Each element read sets
 * bit 0 or 1, and the mask goes to the constructor as seen1.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.BuiltinSerializers
import unnamed.Decoder
import unnamed.Encoder
import unnamed.KSerializer
import unnamed.MutualTLSSecurityScheme
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SerializationExceptions

object `MutualTLSSecurityScheme$$serializer` : GeneratedSerializer<MutualTLSSecurityScheme> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.MutualTLSSecurityScheme", this, 2).apply {
            // Both elements are optional, so for input holding neither, this method reads to the
            // end and passes bitMask 0.
            addElement("description", true)
            addElement("type", true)
        }

    /**
     * description is nullable and type is not; the order must match the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BuiltinSerializers.nullable(StringSerializer), StringSerializer)
    }

    override fun serialize(encoder: Encoder, value: MutualTLSSecurityScheme) {
        with(descriptor) {
            val output = encoder.beginStructure(this)
            if (output.shouldEncodeElementDefault(this, 0) || value.description != null) {
                output.encodeNullableSerializableElement(this, 0, StringSerializer, value.description)
            }
            // type is written on every call even though the descriptor marks it optional.
            output.encodeStringElement(this, 1, value.type)
            output.endStructure(this)
        }
    }

    override fun deserialize(decoder: Decoder): MutualTLSSecurityScheme {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)

        val localDescriptor = this.descriptor
        run {
            var description: String? = null
            var type: String? = null

            var unknownIndex = 0
            var bitMask = 0

            // Sequential mode reads both elements in order and sets bitMask to 3.
            if (composite.decodeSequentially()) {
                description = composite.decodeNullableSerializableElement(localDescriptor, 0, StringSerializer, null)
                bitMask = bitMask or (1 shl 0)
                type = composite.decodeStringElement(localDescriptor, 1)
                bitMask = bitMask or (1 shl 1)
            } else {
                var continueIndex = true

                while (continueIndex) {
                    // -1 ends the loop, and any index other than 0 or 1 goes to throwUnknownField.
                    unknownIndex = composite.decodeElementIndex(localDescriptor)
                    when (unknownIndex) {
                        // -1 marks the end of the structure
                        -1 -> continueIndex = false

                        0 -> {
                            description =
                                composite.decodeNullableSerializableElement(localDescriptor, 0, StringSerializer, description)
                            bitMask = bitMask or (1 shl 0)
                        }

                        1 -> {
                            type = composite.decodeStringElement(localDescriptor, 1)
                            bitMask = bitMask or (1 shl 1)
                        }

                        else -> SerializationExceptions.throwUnknownField(unknownIndex)
                    }
                }
            }
            composite.endStructure(localDescriptor)
            // For example, input holding only type yields bitMask 2 and a null description.
            return MutualTLSSecurityScheme(
                seen1 = bitMask,
                description = description,
                type = type,
            )
        }
    }
}
