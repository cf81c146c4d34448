/*
 * Converts ScalarRule to and from kotlinx.serialization formats as four elements: a required id
 * string, plus an optional float value, an optional expression string and an optional keyframes
 * list. The descriptor from init defines indices 0 to 3, which childSerializers, deserialize and
 * serialize share. The keyframes serializer always comes from slot 3 of ScalarRule.serializers.
 * Decoding records each element it reads in a bitmask handed to the ScalarRule constructor.
 * Encoding writes id unconditionally and the rest only when they are non-null or when defaults are
 * requested.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.BuiltinSerializers
import unnamed.DescribedDeserializer
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.ScalarRule
import unnamed.SerialDescriptor
import unnamed.ValueSerializer

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `ScalarRule$$serializer` : GeneratedSerializer<ScalarRule> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the short "Scalar". The count 4 must equal the elements added, of
        // which only id is required.
        val fc = GeneratedClassDescriptor("Scalar", this, 4)
        fc.addElement("id", false)
        fc.addElement("value", true)
        fc.addElement("expression", true)
        fc.addElement("keyframes", true)
        descriptor = fc
    }

    /**
     * The order must follow the descriptor. The float value is wrapped as nullable, and
     * StringSerializer is reused for id and, in nullable form, for expression.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ScalarRule.serializers
        val serializer0 = StringSerializer
        return arrayOf<KSerializer<*>>(
            serializer0, BuiltinSerializers.nullable(FloatSerializer),
            BuiltinSerializers.nullable(serializer0),
            BuiltinSerializers.nullable(serializers[3].value as KSerializer<*>)
        )
    }

    public override fun deserialize(decoder: Decoder): ScalarRule {
        val composite = decoder.beginStructure(descriptor)
        val serializers = ScalarRule.serializers
        var inE: List<*>? = null
        var id: String?
        var `val`: String? = null
        var inS: Int
        var code: Int
        // value is held as a nullable Float, so an absent element reaches the constructor as null
        // rather than 0.
        var inA: Float? = null
        // When the decoder supplies all elements in order, each is read directly and the mask is
        // set to 15, marking all four bits.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0)
            inA = composite.decodeNullableSerializableElement(
                descriptor,
                1,
                FloatSerializer,
                inA
            ) as Float?
            `val` = composite.decodeNullableSerializableElement(
                descriptor,
                2,
                StringSerializer,
                `val`
            ) as String?
            inE = composite.decodeNullableSerializableElement(
                descriptor,
                3,
                serializers[3].value as DescribedDeserializer<*>,
                inE as List<*>?
            ) as List<*>?
            inS = 15
        } else {
            var decoding = true
            id = null
            inS = 0
            // Elements may arrive out of order or be missing, and each case ORs in its bit. For
            // example, input with id and value only gives 1 or 2 = 3, leaving expression and
            // keyframes unmarked and null.
            while (decoding) {
                code = composite.decodeElementIndex(descriptor)
                when (code) {
                    // no more elements in the structure
                    -1 -> decoding = false
                    0 -> {
                        id = composite.decodeStringElement(descriptor, 0)
                        inS = inS or 1
                    }

                    1 -> {
                        inA = composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            FloatSerializer,
                            inA
                        ) as Float?
                        inS = inS or 2
                    }

                    2 -> {
                        `val` = composite.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            `val`
                        ) as String?
                        inS = inS or 4
                    }

                    3 -> {
                        inE = composite.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            serializers[3].value as DescribedDeserializer<*>,
                            inE as List<*>?
                        ) as List<*>?
                        inS = inS or 8
                    }

                    else -> ErrorThrower2.throwCode(code)
                }
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first so the constructor knows which elements were present. id is null
        // here only if index 0 never appeared in the loop.
        return ScalarRule(inS, id, inA, `val`, inE)
    }

    public override fun serialize(encoder: Encoder2, value: ScalarRule) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = ScalarRule.serializers
        val id = value.id
        val keyframes = value.keyframes
        val expression = value.expression
        val `val` = value.value
        composite.encodeStringElement(descriptor, 0, id)
        // Each optional element is skipped while null, unless the format asks for defaults; then
        // an explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || `val` != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, FloatSerializer, `val`)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || expression != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, expression)
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                3
            ) || keyframes != null
        ) {
            // This is the same slot 3 serializer that decoding uses, cast to ValueSerializer for
            // writing.
            composite.encodeNullableSerializableElement(
                descriptor,
                3,
                serializers[3].value as ValueSerializer<*>,
                keyframes
            )
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Without type parameters this simply defers to the GeneratedSerializer default.
        return super<GeneratedSerializer>.typeParametersSerializers()
    }
}
