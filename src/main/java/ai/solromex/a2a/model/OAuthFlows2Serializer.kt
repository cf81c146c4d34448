/*
 * Converts OAuthFlows2, a holder of four nullable flow objects, to and from structured input, and
 * hands each flow to its own serializer object. The descriptor set up in init gives the order
 * authorizationCode, clientCredentials, implicit, password as indices 0 to 3. Every method below
 * relies on that order. Decoding fills the four fields and a bitmask of which were present, then
 * builds the result in one constructor call. Encoding writes each flow only when it is non-null or
 * when the encoder asks for defaults.
 */
package ai.solromex.a2a.model

import kotlin.DeprecationLevel

import kotlinx.serialization.internal.GeneratedSerializer

import unnamed.AuthorizationCodeFlow
import unnamed.BuiltinSerializers
import unnamed.ClientCredentialsFlow
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.ImplicitFlow
import unnamed.KSerializer
import unnamed.OAuthFlows2
import unnamed.PasswordOAuthFlow
import unnamed.SerialDescriptor

@Deprecated(level= DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
object `OAuthFlows$$serializer` : GeneratedSerializer<OAuthFlows2> {

    override val descriptor: SerialDescriptor

    init {
        // Four elements are added below, matching this count; their order sets the indices used by
        // childSerializers, deserialize and serialize.
        val desc = GeneratedClassDescriptor("ai.solromex.a2a.model.OAuthFlows", this, 4)
        desc.addElement("authorizationCode", true)
        desc.addElement("clientCredentials", true)
        desc.addElement("implicit", true)
        desc.addElement("password", true)
        descriptor = desc
    }

    /**
     * Each element gets a nullable wrapper, since any of the four flows may be absent or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val authorizationCodeSerializer = BuiltinSerializers.nullable(`AuthorizationCodeOAuthFlow$$serializer`)
        val clientCredentialsSerializer = BuiltinSerializers.nullable(`ClientCredentialsOAuthFlow$$serializer`)
        val implicitSerializer = BuiltinSerializers.nullable(`ImplicitOAuthFlow$$serializer`)
        val passwordSerializer = BuiltinSerializers.nullable(`PasswordOAuthFlow$$serializer`)
        return arrayOf(authorizationCodeSerializer,clientCredentialsSerializer,implicitSerializer,passwordSerializer)
    }

    override fun deserialize(decoder: Decoder): OAuthFlows2 {
        val dFrom = decoder.beginStructure(descriptor)
        var inl = true
        var authorizationCode: AuthorizationCodeFlow? = null
        var clientCredentials: ClientCredentialsFlow? = null
        var implicit: ImplicitFlow? = null
        // An empty object leaves the mask at 0 with all four fields null; input with only password
        // gives 0b1000 = 8.
        var seen = 0
        var password: PasswordOAuthFlow? = null
        // In sequential mode the four elements are read in index order; otherwise indices are
        // taken one at a time until -1.
        val loop = if (dFrom.decodeSequentially()) {
            true
        } else {
            false
        }
        if (loop) {
            authorizationCode = dFrom.decodeNullableSerializableElement(descriptor, 0, `AuthorizationCodeOAuthFlow$$serializer`, authorizationCode)
            seen = seen or (1 shl 0)
            clientCredentials = dFrom.decodeNullableSerializableElement(descriptor, 1, `ClientCredentialsOAuthFlow$$serializer`, clientCredentials)
            seen = seen or (1 shl 1)
            implicit = dFrom.decodeNullableSerializableElement(descriptor, 2, `ImplicitOAuthFlow$$serializer`, implicit)
            seen = seen or (1 shl 2)
            password = dFrom.decodeNullableSerializableElement(descriptor, 3, `PasswordOAuthFlow$$serializer`, password)
            seen = seen or (1 shl 3)
        } else {
            while (inl) {
                // A flow key that appears twice is decoded again with the earlier value passed in,
                // and the result replaces the field.
                val e = dFrom.decodeElementIndex(descriptor)
                if (e!=-1) {
                    when(e) {
                        0->run {
                            authorizationCode = dFrom.decodeNullableSerializableElement(descriptor, 0, `AuthorizationCodeOAuthFlow$$serializer`, authorizationCode)
                            seen = seen or (1 shl 0)
                        }
                        1->run {
                            clientCredentials = dFrom.decodeNullableSerializableElement(descriptor, 1, `ClientCredentialsOAuthFlow$$serializer`, clientCredentials)
                            seen = seen or (1 shl 1)
                        }
                        2->run {
                            implicit = dFrom.decodeNullableSerializableElement(descriptor, 2, `ImplicitOAuthFlow$$serializer`, implicit)
                            seen = seen or (1 shl 2)
                        }
                        3->run {
                            password = dFrom.decodeNullableSerializableElement(descriptor, 3, `PasswordOAuthFlow$$serializer`, password)
                            seen = seen or (1 shl 3)
                        }
                        else -> ErrorThrower2.throwCode(e)
                    }
                } else {
                    inl = false
                }
            }
        }
        // endStructure must come after the last element and before the constructor call.
        dFrom.endStructure(descriptor)
        return OAuthFlows2(seen, authorizationCode, clientCredentials, implicit, password)
    }

    /**
     * The four fields are read into locals before beginStructure, and nothing is encoded until
     * then, so the order of these reads does not matter.
     */
    override fun serialize(encoder: Encoder2, value: OAuthFlows2) {
        val password = value.password
        val implicit = value.implicit
        val clientCredentials = value.clientCredentials
        var authorizationCode = value.authorizationCode
        val c = encoder.beginStructure(descriptor)
        // Each flow goes through the same rule: a null flow is written only when the encoder asks
        // for default values, and a non-null one is always written.
        if (c.shouldEncodeElementDefault(descriptor,0)) {
            c.encodeNullableSerializableElement(descriptor, 0, `AuthorizationCodeOAuthFlow$$serializer`,authorizationCode)
        } else if (authorizationCode!=null) {
            c.encodeNullableSerializableElement(descriptor, 0, `AuthorizationCodeOAuthFlow$$serializer`,authorizationCode)
        }
        if (c.shouldEncodeElementDefault(descriptor,1)) {
            c.encodeNullableSerializableElement(descriptor, 1, `ClientCredentialsOAuthFlow$$serializer`,clientCredentials)
        } else if (clientCredentials!=null) {
            c.encodeNullableSerializableElement(descriptor, 1, `ClientCredentialsOAuthFlow$$serializer`,clientCredentials)
        }
        if (c.shouldEncodeElementDefault(descriptor,2)) {
            c.encodeNullableSerializableElement(descriptor, 2, `ImplicitOAuthFlow$$serializer`,implicit)
        } else if (implicit!=null) {
            c.encodeNullableSerializableElement(descriptor, 2, `ImplicitOAuthFlow$$serializer`,implicit)
        }
        if (c.shouldEncodeElementDefault(descriptor, 3)) {
            c.encodeNullableSerializableElement(descriptor, 3, `PasswordOAuthFlow$$serializer`,password)
        } else if (password!=null) {
            c.encodeNullableSerializableElement(descriptor, 3, `PasswordOAuthFlow$$serializer`,password)
        }
        // endStructure closes the structure opened at beginStructure and must come last, after all
        // four checks.
        c.endStructure(descriptor)
    }
}
