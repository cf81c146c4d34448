/*
 * Converts PositionRule to and from kotlinx.serialization formats as four elements: a required id
 * string, plus an optional float-array value, an optional expression string and an optional
 * keyframes list. The descriptor built in init fixes the element names and the indices 0 to 3.
 * childSerializers, both decode paths and serialize all address elements by those indices, so the
 * order must stay the same in every place. Decoding builds a bitmask of the elements it read and
 * passes it with the values to the PositionRule constructor. Encoding always writes id and writes
 * the other three only when they are non-null or the format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.BuiltinSerializers
import unnamed.DescribedDeserializer
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.Decoder
import unnamed.PositionRule
import unnamed.ValueSerializer

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `PositionRule$$serializer` : GeneratedSerializer<PositionRule> {
    override val descriptor: SerialDescriptor

    init {
        // The serial name is the short "Position", not the qualified class name. The count 4 must
        // equal the number of addElement calls, and the boolean marks an element optional, so only
        // id is required.
        val fc = GeneratedClassDescriptor("Position", this, 4)
        fc.addElement("id", false)
        fc.addElement("value", true)
        fc.addElement("expression", true)
        fc.addElement("keyframes", true)
        descriptor = fc
    }

    /**
     * The order follows the descriptor indices. StringSerializer serves both id and, wrapped as
     * nullable, expression. The keyframes serializer is read from slot 3 of
     * PositionRule.serializers, the same slot that deserialize and serialize use.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = PositionRule.serializers
        val serializer0 = StringSerializer
        return arrayOf<KSerializer<*>>(
            serializer0, BuiltinSerializers.nullable(FloatArraySerializer),
            BuiltinSerializers.nullable(serializer0),
            BuiltinSerializers.nullable(serializers[3].value as KSerializer<*>)
        )
    }

    public override fun deserialize(decoder: Decoder): PositionRule {
        val composite = decoder.beginStructure(descriptor)
        val serializers = PositionRule.serializers
        var inE: List<*>? = null
        var id: String?
        var `val`: String? = null
        var inV: FloatArray? = null
        var inS: Int
        var code: Int
        // This branch runs when the decoder reports that it delivers every element in index order.
        // All four are then read directly, and the mask is set to 15, with bits 1, 2, 4 and 8 all
        // marked as seen.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(descriptor, 0)
            inV = composite.decodeNullableSerializableElement(
                descriptor,
                1,
                FloatArraySerializer,
                inV
            ) as FloatArray?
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
            // Here elements may arrive in any order or be missing, and each index read ORs in its
            // own bit. For input holding only id and keyframes, inS ends as 1 or 8 = 9, and id
            // stays null when it is absent.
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
                        inV = composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            FloatArraySerializer,
                            inV
                        ) as FloatArray?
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
        // The mask goes first so the constructor can tell which of the four elements the input
        // held, apart from their values.
        return PositionRule(inS, id, inV, `val`, inE)
    }

    public override fun serialize(encoder: Encoder2, value: PositionRule) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = PositionRule.serializers
        val id = value.id
        val keyframes = value.keyframes
        val expression = value.expression
        val `val` = value.value
        composite.encodeStringElement(descriptor, 0, id)
        // An optional element is skipped when it is null, unless the format asks for defaults; in
        // that case an explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || `val` != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, FloatArraySerializer, `val`)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || expression != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, expression)
        }
        if (composite.shouldEncodeElementDefault(
                descriptor,
                3
            ) || keyframes != null
        ) {
            // The keyframes serializer comes from slot 3 of PositionRule.serializers, the same
            // slot decoding uses, cast here to ValueSerializer.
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
        // No type parameters are declared, so this defers to the GeneratedSerializer default.
        return super<GeneratedSerializer>.typeParametersSerializers()
    }
}
