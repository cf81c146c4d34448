/*
 * Converts PushNotificationConfig to and from a structure of four elements: id, url, token and
 * authentication. Only url is marked non-optional in the descriptor. The descriptor fixes element
 * indexes 0 to 3, and childSerializers, serialize and deserialize all use them, so any change must
 * be made in all four places together. Serialization always writes url, and writes the three
 * nullable elements only when they are non-null or the encoder asks for defaults. Deserialization
 * reads the elements either in index order or in whatever order the decoder reports. It records
 * each element read in a bitmask and passes that mask with the values to the
 * PushNotificationConfig constructor.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.PushNotificationAuthenticationInfo
import unnamed.PushNotificationConfig
import unnamed.SerialDescriptor
import unnamed.nullable

/**
 * Generated serializer for [PushNotificationConfig].
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `PushNotificationConfig$$serializer` : GeneratedSerializer<PushNotificationConfig> {
    /**
     * The element order here defines the indexes used everywhere below. The boolean marks an
     * element as optional, so url at index 1 is the only required element.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.solromex.a2a.model.PushNotificationConfig", this, 4).apply {
            addElement("id", true)
            addElement("url", false)
            addElement("token", true)
            addElement("authentication", true)
        }

    /**
     * Returns one serializer per element in descriptor order. The nullable wrappers match the
     * nullable id, token and authentication, while url uses the plain string serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer.nullable,
            `PushNotificationAuthenticationInfo$$serializer`.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: PushNotificationConfig) {
        val id = value.id
        val composite = encoder.beginStructure(descriptor)
        // Optional elements are written only when set or when defaults are encoded
        if (composite.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
        }
        val url = value.url
        val authentication = value.authentication
        val token = value.token
        // url is a non-null string, so it is written every time with no default check, unlike the
        // other three elements.
        composite.encodeStringElement(descriptor, 1, url)
        if (composite.shouldEncodeElementDefault(descriptor, 2) || token != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, token)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || authentication != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                3,
                `PushNotificationAuthenticationInfo$$serializer`,
                authentication
            )
        }
        composite.endStructure(descriptor)
    }

    /**
     * Locals start as null, so any element absent from the input reaches the constructor as null
     * with its bit clear in the mask.
     */
    override fun deserialize(decoder: Decoder): PushNotificationConfig {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen = 0
        var id: String? = null
        var url: String? = null
        var token: String? = null
        var authentication: PushNotificationAuthenticationInfo? = null

        // In sequential mode each element is read exactly once in index order, so all four bits
        // are set together: 1|2|4|8 = 15.
        if (composite.decodeSequentially()) {
            val stringSerializer = StringSerializer
            id = composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null)
            url = composite.decodeStringElement(descriptor, 1)
            token = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
            authentication = composite.decodeNullableSerializableElement(
                descriptor,
                3,
                `PushNotificationAuthenticationInfo$$serializer`,
                null
            )
            seen = 15
        } else {
            // Otherwise elements may arrive in any order or be left out, and each branch sets bit
            // 1 shl index. For example, input with only url and token yields 2|4 = 6. An index of
            // -1 ends the loop, and any other index is handed to ErrorThrower2.throwUnknownField.
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The value already held for this index is passed as the previous value.
                        // The sequential branch passes null there because each element is read
                        // only once.
                        id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                        seen = seen or 1
                    }
                    1 -> {
                        url = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        token = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, token)
                        seen = seen or 4
                    }
                    3 -> {
                        authentication = composite.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            `PushNotificationAuthenticationInfo$$serializer`,
                            authentication
                        )
                        seen = seen or 8
                    }
                    -1 -> break
                    else -> ErrorThrower2.throwUnknownField(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // If url never arrived it is still null here, and its bit 2 is clear in the mask handed to
        // the constructor as the first argument.
        return PushNotificationConfig(seen, id, url, token, authentication)
    }
}
