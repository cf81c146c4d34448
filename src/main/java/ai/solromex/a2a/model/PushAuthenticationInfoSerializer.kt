/*
 * Converts PushAuthenticationInfo values, a list of schemes plus optional credentials, to and from
 * structured input. The list element uses entry 0 of PushAuthenticationInfo.`$childSerializers`,
 * and credentials uses StringSerializer wrapped as nullable. The descriptor from init fixes the
 * element order schemes then credentials. Decoding builds a bitmask of the elements read and
 * passes it to the constructor. Encoding always writes schemes, and writes credentials only when
 * non-null or when defaults are requested.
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
import unnamed.PushAuthenticationInfo
import unnamed.SerialDescriptor
import unnamed.ValueSerializer

@Deprecated(level= DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
object `PushNotificationAuthenticationInfo$$serializer` : GeneratedSerializer<PushAuthenticationInfo> {

    override val descriptor: SerialDescriptor

    init {
        // The serial name given here is recorded in the descriptor and differs from the Kotlin
        // class name PushAuthenticationInfo.
        val desc = GeneratedClassDescriptor("ai.solromex.a2a.model.PushNotificationAuthenticationInfo", this, 2)
        desc.addElement("schemes", false)
        desc.addElement("credentials", true)
        descriptor = desc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val cs = PushAuthenticationInfo.`$childSerializers`
        // Entry 0 of the lazy array lines up with element 0, the schemes list, and value forces
        // the Lazy.
        val schemesSerializer = cs.get(0).value as KSerializer<*>
        val credentialsSerializer = BuiltinSerializers.nullable(StringSerializer)
        return arrayOf(schemesSerializer,credentialsSerializer)
    }

    override fun deserialize(decoder: Decoder): PushAuthenticationInfo {
        val cs: Array<Lazy<KSerializer<Any?>>>
        val dFrom = decoder.beginStructure(descriptor)
        cs = PushAuthenticationInfo.`$childSerializers`
        var inl = true
        // Input with both elements gives a mask of 0b11 = 3, and input with schemes alone gives 1.
        var seen = 0
        var schemes: List<String>? = null
        var credentials: String? = null
        var loop: Boolean = false
        // Sequential mode reads schemes then credentials; otherwise indices are taken in input
        // order until -1.
        if (dFrom.decodeSequentially()) {
            loop = true
        } else {
            loop = false
        }
        if (loop) {
            // The decoded schemes value is cast to List<String>? with no check on its elements.
            schemes = dFrom.decodeSerializableElement(descriptor,0,cs.get(0).value as DescribedDeserializer<*>,schemes) as List<String>?
            seen = seen or (1 shl 0)
            credentials = dFrom.decodeNullableSerializableElement(descriptor,1, StringSerializer,credentials)
            seen = seen or (1 shl 1)
        } else {
            while (inl) {
                val e = dFrom.decodeElementIndex(descriptor)
                if (e!=-1) {
                    when(e) {
                        0->run {
                            schemes = dFrom.decodeSerializableElement(descriptor,0,cs.get(0).value as DescribedDeserializer<*>,schemes) as List<String>?
                            seen = seen or (1 shl 0)
                        }
                        1->run {
                            credentials = dFrom.decodeNullableSerializableElement(descriptor,1, StringSerializer,credentials)
                            seen = seen or (1 shl 1)
                        }
                        else -> ErrorThrower2.throwCode(e)
                    }
                } else {
                    inl = false
                }
            }
        }
        dFrom.endStructure(descriptor)
        // The constructor takes credentials first, then the mask, then schemes, which is not the
        // element order.
        return PushAuthenticationInfo(credentials, seen, schemes)
    }

    override fun serialize(encoder: Encoder2, value: PushAuthenticationInfo) {
        val cs: Array<Lazy<KSerializer<Any?>>>
        val schemes = value.schemes
        val credentials = value.credentials
        cs = PushAuthenticationInfo.`$childSerializers`
        val c = encoder.beginStructure(descriptor)
        // schemes is written on every call through the same lazy entry 0 used for decoding.
        c.encodeSerializableElement(descriptor,0, cs[0].value as ValueSerializer<Any?>,schemes)
        // A null credentials value is written only when the encoder asks for default values; a
        // non-null one is always written.
        if (c.shouldEncodeElementDefault(descriptor,1)) {
            c.encodeNullableSerializableElement(descriptor,1, StringSerializer,credentials)
        } else if (credentials!=null) {
            c.encodeNullableSerializableElement(descriptor,1, StringSerializer,credentials)
        }
        c.endStructure(descriptor)
    }
}
