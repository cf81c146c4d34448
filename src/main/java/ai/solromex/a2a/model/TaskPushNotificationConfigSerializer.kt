/*
 * Converts TaskPushNotificationConfig to and from a kotlinx.serialization format as a two-element
 * structure: a string taskId at index 0 and a nested PushNotificationConfig at index 1, handled by
 * `PushNotificationConfig$$serializer`. Both elements are marked required in the descriptor, and
 * serialize writes both every time. deserialize accepts them in order or by index and sets bit 0x1
 * or 0x2 in flag for each one read. It then hands the mask and the possibly null values to the
 * constructor.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.PushNotificationConfig
import unnamed.SerialDescriptor
import unnamed.TaskPushNotificationConfig

/**
 * Serializer for the [TaskPushNotificationConfig] class.
 * This implementation encodes and decodes the required fields:
 * - taskId
 * - pushNotificationConfig
 */
public object `TaskPushNotificationConfig$$serializer` : GeneratedSerializer<TaskPushNotificationConfig> {

    override val descriptor: SerialDescriptor

    init {
        // Element count 2 matches the two addElement calls. The indices given by their order are
        // the ones every method below uses.
        val fc = PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.TaskPushNotificationConfig", this, 2)

        // Add required properties
        fc.addElement("taskId", isOptional = false)
        // Required, so this element has no default and serialize never skips it.
        fc.addElement("pushNotificationConfig", isOptional = false)

        descriptor = fc
    }

    override fun childSerializers(): Array<KSerializer<*>> {

        return arrayOf(
            StringSerializer,
            `PushNotificationConfig$$serializer`
        )
    }

    override fun deserialize(decoder: Decoder): TaskPushNotificationConfig {
        val dec = decoder.beginStructure(descriptor)

        // Initialize variables
        var flag = 0
        var taskIdVar: String? = null
        var pushNotificationConfigVar: PushNotificationConfig? = null

        // Fast path for formats that promise every element in descriptor order. Both bits get set,
        // so flag ends as 0x3.
        if (dec.decodeSequentially()) {
            // Fast path: all elements are present in order
            taskIdVar = dec.decodeStringElement(descriptor, 0)
            flag = flag or 0x1

            pushNotificationConfigVar = dec.decodeSerializableElement(
                descriptor,
                1,
                `PushNotificationConfig$$serializer`
            )
            flag = flag or 0x2
        } else {
            // Normal path: decode fields as they arrive
            while (true) {
                // Keys may arrive in any order. DECODE_DONE ends the loop, and an index outside
                // 0..1 goes to ErrorThrower2.throwCode.
                val idx = dec.decodeElementIndex(descriptor)

                when (idx) {
                    CompositeDecoder.Companion.DECODE_DONE -> break

                    0 -> {
                        taskIdVar = dec.decodeStringElement(descriptor, 0)
                        flag = flag or 0x1
                    }

                    1 -> {
                        // The earlier value is passed along, so a repeated pushNotificationConfig
                        // key is decoded together with what was read before it.
                        pushNotificationConfigVar = dec.decodeSerializableElement(
                            descriptor,
                            1,
                            `PushNotificationConfig$$serializer`,
                            pushNotificationConfigVar
                        )
                        flag = flag or 0x2
                    }

                    else -> ErrorThrower2.throwCode(idx)
                }
            }
        }

        dec.endStructure(descriptor)

        // Build the result
        return TaskPushNotificationConfig(
            flag,
            taskIdVar,
            pushNotificationConfigVar
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: TaskPushNotificationConfig,
    ) {
        val enc = encoder.beginStructure(descriptor)

        // Extract values
        val taskIdVal = value.taskId
        val pushNotificationConfigVal = value.pushNotificationConfig

        // Encode values
        enc.encodeStringElement(descriptor, 0, taskIdVal)
        // The nested config is written through the same serializer that reads it, with no null or
        // default check, unlike the optional elements in the sibling serializers.
        enc.encodeSerializableElement(
            descriptor,
            1,
            `PushNotificationConfig$$serializer`,
            pushNotificationConfigVal
        )

        enc.endStructure(descriptor)
    }
}
