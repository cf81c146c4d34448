/*
 * Converts TaskArtifactUpdateEvent to and from a seven-element structure: taskId, contextId,
 * artifact, append, lastChunk, metadata and kind. The first three are required in the descriptor
 * and are always written. append, lastChunk and metadata are nullable and are written only when
 * non-null or when defaults are requested. kind is marked optional but is written unconditionally,
 * so it appears in every encoded event. Deserialization tracks the elements it reads in a
 * seven-bit mask handed to the constructor with the values, and the nested artifact goes through
 * Artifact$$serializer in both directions.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import unnamed.Artifact
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.JsonObject
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.TaskArtifactUpdateEvent
import unnamed.nullable

/**
 * Generated serializer for [TaskArtifactUpdateEvent].
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `TaskArtifactUpdateEvent$$serializer` : GeneratedSerializer<TaskArtifactUpdateEvent> {
    /**
     * Indexes 0 to 6 follow this order and are shared by childSerializers, serialize and
     * deserialize. The flag true marks append, lastChunk, metadata and kind as optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.TaskArtifactUpdateEvent", this, 7).apply {
            addElement("taskId", false)
            addElement("contextId", false)
            addElement("artifact", false)
            addElement("append", true)
            addElement("lastChunk", true)
            addElement("metadata", true)
            addElement("kind", true)
        }

    /**
     * Serializers are listed in descriptor order. Only append, lastChunk and metadata are wrapped
     * as nullable, and index 6 reuses the plain string serializer for kind.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val booleanSerializer = BooleanSerializer
        val append = booleanSerializer.nullable
        val lastChunk = booleanSerializer.nullable
        val metadata = JsonObjectSerializer.nullable
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            `Artifact$$serializer`,
            append,
            lastChunk,
            metadata,
            stringSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: TaskArtifactUpdateEvent) {
        val composite = encoder.beginStructure(descriptor)
        val taskId = value.taskId
        val metadata = value.metadata
        val lastChunk = value.lastChunk
        val append = value.append

        // The required elements go first, in index order, with no default check because they
        // cannot be null.
        composite.encodeStringElement(descriptor, 0, taskId)
        composite.encodeStringElement(descriptor, 1, value.contextId)
        composite.encodeSerializableElement(descriptor, 2, `Artifact$$serializer`, value.artifact)

        // Optional elements are written only when set or when defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 3) || append != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, append)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || lastChunk != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, lastChunk)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || metadata != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                5,
                JsonObjectSerializer,
                metadata
            )
        }
        // kind skips the default check used for the other optional elements, so it is written even
        // when it holds its default.
        composite.encodeStringElement(descriptor, 6, value.kind)
        composite.endStructure(descriptor)
    }

    /**
     * Locals start as null, so any element missing from the input reaches the constructor as null
     * with its bit clear in the mask.
     */
    override fun deserialize(decoder: Decoder): TaskArtifactUpdateEvent {
        val composite = decoder.beginStructure(descriptor)

        // Bit mask of the elements that were read
        var seen = 0
        var taskId: String? = null
        var contextId: String? = null
        var artifact: Artifact? = null
        var append: Boolean? = null
        var lastChunk: Boolean? = null
        var metadata: JsonObject? = null
        var kind: String? = null

        // Sequential mode reads all seven elements once in order and sets every bit at once: 2^7 -
        // 1 = 127.
        if (composite.decodeSequentially()) {
            taskId = composite.decodeStringElement(descriptor, 0)
            contextId = composite.decodeStringElement(descriptor, 1)
            artifact = composite.decodeSerializableElement(descriptor, 2, `Artifact$$serializer`, null)
            val booleanSerializer = BooleanSerializer
            append = composite.decodeNullableSerializableElement(descriptor, 3, booleanSerializer, null)
            lastChunk = composite.decodeNullableSerializableElement(descriptor, 4, booleanSerializer, null)
            metadata = composite.decodeNullableSerializableElement(descriptor, 5, JsonObjectSerializer, null)
            kind = composite.decodeStringElement(descriptor, 6)
            seen = 127
        } else {
            // Unordered mode sets bit 1 shl index for each element read. For example, input
            // carrying only taskId, contextId, artifact and kind gives 1|2|4|0x40 = 71. The value
            // -1 ends the loop, and any other unknown index goes to
            // ErrorThrower2.throwUnknownField.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        taskId = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        contextId = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        // The artifact already held is passed as the previous value, so a repeated
                        // index is decoded against what was read before. The sequential branch
                        // passes null instead.
                        artifact = composite.decodeSerializableElement(descriptor, 2, `Artifact$$serializer`, artifact)
                        seen = seen or 4
                    }
                    3 -> {
                        append = composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer, append)
                        seen = seen or 8
                    }
                    4 -> {
                        lastChunk =
                            composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, lastChunk)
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
        // After the mask, the arguments follow descriptor order from taskId to kind.
        return TaskArtifactUpdateEvent(seen, taskId, contextId, artifact, append, lastChunk, metadata, kind)
    }
}
