/*
 * Converts MessageSendParams to and from a structured format with three indexed elements: 0
 * message, which is required, and 1 configuration and 2 metadata, which are optional.
 * Serialization always writes the message through Message$$serializer. It then writes
 * configuration and metadata only if they are non-null or the format wants defaults.
 * Deserialization gathers the elements into locals, records each element read in a bitmask, and
 * hands both to the MessageSendParams constructor. Configuration is delegated to
 * MessageSendConfiguration$$serializer and metadata to JsonObjectSerializer, so a nested
 * configuration goes through that serializer's own bitmask handling.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import unnamed.BuiltinSerializers
import unnamed.Decoder
import unnamed.Encoder
import unnamed.JsonObject
import unnamed.KSerializer
import unnamed.Message
import unnamed.MessageSendConfiguration
import unnamed.MessageSendParams
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SerializationExceptions

object `MessageSendParams$$serializer` : GeneratedSerializer<MessageSendParams> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.MessageSendParams", this, 3).apply {
            // false marks message as required; configuration and metadata may be missing from the
            // input.
            addElement("message", false)
            addElement("configuration", true)
            addElement("metadata", true)
        }

    /**
     * Order must match the descriptor: the message serializer is not nullable, and the other two
     * are wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val configurationSerializer = BuiltinSerializers.nullable(`MessageSendConfiguration$$serializer`)
        val metadataSerializer = BuiltinSerializers.nullable(JsonObjectSerializer)
        return arrayOf(`Message$$serializer`, configurationSerializer, metadataSerializer)
    }

    override fun serialize(encoder: Encoder, value: MessageSendParams) {
        with(descriptor) {
            val output = encoder.beginStructure(this)

            // message has no null or default check, so it is written on every call.
            output.encodeSerializableElement(this, 0, `Message$$serializer`, value.message)
            // With defaults off, a value with configuration null and metadata set writes elements
            // 0 and 2 only.
            if (output.shouldEncodeElementDefault(this, 1) || value.configuration != null) {
                output.encodeNullableSerializableElement(
                    this,
                    1,
                    `MessageSendConfiguration$$serializer`,
                    value.configuration,
                )
            }
            if (output.shouldEncodeElementDefault(this, 2) || value.metadata != null) {
                output.encodeNullableSerializableElement(this, 2, JsonObjectSerializer, value.metadata)
            }
            output.endStructure(this)
        }
    }

    override fun deserialize(decoder: Decoder): MessageSendParams {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)

        val localDescriptor = this.descriptor
        run {
            // message starts null like the others; if the input never names index 0, it stays null
            // and bit 0 stays clear.
            var message: Message? = null
            var configuration: MessageSendConfiguration? = null
            var metadata: JsonObject? = null

            var unknownIndex = 0
            var bitMask = 0

            // In sequential mode all three elements are read in order, and bitMask ends at 7.
            if (composite.decodeSequentially()) {
                message =
                    composite.decodeSerializableElement(localDescriptor, 0, `Message$$serializer`, null)
                bitMask = bitMask or (1 shl 0)
                configuration =
                    composite.decodeNullableSerializableElement(
                        localDescriptor,
                        1,
                        `MessageSendConfiguration$$serializer`,
                        null,
                    )
                bitMask = bitMask or (1 shl 1)
                metadata =
                    composite.decodeNullableSerializableElement(localDescriptor, 2, JsonObjectSerializer, null)
                bitMask = bitMask or (1 shl 2)
            } else {
                var continueIndex = true

                while (continueIndex) {
                    // Elements arrive in input order; -1 ends the loop, and an index above 2 goes
                    // to throwUnknownField.
                    unknownIndex = composite.decodeElementIndex(localDescriptor)
                    when (unknownIndex) {
                        // -1 marks the end of the structure
                        -1 -> continueIndex = false

                        0 -> {
                            // The message read so far is passed as previousValue, and a repeated
                            // message key overwrites the variable with the new result.
                            message =
                                composite.decodeSerializableElement(localDescriptor, 0, `Message$$serializer`, message)
                            bitMask = bitMask or (1 shl 0)
                        }

                        1 -> {
                            configuration =
                                composite.decodeNullableSerializableElement(
                                    localDescriptor,
                                    1,
                                    `MessageSendConfiguration$$serializer`,
                                    configuration,
                                )
                            bitMask = bitMask or (1 shl 1)
                        }

                        2 -> {
                            metadata =
                                composite.decodeNullableSerializableElement(
                                    localDescriptor,
                                    2,
                                    JsonObjectSerializer,
                                    metadata,
                                )
                            bitMask = bitMask or (1 shl 2)
                        }

                        else -> SerializationExceptions.throwUnknownField(unknownIndex)
                    }
                }
            }
            // endStructure pairs with the beginStructure above and runs before the constructor.
            composite.endStructure(localDescriptor)
            // For example, input with only message and metadata yields bitMask 1 or 4, which is 5,
            // passed as seen1.
            return MessageSendParams(
                seen1 = bitMask,
                message = message,
                configuration = configuration,
                metadata = metadata,
            )
        }
    }
}
