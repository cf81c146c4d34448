/*
 * Converts OpenIdConnectSecurityScheme values to and from structured input, with three elements:
 * openIdConnectUrl, description and type. The descriptor from init fixes their indices 0 to 2.
 * deserialize and serialize read and write by those indices. Decoding records a bitmask of the
 * elements seen and passes it to the constructor. Encoding writes the URL and type on every call,
 * and writes description only when it is non-null or when the encoder asks for defaults.
 */
package ai.solromex.a2a.model

import kotlin.DeprecationLevel

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer

import unnamed.BuiltinSerializers
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.OpenIdConnectSecurityScheme
import unnamed.SerialDescriptor

@Deprecated(level= DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
object `OpenIdConnectSecurityScheme$$serializer` : GeneratedSerializer<OpenIdConnectSecurityScheme> {

    override val descriptor: SerialDescriptor

    init {
        // Three elements follow, so this count must stay at 3 unless elements are added or removed
        // together with the methods below.
        val desc = GeneratedClassDescriptor("ai.solromex.a2a.model.OpenIdConnectSecurityScheme", this, 3)
        desc.addElement("openIdConnectUrl", false)
        desc.addElement("description", true)
        desc.addElement("type", true)
        descriptor = desc
    }

    /**
     * Index order: URL as a plain string, description wrapped as nullable, type as a plain string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val descriptionSerializer = BuiltinSerializers.nullable(StringSerializer)
        return arrayOf(StringSerializer,descriptionSerializer,StringSerializer)
    }

    override fun deserialize(decoder: Decoder): OpenIdConnectSecurityScheme {
        val dFrom = decoder.beginStructure(descriptor)
        var inl = true
        var openIdConnectUrl: String? = null
        var description: String? = null
        var type: String? = null
        // Input with the URL and type but no description sets bits 0 and 2, giving 0b101 = 5.
        var seen = 0
        var loop: Boolean
        if (dFrom.decodeSequentially()) {
            loop = true
        } else {
            loop = false
        }
        // Sequential mode reads all three elements in order; the else branch accepts them in any
        // order and stops at -1.
        if (loop) {
            openIdConnectUrl = dFrom.decodeStringElement(descriptor,0)
            seen = seen or (1 shl 0)
            description = dFrom.decodeNullableSerializableElement(descriptor,1, StringSerializer,description)
            seen = seen or (1 shl 1)
            type = dFrom.decodeStringElement(descriptor,2)
            seen = seen or (1 shl 2)
        } else {
            while (inl) {
                // A repeated key is decoded again, and the later value replaces the earlier one.
                val e = dFrom.decodeElementIndex(descriptor)
                if (e!=-1) {
                    when(e) {
                        0->run {
                            openIdConnectUrl = dFrom.decodeStringElement(descriptor,0)
                            seen = seen or (1 shl 0)
                        }
                        1->run {
                            description = dFrom.decodeNullableSerializableElement(descriptor,1, StringSerializer,description)
                            seen = seen or (1 shl 1)
                        }
                        2->run {
                            type = dFrom.decodeStringElement(descriptor,2)
                            seen = seen or (1 shl 2)
                        }
                        else -> ErrorThrower2.throwCode(e)
                    }
                } else {
                    inl = false
                }
            }
        }
        dFrom.endStructure(descriptor)
        // The constructor takes the URL first and the mask second, so the arguments are not in
        // element order.
        return OpenIdConnectSecurityScheme(openIdConnectUrl, seen, description, type)
    }

    override fun serialize(encoder: Encoder2, value: OpenIdConnectSecurityScheme) {
        val openIdConnectUrl = value.openIdConnectUrl
        val c = encoder.beginStructure(descriptor)
        val description = value.description
        // The URL is written without a null check because it is read as a non-null string.
        c.encodeStringElement(descriptor,0,openIdConnectUrl)
        // A null description is written only when the encoder asks for default values; a non-null
        // one is always written.
        if (c.shouldEncodeElementDefault(descriptor,1)) {
            c.encodeNullableSerializableElement(descriptor,1, StringSerializer,description)
        } else if (description!=null) {
            c.encodeNullableSerializableElement(descriptor,1, StringSerializer,description)
        }
        c.encodeStringElement(descriptor,2,value.type)
        c.endStructure(descriptor)
    }
}
