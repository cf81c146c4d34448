/*
 * Converts TaskIdParams to and from a two-element structure: a required string id and an optional
 * JSON object metadata. id is always written, and metadata only when it is non-null or when
 * defaults are requested. Deserialization reads both elements either in order or as the decoder
 * reports them, setting bit 1 for id and bit 2 for metadata. It passes that mask to the
 * TaskIdParams constructor, whose parameters put metadata before id.
 */
package ai.solromex.a2a.model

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
import unnamed.TaskIdParams
import unnamed.nullable

/**
 * Generated serializer for [TaskIdParams].
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `TaskIdParams$$serializer` : GeneratedSerializer<TaskIdParams> {
    /**
     * Index 0 is id (required) and index 1 is metadata (optional). childSerializers and both
     * directions rely on this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.TaskIdParams", this, 2).apply {
            addElement("id", false)
            addElement("metadata", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val metadata = JsonObjectSerializer.nullable
        return arrayOf(StringSerializer, metadata)
    }

    override fun serialize(encoder: Encoder, value: TaskIdParams) {
        val composite = encoder.beginStructure(descriptor)
        val id = value.id
        val metadata = value.metadata

        composite.encodeStringElement(descriptor, 0, id)
        // Metadata is written only when set or when defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 1) || metadata != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                JsonObjectSerializer,
                metadata
            )
        }
        composite.endStructure(descriptor)
    }

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): TaskIdParams {
        val composite = decoder.beginStructure(descriptor)

        // Bit mask of the elements that were read
        var seen = 0
        var id: String? = null
        var metadata: JsonObject? = null

        // Sequential mode reads both elements exactly once, giving mask 1|2 = 3.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0)
            metadata = composite.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer, null)
            seen = 3
        } else {
            // Unordered mode loops until the decoder returns DECODE_DONE. Input with only id
            // yields mask 1, and input with only metadata yields mask 2.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        id = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        metadata =
                            composite.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer, metadata)
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> ErrorThrower2.throwUnknownField(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // The argument order differs from the descriptor, because metadata is passed before id, so
        // swapping them here would mix up the two values.
        return TaskIdParams(seen, metadata, id)
    }
}
