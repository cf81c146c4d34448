/*
 * Converts TaskStatus to and from a kotlinx.serialization format as three elements: a required
 * TaskState, an optional nullable message typed Message2 and handled by `Message$$serializer`, and
 * an optional nullable Instant timestamp handled by InstantSerializer. The state serializer is not
 * named directly. It is read from the first entry of TaskStatus.childSerializers through .value
 * and cast to whatever strategy type each call needs, so all three methods depend on that entry.
 * deserialize fills a bit mask the same way as the sibling serializers and passes it to the
 * constructor. serialize always writes state and writes message and timestamp conditionally.
 */
package ai.solromex.a2a.model

import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InstantSerializer
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.DeserializationStrategy
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.KSerializer
import unnamed.Message2
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SerializationStrategy
import unnamed.TaskState
import unnamed.TaskStatus
import unnamed.nullable

public object `TaskStatus$$serializer` : GeneratedSerializer<TaskStatus> {

    override val descriptor: SerialDescriptor

    init {
        // The count 3 must match the three addElement calls, whose order fixes state at 0, message
        // at 1 and timestamp at 2.
        val fc = PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.TaskStatus", this, 3)

        // Add required properties first, then optional ones
        fc.addElement("state", isOptional = false)
        fc.addElement("message", isOptional = true)
        fc.addElement("timestamp", isOptional = true)

        descriptor = fc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entry 0 reuses the serializer held in TaskStatus.childSerializers[0] instead of naming
        // one here. This array, deserialize and serialize therefore all follow whatever that entry
        // holds.
        return arrayOf(
            TaskStatus.childSerializers[0].value as KSerializer<*>,
            `Message$$serializer`.nullable,
            InstantSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): TaskStatus {
        val dec = decoder.beginStructure(descriptor)

        // Initialize variables
        var flag = 0
        var stateVar: TaskState? = null
        var messageVar: Message2? = null
        var timestampVar: Instant? = null

        // Fast path for formats that give every element in order. message and timestamp go through
        // the nullable decode, so explicit nulls are accepted, and flag ends as 0x7.
        if (dec.decodeSequentially()) {
            // Fast path: all elements are present in order
            stateVar = dec.decodeSerializableElement(
                descriptor,
                0,
                TaskStatus.childSerializers[0].value as DeserializationStrategy<TaskState>,
            )
            flag = flag or 0x1

            messageVar = dec.decodeNullableSerializableElement(
                descriptor,
                1,
                `Message$$serializer`
            )
            flag = flag or 0x2

            timestampVar = dec.decodeNullableSerializableElement(
                descriptor,
                2,
                InstantSerializer
            )
            flag = flag or 0x4
        } else {
            // Normal path: decode fields as they arrive
            while (true) {
                // Elements arrive by index until DECODE_DONE. An index outside 0..2 is handed to
                // ErrorThrower2.throwCode.
                val idx = dec.decodeElementIndex(descriptor)

                when (idx) {
                    CompositeDecoder.Companion.DECODE_DONE -> break

                    0 -> {
                        // State is decoded with the same cast serializer as in the fast path, with
                        // the earlier value passed along in case the key repeats.
                        stateVar = dec.decodeSerializableElement(
                            descriptor,
                            0,
                            TaskStatus.childSerializers[0].value as DeserializationStrategy<TaskState>,
                            stateVar
                        )
                        flag = flag or 0x1
                    }

                    1 -> {
                        messageVar = dec.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            `Message$$serializer`,
                            messageVar
                        )
                        flag = flag or 0x2
                    }

                    2 -> {
                        // A timestamp key carrying null sets bit 0x4 and leaves timestampVar null.
                        timestampVar = dec.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            InstantSerializer,
                            timestampVar
                        )
                        flag = flag or 0x4
                    }

                    else -> ErrorThrower2.throwCode(idx)
                }
            }
        }

        // endStructure must follow the last element read so the format can finish the structure.
        dec.endStructure(descriptor)

        // Build the result
        return TaskStatus(
            flag,
            stateVar,
            messageVar,
            timestampVar
        )
    }

    override fun serialize(encoder: Encoder, value: TaskStatus) {
        val enc = encoder.beginStructure(descriptor)

        // Extract values
        val stateVal = value.state
        // The values are read in an order unrelated to their indices. Only the index passed to
        // each encode call places them.
        val timestampVal = value.timestamp
        val messageVal = value.message

        // Encode values (handle nullability)
        enc.encodeSerializableElement(
            descriptor,
            0,
            TaskStatus.childSerializers[0].value as SerializationStrategy<TaskState>,
            stateVal
        )

        // A null message is left out unless the format asks for defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || messageVal != null) {
            enc.encodeNullableSerializableElement(
                descriptor,
                1,
                `Message$$serializer`,
                messageVal
            )
        }

        // The timestamp is skipped only when it equals the default, the current time
        if (enc.shouldEncodeElementDefault(descriptor, 2) || timestampVal != Clock.System.now()) {
            // When written, the timestamp goes through the nullable Instant serializer, so a null
            // timestamp is emitted as an explicit null.
            enc.encodeNullableSerializableElement(
                descriptor,
                2,
                InstantSerializer,
                timestampVal
            )
        }

        enc.endStructure(descriptor)
    }
}
