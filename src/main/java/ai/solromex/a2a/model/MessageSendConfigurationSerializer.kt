/*
 * Converts MessageSendConfiguration to and from a structured format through kotlinx.serialization
 * encoders and decoders. The descriptor fixes four elements by index: 0 blocking, 1
 * acceptedOutputModes, 2 historyLength and 3 pushNotificationConfig, and all four are optional.
 * childSerializers, serialize and deserialize must all use the same index for each element.
 * Writing skips any null element unless the format asks for defaults. Reading collects each
 * element into a local variable, sets one bit per element read, and passes the values and the bits
 * to the MessageSendConfiguration constructor. The list serializer for element 1 comes from the
 * class's own childSerializers table, and the push config is handled by
 * PushNotificationConfig$$serializer.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import unnamed.BuiltinSerializers
import unnamed.Decoder
import unnamed.DeserializationStrategy
import unnamed.Encoder
import unnamed.KSerializer
import unnamed.MessageSendConfiguration
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.PushNotificationConfig
import unnamed.SerialDescriptor
import unnamed.SerializationExceptions
import unnamed.SerializationStrategy

object `MessageSendConfiguration$$serializer` : GeneratedSerializer<MessageSendConfiguration> {
    /**
     * The second addElement argument marks an element optional, so input may omit any of the four;
     * the serial name and the count 4 must match the indices used in every method below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.MessageSendConfiguration", this, 4).apply {
            addElement("blocking", true)
            addElement("acceptedOutputModes", true)
            addElement("historyLength", true)
            addElement("pushNotificationConfig", true)
        }

    /**
     * Returns one serializer per element in descriptor order; each is wrapped as nullable because
     * every field here can hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 1 of this table is read through value and cast without a check, so it must hold a
        // serializer that fits a list of strings.
        val lists = MessageSendConfiguration.childSerializers
        return arrayOf(
            BuiltinSerializers.nullable(BooleanSerializer),
            BuiltinSerializers.nullable(lists[1].value as KSerializer<Any>),
            BuiltinSerializers.nullable(IntSerializer),
            BuiltinSerializers.nullable(`PushNotificationConfig$$serializer`),
        )
    }

    override fun serialize(encoder: Encoder, value: MessageSendConfiguration) {
        with(descriptor) {
            val output = encoder.beginStructure(this)
            val lists = MessageSendConfiguration.childSerializers

            // An element is written when the format asks for defaults or when it is non-null; for
            // example, with defaults off and only historyLength set to 5, just element 2 is
            // written.
            if (output.shouldEncodeElementDefault(this, 0) || value.blocking != null) {
                output.encodeNullableSerializableElement(this, 0, BooleanSerializer, value.blocking)
            }
            if (output.shouldEncodeElementDefault(this, 1) || value.acceptedOutputModes != null) {
                output.encodeNullableSerializableElement(
                    this,
                    1,
                    lists[1].value as SerializationStrategy<List<*>>,
                    value.acceptedOutputModes,
                )
            }
            if (output.shouldEncodeElementDefault(this, 2) || value.historyLength != null) {
                output.encodeNullableSerializableElement(this, 2, IntSerializer, value.historyLength)
            }
            if (output.shouldEncodeElementDefault(this, 3) || value.pushNotificationConfig != null) {
                output.encodeNullableSerializableElement(this, 3, `PushNotificationConfig$$serializer`, value.pushNotificationConfig)
            }
            // endStructure closes what beginStructure opened and must come after the last element.
            output.endStructure(this)
        }
    }

    override fun deserialize(decoder: Decoder): MessageSendConfiguration {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)

        val lists = MessageSendConfiguration.childSerializers

        val localDescriptor = this.descriptor
        run {
            // Each field starts as null, so an element the input omits reaches the constructor as
            // null.
            var blocking: Boolean? = null
            var acceptedOutputModes: List<String?>? = null
            var historyLength: Int? = null
            var pushNotificationConfig: PushNotificationConfig? = null

            var unknownIndex = 0
            // Bit n is set once element n has been read; reading only blocking and historyLength
            // gives 1 or 4, that is 5.
            var bitMask = 0

            // When the decoder reports sequential mode, the four elements are read in index order
            // without asking for indices, and all four bits end up set, giving 15.
            if (composite.decodeSequentially()) {
                blocking = composite.decodeNullableSerializableElement(localDescriptor, 0, BooleanSerializer, null)
                bitMask = bitMask or (1 shl 0)
                acceptedOutputModes =
                    composite.decodeNullableSerializableElement(
                        localDescriptor,
                        1,
                        lists[1].value as DeserializationStrategy<List<String?>?>,
                        null,
                    )
                bitMask = bitMask or (1 shl 1)
                historyLength =
                    composite.decodeNullableSerializableElement(
                        localDescriptor,
                        2,
                        IntSerializer,
                        null,
                    )
                bitMask = bitMask or (1 shl 2)
                pushNotificationConfig =
                    composite.decodeNullableSerializableElement(
                        localDescriptor,
                        3,
                        `PushNotificationConfig$$serializer`,
                        null,
                    )
                bitMask = bitMask or (1 shl 3)
            } else {
                // Otherwise the decoder names each element by index, in the order the input holds
                // them, until it returns -1.
                var continueIndex = true

                while (continueIndex) {
                    // Any index other than -1 through 3 goes to throwUnknownField with that index.
                    unknownIndex = composite.decodeElementIndex(localDescriptor)
                    when (unknownIndex) {
                        // -1 marks the end of the structure
                        -1 -> continueIndex = false

                        0 -> {
                            // The value held so far is passed as previousValue, and the result of
                            // a repeated key replaces the earlier one in the variable.
                            blocking = composite.decodeNullableSerializableElement(localDescriptor, 0, BooleanSerializer, blocking)
                            bitMask = bitMask or (1 shl 0)
                        }

                        1 -> {
                            acceptedOutputModes =
                                composite.decodeNullableSerializableElement(
                                    localDescriptor,
                                    1,
                                    lists[1].value as DeserializationStrategy<List<String?>?>,
                                    acceptedOutputModes,
                                )
                            bitMask = bitMask or (1 shl 1)
                        }

                        2 -> {
                            historyLength =
                                composite.decodeNullableSerializableElement(
                                    localDescriptor,
                                    2,
                                    IntSerializer,
                                    historyLength,
                                )
                            bitMask = bitMask or (1 shl 2)
                        }

                        3 -> {
                            pushNotificationConfig =
                                composite.decodeNullableSerializableElement(
                                    localDescriptor,
                                    3,
                                    `PushNotificationConfig$$serializer`,
                                    pushNotificationConfig,
                                )
                            bitMask = bitMask or (1 shl 3)
                        }

                        else -> SerializationExceptions.throwUnknownField(unknownIndex)
                    }
                }
            }
            // endStructure runs once the sequential reads or the loop have finished, and before
            // the object is built.
            composite.endStructure(localDescriptor)
            // bitMask goes in as seen1 beside the decoded values, so the constructor receives both
            // the values and which of them were read from the input.
            return MessageSendConfiguration(
                seen1 = bitMask,
                blocking = blocking,
                acceptedOutputModes = acceptedOutputModes,
                historyLength = historyLength,
                pushNotificationConfig = pushNotificationConfig,
            )
        }
    }
}
