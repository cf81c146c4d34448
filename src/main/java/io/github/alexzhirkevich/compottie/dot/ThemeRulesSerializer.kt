/*
 * Converts ThemeRules to and from kotlinx.serialization formats as one required element, rules.
 * The list serializer for rules is taken from slot 0 of ThemeRules.serializers each time it is
 * needed. Decoding reads the element either directly or through an index loop, then hands a
 * one-bit presence mask together with the list to the ThemeRules constructor. Encoding writes the
 * list unconditionally.
 */
package io.github.alexzhirkevich.compottie.dot

import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.DescribedDeserializer
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.ThemeRules
import unnamed.ValueSerializer

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `ThemeRules$$serializer` : GeneratedSerializer<ThemeRules> {
    override val descriptor: SerialDescriptor

    init {
        // The descriptor declares one element, which is not optional.
        val fc = GeneratedClassDescriptor("io.github.alexzhirkevich.compottie.dot.ThemeRules", this, 1)
        fc.addElement("rules", false)
        descriptor = fc
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = ThemeRules.serializers
        return arrayOf<KSerializer<*>>(
            serializers[0].value as KSerializer<*>
        )
    }

    public override fun deserialize(decoder: Decoder): ThemeRules {
        val composite = decoder.beginStructure(descriptor)
        val serializers = ThemeRules.serializers
        var inE: List<*>? = null
        var inS: Int
        var k: Int
        if (composite.decodeSequentially()) {
            // This uses a non-nullable decode because rules has no nullable form in
            // childSerializers. In sequential mode the mask is fixed at 1.
            inE = composite.decodeSerializableElement(
                descriptor,
                0,
                serializers[0].value as DescribedDeserializer<*>,
                inE as List<*>?
            ) as List<*>?
            inS = 1
        } else {
            var decoding = true
            k = 0
            // In the loop, k becomes 1 once rules is read and stays 0 otherwise, in which case inE
            // remains null when it reaches the constructor.
            while (decoding) {
                val inA = composite.decodeElementIndex(descriptor)
                when (inA) {
                    // no more elements in the structure
                    -1 -> decoding = false
                    0 -> {
                        inE = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            serializers[0].value as DescribedDeserializer<*>,
                            inE as List<*>?
                        ) as List<*>?
                        k = k or 1
                    }

                    else -> ErrorThrower2.throwCode(inA)
                }
            }
            inS = k
        }
        composite.endStructure(descriptor)
        // The mask goes first so the constructor can tell whether rules appeared in the input.
        return ThemeRules(inS, inE)
    }

    public override fun serialize(encoder: Encoder2, value: ThemeRules) {
        val composite = encoder.beginStructure(descriptor)
        // rules is required, so it is written without consulting shouldEncodeElementDefault, using
        // the same slot 0 serializer as decoding.
        composite.encodeSerializableElement(
            descriptor,
            0,
            ThemeRules.serializers[0].value as ValueSerializer<*>,
            value.rules
        )
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super<GeneratedSerializer>.typeParametersSerializers()
    }
}
