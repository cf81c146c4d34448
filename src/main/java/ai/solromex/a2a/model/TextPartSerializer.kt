/*
 * Converts TextPart to and from a structure with three fields: a required text string, an optional
 * nullable JSON metadata object and an optional kind string. deserialize accepts the fields in any
 * order and records which ones arrived in a bit mask. It then hands the raw values and that mask
 * to the TextPart constructor. serialize writes text and kind every time, and writes metadata only
 * when it is set or the format asks for defaults.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonObject

/**
 * HIDDEN deprecation keeps Kotlin source from referring to this object by name.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object TextPartSerializer : kotlinx.serialization.internal.GeneratedSerializer<TextPart> {
    /**
     * Element order here fixes the indices used below: text is 0, metadata 1 and kind 2. The
     * boolean marks whether the field may be absent.
     */
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.TextPart", this, 3).apply {
            addElement("text", false)
            addElement("metadata", true)
            addElement("kind", true)
        }

    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        arrayOf(
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.json.JsonObjectSerializer.nullable,
            kotlinx.serialization.internal.StringSerializer
        )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TextPart {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var seen0 = 0
        var flag = true
        var local1: Any? = null
        var local2: Any? = null
        var local3: Any? = null

        // A decoder in sequential mode delivers every element in descriptor order, so all three
        // are read directly and the mask is set to 0b111, meaning all present.
        if (composite.decodeSequentially()) {
            local1 = composite.decodeStringElement(descriptor, 0)
            seen0 = 0b111

            local2 = composite.decodeNullableSerializableElement(
                descriptor,
                1,
                kotlinx.serialization.json.JsonObjectSerializer,
                null
            )

            local3 = composite.decodeStringElement(descriptor, 2)
        } else {
            while (flag) {
                // Each key read sets its own bit, so {"text":"a","kind":"b"} ends with seen0 = 1
                // or 4 = 5 and the metadata bit clear. -1 means the structure has no more
                // elements, and any other unlisted index raises UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> flag = false

                    0 -> {
                        local1 = composite.decodeStringElement(descriptor, 0)
                        seen0 = seen0 or 1
                    }

                    1 -> {
                        local2 = composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            kotlinx.serialization.json.JsonObjectSerializer,
                            local2 as JsonObject?
                        )
                        seen0 = seen0 or 2
                    }

                    2 -> {
                        local3 = composite.decodeStringElement(descriptor, 2)
                        seen0 = seen0 or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)

        // The seen mask lets the constructor check required fields and apply defaults.
        return TextPart(
            seen0,
            local2 as JsonObject?,
            local1 as String?,
            local3 as String?
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TextPart) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.text)
        // Null metadata is skipped unless the format is set to encode defaults, while kind has no
        // such check and is always written.
        if (
            composite.shouldEncodeElementDefault(descriptor, 1) || value.metadata != null
        ) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                kotlinx.serialization.json.JsonObjectSerializer,
                value.metadata
            )
        }
        composite.encodeStringElement(descriptor, 2, value.kind)
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> =
        super.typeParametersSerializers()
}
