/*
 * Converts OAuth2SecurityScheme2 values to and from structured input through the
 * kotlinx.serialization encoder and decoder protocol, and hands the flows element to
 * `OAuthFlows$$serializer`. The descriptor built once in init fixes the element names and their
 * indices 0 to 3. childSerializers, deserialize and serialize all address elements by those same
 * indices, so the four must stay in step. Decoding gathers the values and a bitmask of which
 * elements were read, then makes one constructor call. Encoding always writes flows and type, and
 * writes the two nullable strings only when the encoder asks for defaults or when they are
 * non-null.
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
import unnamed.OAuth2SecurityScheme2
import unnamed.OAuthFlows2
import unnamed.SerialDescriptor

/**
 * DeprecationLevel.HIDDEN makes this object invisible to Kotlin source that refers to it by name.
 */
@Deprecated(level= DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
object `OAuth2SecurityScheme$$serializer` : GeneratedSerializer<OAuth2SecurityScheme2> {

    override val descriptor: SerialDescriptor

    init {
        // The string is the serial name recorded in the descriptor, and 4 is the element count
        // that the four addElement calls below must match.
        val desc = GeneratedClassDescriptor("ai.solromex.a2a.model.OAuth2SecurityScheme", this, 4)
        desc.addElement("flows", false)
        desc.addElement("oauth2MetadataUrl", true)
        desc.addElement("description", true)
        desc.addElement("type", true)
        descriptor = desc
    }

    /**
     * Returns one serializer per element in index order; the two nullable strings are wrapped with
     * BuiltinSerializers.nullable, while type uses the plain StringSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val flowsSerializer = `OAuthFlows$$serializer`
        val metadataUrlSerializer = BuiltinSerializers.nullable(StringSerializer)
        val descriptionSerializer = BuiltinSerializers.nullable(StringSerializer)
        return arrayOf(flowsSerializer,metadataUrlSerializer,descriptionSerializer,StringSerializer)
    }

    override fun deserialize(decoder: Decoder): OAuth2SecurityScheme2 {
        val dFrom = decoder.beginStructure(descriptor)
        var inl = true
        var flows: OAuthFlows2? = null
        var metadataUrl: String? = null
        var description: String? = null
        var type: String? = null
        // Bit i is set once element i has been read; input holding only flows and type leaves the
        // mask at 0b1001 = 9, which goes to the constructor with the values.
        var seen = 0
        var loop: Boolean
        // In sequential mode all four elements are read in index order without asking for indices;
        // otherwise the loop below takes indices in whatever order the input gives them.
        if (dFrom.decodeSequentially()) {
            loop = true
        } else {
            loop = false
        }
        if (loop) {
            flows = dFrom.decodeSerializableElement(descriptor,0,`OAuthFlows$$serializer`,flows)
            seen = seen or (1 shl 0)
            metadataUrl = dFrom.decodeNullableSerializableElement(descriptor,1, StringSerializer,metadataUrl)
            seen = seen or (1 shl 1)
            description = dFrom.decodeNullableSerializableElement(descriptor,2, StringSerializer,description)
            seen = seen or (1 shl 2)
            type = dFrom.decodeStringElement(descriptor,3)
            seen = seen or (1 shl 3)
        } else {
            while (inl) {
                // -1 ends the loop; a key that appears twice is decoded again, and the later value
                // overwrites the earlier one.
                val e = dFrom.decodeElementIndex(descriptor)
                if (e!=-1) {
                    when(e) {
                        0->run {
                            flows = dFrom.decodeSerializableElement(descriptor,0,`OAuthFlows$$serializer`,flows)
                            seen = seen or (1 shl 0)
                        }
                        1->run {
                            metadataUrl = dFrom.decodeNullableSerializableElement(descriptor,1, StringSerializer,metadataUrl)
                            seen = seen or (1 shl 1)
                        }
                        2->run {
                            description = dFrom.decodeNullableSerializableElement(descriptor,2, StringSerializer,description)
                            seen = seen or (1 shl 2)
                        }
                        3->run {
                            type = dFrom.decodeStringElement(descriptor,3)
                            seen = seen or (1 shl 3)
                        }
                        else -> ErrorThrower2.throwCode(e)
                    }
                } else {
                    inl = false
                }
            }
        }
        // endStructure has to follow the last element read; any element missing from the input is
        // still null here, with its bit clear.
        dFrom.endStructure(descriptor)
        return OAuth2SecurityScheme2(seen, flows, metadataUrl, description, type)
    }

    override fun serialize(encoder: Encoder2, value: OAuth2SecurityScheme2) {
        val c = encoder.beginStructure(descriptor)
        val flowsSerializer = `OAuthFlows$$serializer`
        var flows = value.flows
        val description = value.description
        val metadataUrl = value.oauth2MetadataUrl
        c.encodeSerializableElement(descriptor,0,flowsSerializer,flows)
        // A null oauth2MetadataUrl is written only when the encoder asks for default values, while
        // a non-null one is always written; description follows the same rule below.
        if (c.shouldEncodeElementDefault(descriptor,1)) {
            c.encodeNullableSerializableElement(descriptor,1, StringSerializer,metadataUrl)
        } else if (metadataUrl!=null) {
            c.encodeNullableSerializableElement(descriptor,1, StringSerializer,metadataUrl)
        }
        if (c.shouldEncodeElementDefault(descriptor,2)) {
            c.encodeNullableSerializableElement(descriptor,2, StringSerializer,description)
        } else if (description!=null) {
            c.encodeNullableSerializableElement(descriptor,2, StringSerializer,description)
        }
        // type gets no such check and is written on every call.
        c.encodeStringElement(descriptor,3,value.type)
        c.endStructure(descriptor)
    }
}
