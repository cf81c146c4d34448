/*
 * Converts TaskStatusUpdateEvent to and from a kotlinx.serialization format as six elements:
 * taskId, contextId, a nested TaskStatus handled by `TaskStatus$$serializer`, a boolean stored
 * under the key "final" but read from and written to isFinal, an optional nullable JsonObject
 * metadata, and kind. The descriptor indices 0 to 5 tie together childSerializers, both decode
 * paths and serialize. deserialize records each element it reads in a six-bit mask and passes that
 * mask with the values to the constructor. serialize writes every element unconditionally except
 * metadata.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.JsonObject
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.TaskStatus
import unnamed.TaskStatusUpdateEvent
import unnamed.nullable

/**
 * Serializer for the [TaskStatusUpdateEvent] class.
 * This implementation properly handles all properties:
 * - [taskId]
 * - [contextId]
 * - [status]
 * - [isFinal]
 * - [metadata]
 * - [kind]
 */
public object `TaskStatusUpdateEvent$$serializer` :
    GeneratedSerializer<TaskStatusUpdateEvent> {

    override val descriptor: SerialDescriptor

    init {
        // The count 6 must equal the six addElement calls. Their order gives the indices used in
        // every method below.
        val fc = PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.TaskStatusUpdateEvent", this, 6)

        // Add required properties first, then optional ones
        fc.addElement("taskId", isOptional = false)
        fc.addElement("contextId", isOptional = false)
        fc.addElement("status", isOptional = false)
        // The serial key is "final" while the property is isFinal. Changing this string changes
        // the key that is read and written, whatever the property is called.
        fc.addElement("final", isOptional = false)
        fc.addElement("metadata", isOptional = true)
        // kind is optional on input, so a payload without it leaves kindVar null. serialize still
        // writes it every time at index 5.
        fc.addElement("kind", isOptional = true)

        descriptor = fc
    }

    override fun childSerializers(): Array<KSerializer<*>> {

        // Define serializers
        val taskStatusSerializer = `TaskStatus$$serializer`
        val booleanSerializer = BooleanSerializer
        val stringSerializer = StringSerializer
        val mapSerializer = JsonObjectSerializer

        // metadata is the only nullable entry, which matches the only nullable decode and encode
        // calls below.
        return arrayOf(
            stringSerializer,           // 0: taskId
            stringSerializer,           // 1: contextId
            taskStatusSerializer,       // 2: status
            booleanSerializer,          // 3: isFinal
            mapSerializer.nullable,     // 4: metadata
            stringSerializer            // 5: kind
        )
    }

    override fun deserialize(decoder: Decoder): TaskStatusUpdateEvent {
        val dec = decoder.beginStructure(descriptor)

        // Initialize variables
        var flag = 0
        var taskIdVar: String? = null
        var contextIdVar: String? = null
        var statusVar: TaskStatus? = null
        // isFinalVar starts as false rather than null. A missing final key therefore reaches the
        // constructor as false, with bit 0x8 clear.
        var isFinalVar: Boolean = false
        var metadataVar: JsonObject? = null
        var kindVar: String? = null

        // Fast path for formats that promise every element in descriptor order. All six bits are
        // set, so flag ends as 0x3F.
        if (dec.decodeSequentially()) {
            // Fast path: all elements are present in order
            taskIdVar = dec.decodeStringElement(descriptor, 0)
            flag = flag or 0x1

            contextIdVar = dec.decodeStringElement(descriptor, 1)
            flag = flag or 0x2

            statusVar = dec.decodeSerializableElement(
                descriptor, 2, `TaskStatus$$serializer`
            )
            flag = flag or 0x4

            isFinalVar = dec.decodeBooleanElement(descriptor, 3)
            flag = flag or 0x8

            metadataVar = dec.decodeNullableSerializableElement(
                descriptor, 4, JsonObjectSerializer
            )
            flag = flag or 0x10

            kindVar = dec.decodeStringElement(descriptor, 5)
            flag = flag or 0x20
        } else {
            // Normal path: decode fields as they arrive
            while (true) {
                // For input carrying only taskId, contextId, status and final, the loop sets flag
                // to 0x1 | 0x2 | 0x4 | 0x8 = 0xF, leaving the metadata and kind bits clear.
                val idx = dec.decodeElementIndex(descriptor)

                when (idx) {
                    CompositeDecoder.Companion.DECODE_DONE -> break

                    0 -> {
                        taskIdVar = dec.decodeStringElement(descriptor, 0)
                        flag = flag or 0x1
                    }

                    1 -> {
                        contextIdVar = dec.decodeStringElement(descriptor, 1)
                        flag = flag or 0x2
                    }

                    2 -> {
                        // Passing statusVar lets a repeated status key be decoded by the nested
                        // serializer together with the earlier value.
                        statusVar = dec.decodeSerializableElement(
                            descriptor,
                            2,
                            `TaskStatus$$serializer`,
                            statusVar
                        )
                        flag = flag or 0x4
                    }

                    3 -> {
                        isFinalVar = dec.decodeBooleanElement(descriptor, 3)
                        flag = flag or 0x8
                    }

                    4 -> {
                        metadataVar = dec.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            JsonObjectSerializer,
                            metadataVar
                        )
                        flag = flag or 0x10
                    }

                    5 -> {
                        // kind uses the non-null string decode, unlike metadata at index 4.
                        kindVar = dec.decodeStringElement(descriptor, 5)
                        flag = flag or 0x20
                    }

                    else -> ErrorThrower2.throwCode(idx)
                }
            }
        }

        // endStructure closes the structure opened at the start and must follow whichever decode
        // path ran.
        dec.endStructure(descriptor)

        // Build the result

        return TaskStatusUpdateEvent(
            flag,
            taskIdVar,
            contextIdVar,
            statusVar,
            isFinalVar,
            metadataVar,
            kindVar
        )
    }

    override fun serialize(encoder: Encoder, value: TaskStatusUpdateEvent) {
        val enc = encoder.beginStructure(descriptor)

        // Extract values
        val taskIdVal = value.taskId
        val contextIdVal = value.contextId
        val statusVal = value.status
        val isFinalVal = value.isFinal
        val metadataVal = value.metadata
        val kindVal = value.kind

        // Encode values (handle nullability)
        enc.encodeStringElement(descriptor, 0, taskIdVal)
        enc.encodeStringElement(descriptor, 1, contextIdVal)

        enc.encodeSerializableElement(descriptor, 2, `TaskStatus$$serializer`, statusVal)

        enc.encodeBooleanElement(descriptor, 3, isFinalVal)

        // Only metadata is conditional: a null value is omitted unless the format asks for
        // defaults.
        if (enc.shouldEncodeElementDefault(descriptor, 4) || metadataVal != null) {
            enc.encodeNullableSerializableElement(
                descriptor, 4, JsonObjectSerializer, metadataVal
            )
        }

        // kind is written on every call even though the descriptor marks it optional, so output
        // always contains the key.
        enc.encodeStringElement(descriptor, 5, kindVal)

        enc.endStructure(descriptor)
    }
}
