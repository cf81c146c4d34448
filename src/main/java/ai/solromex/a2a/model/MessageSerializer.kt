/*
 * Converts Message to and from a structured format over nine indexed elements. Elements 0
 * messageId, 1 role and 2 parts are required; 3 extensions, 4 taskId, 5 referenceTaskIds, 6
 * contextId, 7 metadata and 8 kind are optional. Role and the three list elements take their
 * serializers from the Message.childSerializers table at the matching index, strings use
 * StringSerializer, and metadata uses JsonObjectSerializer. Writing emits the required elements
 * and kind on every call, and the nullable ones only when set or when defaults are wanted. Reading
 * fills nine locals, sets one bit per element in a nine-bit mask, and passes everything to the
 * Message constructor.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import unnamed.BuiltinSerializers
import unnamed.Decoder
import unnamed.DeserializationStrategy
import unnamed.Encoder
import unnamed.JsonObject
import unnamed.KSerializer
import unnamed.Message
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.Role
import unnamed.SerialDescriptor
import unnamed.SerializationExceptions
import unnamed.SerializationStrategy

object `Message$$serializer` : GeneratedSerializer<Message> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.Message", this, 9).apply {
            addElement("messageId", false)
            addElement("role", false)
            addElement("parts", false)
            addElement("extensions", true)
            addElement("taskId", true)
            addElement("referenceTaskIds", true)
            addElement("contextId", true)
            addElement("metadata", true)
            addElement("kind", true)
        }

    /**
     * Returns one serializer per element in index order; messageId, role, parts and kind are not
     * nullable, and the other five are wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 1, 2, 3 and 5 of this table are read through value and cast without a check, so
        // each entry must hold a serializer for that element's type.
        val lists = Message.childSerializers
        return arrayOf(
            StringSerializer,
            lists[1].value as KSerializer<*>,
            lists[2].value as KSerializer<*>,
            BuiltinSerializers.nullable(lists[3].value as KSerializer<Any>),
            BuiltinSerializers.nullable(StringSerializer),
            BuiltinSerializers.nullable(lists[5].value as KSerializer<Any>),
            BuiltinSerializers.nullable(StringSerializer),
            BuiltinSerializers.nullable(JsonObjectSerializer),
            StringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: Message) {
        with(descriptor) {
            val output = encoder.beginStructure(this)
            val lists = Message.childSerializers

            // messageId, role and parts are written without any check because they are required
            // and non-null.
            output.encodeStringElement(this, 0, value.messageId)
            output.encodeSerializableElement(this, 1, lists[1].value as SerializationStrategy<Role>, value.role)
            output.encodeSerializableElement(this, 2, lists[2].value as SerializationStrategy<List<*>>, value.parts)
            // Optional elements 3 to 7 follow one rule: each is written if the format wants
            // defaults or the value is non-null. For example, a message with only taskId set among
            // them writes element 4 and skips 3, 5, 6 and 7.
            if (output.shouldEncodeElementDefault(this, 3) || value.extensions != null) {
                output.encodeNullableSerializableElement(this, 3, lists[3].value as SerializationStrategy<List<*>>, value.extensions)
            }

            if (output.shouldEncodeElementDefault(this, 4) || value.taskId != null) {
                output.encodeNullableSerializableElement(this, 4, StringSerializer, value.taskId)
            }
            if (output.shouldEncodeElementDefault(this, 5) || value.referenceTaskIds != null) {
                output.encodeNullableSerializableElement(this, 5, lists[5].value as SerializationStrategy<List<*>>, value.referenceTaskIds)
            }
            if (output.shouldEncodeElementDefault(this, 6) || value.contextId != null) {
                output.encodeNullableSerializableElement(this, 6, StringSerializer, value.contextId)
            }
            if (output.shouldEncodeElementDefault(this, 7) || value.metadata != null) {
                output.encodeNullableSerializableElement(this, 7, JsonObjectSerializer, value.metadata)
            }
            // kind is optional in the descriptor but is still written on every call, since this
            // method checks neither a default nor null for it.
            output.encodeStringElement(this, 8, value.kind)

            output.endStructure(this)
        }
    }

    override fun deserialize(decoder: Decoder): Message {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)

        // This is the same table used in serialize; entries 1, 2, 3 and 5 supply the deserializers
        // for role, parts, extensions and referenceTaskIds.
        val lists = Message.childSerializers

        val localDescriptor = this.descriptor
        run {
            // All nine locals start as null, including the required ones, so an element missing
            // from the input reaches the constructor as null with its bit clear.
            var messageId: String? = null
            var role: Role? = null
            var parts: List<*>? = null
            var extensions: List<String?>? = null
            var taskId: String? = null
            var referenceTaskIds: List<String?>? = null
            var contextId: String? = null
            var metadata: JsonObject? = null
            var kind: String? = null

            var unknownIndex = 0
            // Bits 0 to 8 match the element indices; reading every element gives 511, and a
            // message with only messageId, role, parts and kind gives 1+2+4+256 = 263.
            var bitMask = 0

            // Sequential mode reads all nine elements in index order with no index lookups, so
            // bitMask ends at 511.
            if (composite.decodeSequentially()) {
                messageId = composite.decodeStringElement(localDescriptor, 0)
                bitMask = bitMask or (1 shl 0)
                role = composite.decodeSerializableElement(localDescriptor, 1, lists[1].value as DeserializationStrategy<Role>, null)
                bitMask = bitMask or (1 shl 1)
                parts =
                    composite.decodeSerializableElement(
                        localDescriptor,
                        2,
                        lists[2].value as DeserializationStrategy<List<*>>,
                        null,
                    )
                bitMask = bitMask or (1 shl 2)

                extensions =
                    composite.decodeNullableSerializableElement(
                        localDescriptor,
                        3,
                        lists[3].value as DeserializationStrategy<List<String?>?>,
                        null,
                    )
                bitMask = bitMask or (1 shl 3)

                taskId = composite.decodeNullableSerializableElement(localDescriptor, 4, StringSerializer, null)
                bitMask = bitMask or (1 shl 4)

                referenceTaskIds =
                    composite.decodeNullableSerializableElement(
                        localDescriptor,
                        5,
                        lists[5].value as DeserializationStrategy<List<String?>?>,
                        null,
                    )
                bitMask = bitMask or (1 shl 5)

                contextId =
                    composite.decodeNullableSerializableElement(localDescriptor, 6, StringSerializer, null)
                bitMask = bitMask or (1 shl 6)

                metadata =
                    composite.decodeNullableSerializableElement(localDescriptor, 7, JsonObjectSerializer, null)
                bitMask = bitMask or (1 shl 7)

                // kind is read as a plain string, so on this path it is never null.
                kind = composite.decodeStringElement(localDescriptor, 8)
                bitMask = bitMask or (1 shl 8)
            } else {
                var continueIndex = true

                // The loop ends on -1; indices 0 to 8 are handled below, and any other index goes
                // to throwUnknownField.
                while (continueIndex) {
                    unknownIndex = composite.decodeElementIndex(localDescriptor)
                    when (unknownIndex) {
                        // -1 marks the end of the structure
                        -1 -> continueIndex = false

                        0 -> {
                            // String elements are decoded without a previous value, so a repeated
                            // messageId simply replaces the earlier one.
                            messageId = composite.decodeStringElement(localDescriptor, 0)
                            bitMask = bitMask or (1 shl 0)
                        }

                        1 -> {
                            // For object and list elements, the value read so far is passed as
                            // previousValue before the new result is assigned.
                            role =
                                composite.decodeSerializableElement(
                                    localDescriptor,
                                    1,
                                    lists[1].value as DeserializationStrategy<Role>,
                                    role,
                                )
                            bitMask = bitMask or (1 shl 1)
                        }

                        2 -> {
                            parts =
                                composite.decodeSerializableElement(
                                    localDescriptor,
                                    2,
                                    lists[2].value as DeserializationStrategy<List<*>>,
                                    parts,
                                )
                            bitMask = bitMask or (1 shl 2)
                        }

                        3 -> {
                            extensions =
                                composite.decodeNullableSerializableElement(
                                    localDescriptor,
                                    3,
                                    lists[3].value as DeserializationStrategy<List<String?>?>,
                                    extensions,
                                )
                            bitMask = bitMask or (1 shl 3)
                        }

                        4 -> {
                            taskId = composite.decodeNullableSerializableElement(localDescriptor, 4, StringSerializer, taskId)
                            bitMask = bitMask or (1 shl 4)
                        }

                        5 -> {
                            referenceTaskIds =
                                composite.decodeNullableSerializableElement(
                                    localDescriptor,
                                    5,
                                    lists[5].value as DeserializationStrategy<List<String?>?>,
                                    referenceTaskIds,
                                )
                            bitMask = bitMask or (1 shl 5)
                        }

                        6 -> {
                            contextId = composite.decodeNullableSerializableElement(localDescriptor, 6, StringSerializer, contextId)
                            bitMask = bitMask or (1 shl 6)
                        }

                        7 -> {
                            metadata =
                                composite.decodeNullableSerializableElement(localDescriptor, 7, JsonObjectSerializer, metadata)
                            bitMask = bitMask or (1 shl 7)
                        }

                        8 -> {
                            kind = composite.decodeStringElement(localDescriptor, 8)
                            bitMask = bitMask or (1 shl 8)
                        }

                        else -> SerializationExceptions.throwUnknownField(unknownIndex)
                    }
                }
            }
            // The structure is closed after all elements are read and before the Message is built.
            composite.endStructure(localDescriptor)
            // All nine values go in with bitMask as seen1, so the constructor sees both the values
            // and which indices were read.
            return Message(
                seen1 = bitMask,
                messageId = messageId,
                role = role,
                parts = parts,
                extensions = extensions,
                taskId = taskId,
                referenceTaskIds = referenceTaskIds,
                contextId = contextId,
                metadata = metadata,
                kind = kind,
            )
        }
    }
}
