/*
 * Converts Task to and from a seven-element structure: id, contextId, status, history, artifacts,
 * metadata and kind. The strings and the nested TaskStatus use fixed serializers. The list
 * elements history and artifacts take their serializers from Task.childSerializers at indexes 3
 * and 4, cast to the needed strategy type at each use. id, contextId and status are always
 * written, the three nullable elements only when non-null or when defaults are requested, and kind
 * every time. Deserialization records the elements it reads in a seven-bit mask passed with the
 * values to the Task constructor.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import unnamed.Decoder
import unnamed.DeserializationStrategy
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.JsonObject
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SerializationStrategy
import unnamed.Task
import unnamed.TaskStatus
import unnamed.nullable

/**
 * Generated serializer for [Task].
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `Task$$serializer` : GeneratedSerializer<Task> {
    /**
     * This order sets indexes 0 to 6, which must match the entries used from Task.childSerializers
     * and every encode and decode call below. history, artifacts, metadata and kind are flagged
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.Task", this, 7).apply {
            addElement("id", false)
            addElement("contextId", false)
            addElement("status", false)
            addElement("history", true)
            addElement("artifacts", true)
            addElement("metadata", true)
            addElement("kind", true)
        }

    /**
     * history and artifacts are cast to KSerializer<Any> only so they can be wrapped as nullable.
     * The unchecked cast is needed because these entries are looked up by index in
     * Task.childSerializers and carry no static element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = Task.childSerializers
        val history = (childSerializers[3].value as KSerializer<Any>).nullable
        val artifacts = (childSerializers[4].value as KSerializer<Any>).nullable
        val metadata = JsonObjectSerializer.nullable
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            `TaskStatus$$serializer`,
            history,
            artifacts,
            metadata,
            stringSerializer
        )
    }

    /**
     * Task.childSerializers is fetched once here, and its entries 3 and 4 are reused for the two
     * list elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Task) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = Task.childSerializers
        val id = value.id
        val metadata = value.metadata
        val artifacts = value.artifacts
        val history = value.history
        composite.encodeStringElement(descriptor, 0, id)
        composite.encodeStringElement(descriptor, 1, value.contextId)
        composite.encodeSerializableElement(descriptor, 2, `TaskStatus$$serializer`, value.status)
        // Optional elements are written only when set or when defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 3) || history != null) {
            // history is passed as a List, so the entry from Task.childSerializers is cast to a
            // matching strategy. If the index pointed at the wrong entry, the mismatch would only
            // surface at run time.
            composite.encodeNullableSerializableElement(
                descriptor,
                3,
                childSerializers[3].value as SerializationStrategy<List<*>>,
                history
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || artifacts != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                childSerializers[4].value as SerializationStrategy<List<*>>,
                artifacts
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || metadata != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                5,
                JsonObjectSerializer,
                metadata
            )
        }
        // kind is written without a default check, so every encoded task includes it.
        composite.encodeStringElement(descriptor, 6, value.kind)
        composite.endStructure(descriptor)
    }

    /**
     * history and artifacts are held as List<*> while decoding, and the same childSerializers
     * entries are cast to DeserializationStrategy to read them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Task {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = Task.childSerializers
        // Bit mask of the elements that were read
        var seen = 0
        var id: String? = null
        var contextId: String? = null
        var status: TaskStatus? = null
        var history: List<*>? = null
        var artifacts: List<*>? = null
        var metadata: JsonObject? = null
        var kind: String? = null

        // Sequential mode reads all seven elements once in order and sets mask 127, which has all
        // seven bits set.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0)
            contextId = composite.decodeStringElement(descriptor, 1)
            status = composite.decodeSerializableElement(descriptor, 2, `TaskStatus$$serializer`, null)
            history = composite.decodeNullableSerializableElement(
                descriptor,
                3,
                childSerializers[3].value as DeserializationStrategy<List<*>>,
                null
            )
            artifacts = composite.decodeNullableSerializableElement(
                descriptor,
                4,
                childSerializers[4].value as DeserializationStrategy<List<*>>,
                null
            )
            metadata = composite.decodeNullableSerializableElement(descriptor, 5, JsonObjectSerializer, null)
            kind = composite.decodeStringElement(descriptor, 6)
            seen = 127
        } else {
            // Unordered mode sets bit 1 shl index for each element read. For example, id,
            // contextId, status and history give 1|2|4|8 = 15. The value -1 ends the loop, and any
            // other index goes to ErrorThrower2.throwUnknownField.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        id = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        contextId = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        status = composite.decodeSerializableElement(descriptor, 2, `TaskStatus$$serializer`, status)
                        seen = seen or 4
                    }
                    3 -> {
                        // The history list already held is passed as the previous value, so a
                        // repeated index is decoded against what was read before. The sequential
                        // branch passes null instead.
                        history = composite.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            childSerializers[3].value as DeserializationStrategy<List<*>>,
                            history
                        )
                        seen = seen or 8
                    }

                    4 -> {
                        artifacts = composite.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            childSerializers[4].value as DeserializationStrategy<List<*>>,
                            artifacts
                        )
                        seen = seen or 0x10
                    }

                    5 -> {
                        metadata =
                            composite.decodeNullableSerializableElement(descriptor, 5, JsonObjectSerializer, metadata)
                        seen = seen or 0x20
                    }
                    6 -> {
                        kind = composite.decodeStringElement(descriptor, 6)
                        seen = seen or 0x40
                    }
                    -1 -> break
                    else -> ErrorThrower2.throwUnknownField(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // After the mask, the values go to the constructor in descriptor order, and any element
        // never read stays null.
        return Task(seen, id, contextId, status, history, artifacts, metadata, kind)
    }
}
