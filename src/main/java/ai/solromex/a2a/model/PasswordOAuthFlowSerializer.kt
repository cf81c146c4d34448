/*
 * Converts PasswordOAuthFlow values, made of tokenUrl, a scopes map and an optional refreshUrl, to
 * and from structured input. The scopes element uses the serializer held at index 1 of
 * PasswordOAuthFlow.`$childSerializers`. Each method reads that lazy array itself when it runs.
 * The other two elements use StringSerializer. Decoding builds a bitmask of the elements read and
 * hands it, with the values, to the constructor.
 */
package ai.solromex.a2a.model

import kotlin.DeprecationLevel
import kotlin.Lazy

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer

import unnamed.BuiltinSerializers
import unnamed.DescribedDeserializer
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.PasswordOAuthFlow
import unnamed.SerialDescriptor
import unnamed.ValueSerializer

@Deprecated(level= DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
object `PasswordOAuthFlow$$serializer` : GeneratedSerializer<PasswordOAuthFlow> {

    override val descriptor: SerialDescriptor

    init {
        // The three elements added here take indices 0 to 2, and the methods below reach scopes
        // and refreshUrl by indices 1 and 2.
        val desc = GeneratedClassDescriptor("ai.solromex.a2a.model.PasswordOAuthFlow", this, 3)
        desc.addElement("tokenUrl", false)
        desc.addElement("scopes", false)
        desc.addElement("refreshUrl", true)
        descriptor = desc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The lazy array lines up with element indices, so entry 1 is the scopes serializer;
        // calling value forces the Lazy.
        val cs = PasswordOAuthFlow.`$childSerializers`
        val scopesSerializer = cs.get(1).value as KSerializer<*>
        val refreshUrlSerializer = BuiltinSerializers.nullable(StringSerializer)
        return arrayOf(StringSerializer,scopesSerializer,refreshUrlSerializer)
    }

    override fun deserialize(decoder: Decoder): PasswordOAuthFlow {
        val cs: Array<Lazy<KSerializer<Any?>>>
        val dFrom = decoder.beginStructure(descriptor)
        cs = PasswordOAuthFlow.`$childSerializers`
        var inl = true
        var tokenUrl: String? = null
        var scopes: Map<String, String>? = null
        var refreshUrl: String? = null
        // Input carrying tokenUrl and scopes but no refreshUrl sets bits 0 and 1, giving a mask of
        // 3.
        var seen = 0
        val loop: Boolean
        // Sequential mode reads the three elements in index order; the else branch takes indices
        // until -1.
        if (dFrom.decodeSequentially()) {
            loop = true
        } else {
            loop = false
        }
        if (loop) {
            tokenUrl = dFrom.decodeStringElement(descriptor,0)
            seen = seen or (1 shl 0)
            // The decoded scopes value is cast to Map<String, String>? with no element check.
            scopes = dFrom.decodeSerializableElement(descriptor,1,cs.get(1).value as DescribedDeserializer<*>,scopes) as Map<String, String>?
            seen = seen or (1 shl 1)
            refreshUrl = dFrom.decodeNullableSerializableElement(descriptor,2, StringSerializer,refreshUrl)
            seen = seen or (1 shl 2)
        } else {
            while (inl) {
                val e = dFrom.decodeElementIndex(descriptor)
                if (e!=-1) {
                    when(e) {
                        0->run {
                            tokenUrl = dFrom.decodeStringElement(descriptor,0)
                            seen = seen or (1 shl 0)
                        }
                        1->run {
                            scopes =
                                dFrom.decodeSerializableElement(descriptor,1,cs.get(1).value as DescribedDeserializer<*>,scopes) as Map<String, String>?
                            seen = seen or (1 shl 1)
                        }
                        2->run {
                            refreshUrl = dFrom.decodeNullableSerializableElement(descriptor,2, StringSerializer,refreshUrl)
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
        // The constructor order is mask, tokenUrl, refreshUrl, scopes, which differs from the
        // element order; keep it in line with the constructor if either changes.
        return PasswordOAuthFlow(seen, tokenUrl, refreshUrl, scopes)
    }

    override fun serialize(encoder: Encoder2, value: PasswordOAuthFlow) {
        val cs: Array<Lazy<KSerializer<Any?>>>
        val tokenUrl = value.tokenUrl
        val refreshUrl = value.refreshUrl
        cs = PasswordOAuthFlow.`$childSerializers`
        val c = encoder.beginStructure(descriptor)
        c.encodeStringElement(descriptor,0,tokenUrl)
        // tokenUrl and scopes are always written, using the same lazy entry 1 as the decoder.
        c.encodeSerializableElement(descriptor,1, cs[1].value as ValueSerializer<Any?>,value.scopes)
        // A null refreshUrl is written only when the encoder asks for default values; a non-null
        // one is always written.
        if (c.shouldEncodeElementDefault(descriptor, 2)) {
            c.encodeNullableSerializableElement(descriptor, 2, StringSerializer,refreshUrl)
        } else if (refreshUrl!=null) {
            c.encodeNullableSerializableElement(descriptor, 2, StringSerializer,refreshUrl)
        }
        c.endStructure(descriptor)
    }
}
