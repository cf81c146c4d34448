/*
 * Converts ScalarDotKeyframe to and from kotlinx.serialization formats as five elements: required
 * frame and value floats, an optional hold flag, and optional in and out tangents. Both tangents
 * share the BezierInterpolation serializer. The descriptor set up in init fixes the indices 0 to 4
 * that childSerializers, both decode paths and serialize all rely on. Decoding gathers a bitmask
 * of the elements read and passes it with the values to the ScalarDotKeyframe constructor.
 * Encoding always writes frame and value, and writes hold and the tangents only when they are true
 * or non-null, or when the format requests defaults.
 */
package io.github.alexzhirkevich.compottie.dot

import io.github.alexzhirkevich.compottie.internal.animation.`BezierInterpolation$$serializer`
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.BezierInterpolation
import unnamed.BuiltinSerializers
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.ScalarDotKeyframe
import unnamed.SerialDescriptor

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public object `ScalarDotKeyframe$$serializer` : GeneratedSerializer<ScalarDotKeyframe> {
    override val descriptor: SerialDescriptor

    init {
        // Here the serial name is the qualified class name. The count 5 must match the five
        // addElement calls, and only frame and value are marked required.
        val fc = GeneratedClassDescriptor("io.github.alexzhirkevich.compottie.dot.ScalarDotKeyframe", this, 5)
        fc.addElement("frame", false)
        fc.addElement("value", false)
        fc.addElement("hold", true)
        fc.addElement("inTangent", true)
        fc.addElement("outTangent", true)
        descriptor = fc
    }

    /**
     * hold uses the plain Boolean serializer because it is never null, while both tangents get
     * nullable wrappers around one shared serializer instance.
     */
    public override fun childSerializers(): Array<KSerializer<*>> {
        val serializer = `BezierInterpolation$$serializer`
        return arrayOf<KSerializer<*>>(
            FloatSerializer,
            FloatSerializer,
            BooleanSerializer,
            BuiltinSerializers.nullable(serializer),
            BuiltinSerializers.nullable(serializer)
        )
    }

    public override fun deserialize(decoder: Decoder): ScalarDotKeyframe {
        val composite = decoder.beginStructure(descriptor)
        var value: Float
        var frame: Float
        var hold: Boolean
        var inT: BezierInterpolation? = null
        var outT: BezierInterpolation? = null
        var inS: Int
        val k: Int
        // In sequential mode all five elements come in index order, so the mask becomes 31, with
        // bits 1, 2, 4, 8 and 16 all set.
        if (composite.decodeSequentially()) {
            frame = composite.decodeFloatElement(descriptor, 0)
            value = composite.decodeFloatElement(descriptor, 1)
            hold = composite.decodeBooleanElement(descriptor, 2)
            val serializer = `BezierInterpolation$$serializer`
            inT = composite.decodeNullableSerializableElement(
                descriptor,
                3,
                serializer,
                inT as Any?
            ) as BezierInterpolation?
            outT = composite.decodeNullableSerializableElement(
                descriptor,
                4,
                serializer,
                outT as Any?
            ) as BezierInterpolation?
            k = 31
            inS = k
        } else {
            // Kotlin requires these primitive locals to be assigned before the loop. The zeros and
            // false reach the constructor unchanged when an element never appears, with its mask
            // bit left clear.
            value = 0.0f
            frame = 0.0f
            hold = false
            // k doubles as bit 1 for frame, while the other elements OR in the literal bits 2, 4,
            // 8 and 16.
            k = 1
            var decoding = true
            var inS1 = 0
            // Elements may arrive in any order or be missing. For input with only frame and value,
            // inS1 ends as 1 or 2 = 3, and hold and both tangents stay unmarked.
            while (decoding) {
                val inE2 = composite.decodeElementIndex(descriptor)
                when (inE2) {
                    // no more elements in the structure
                    -1 -> decoding = false
                    0 -> {
                        frame = composite.decodeFloatElement(descriptor, 0)
                        inS1 = inS1 or k
                    }

                    1 -> {
                        value = composite.decodeFloatElement(descriptor, 1)
                        inS1 = inS1 or 2
                    }

                    2 -> {
                        hold = composite.decodeBooleanElement(descriptor, 2)
                        inS1 = inS1 or 4
                    }

                    3 -> {
                        inT = composite.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            `BezierInterpolation$$serializer`,
                            inT as Any?
                        ) as BezierInterpolation?
                        inS1 = inS1 or 8
                    }

                    4 -> {
                        outT = composite.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            `BezierInterpolation$$serializer`,
                            outT as Any?
                        ) as BezierInterpolation?
                        inS1 = inS1 or 16
                    }

                    else -> ErrorThrower2.throwCode(inE2)
                }
            }
            inS = inS1
        }
        composite.endStructure(descriptor)
        // The mask goes first because 0 and false cannot signal absence for frame, value and hold.
        // The constructor can only learn which of them the input held from the bits.
        return ScalarDotKeyframe(inS, frame, value, hold, inT, outT)
    }

    public override fun serialize(encoder: Encoder2, value: ScalarDotKeyframe) {
        val composite = encoder.beginStructure(descriptor)
        val frame = value.frame
        val outT = value.outTangent
        val inT = value.inTangent
        val hold = value.hold
        composite.encodeFloatElement(descriptor, 0, frame)
        composite.encodeFloatElement(descriptor, 1, value.value)
        // hold is written only when it is true or when the format encodes defaults, so a false
        // flag is normally left out.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || hold) {
            composite.encodeBooleanElement(descriptor, 2, hold)
        }
        // A null tangent is omitted unless defaults are requested, in which case an explicit null
        // is written.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || inT != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, `BezierInterpolation$$serializer`, inT)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || outT != null) {
            // The out tangent follows the same rule at index 4 and reuses the shared
            // BezierInterpolation serializer.
            composite.encodeNullableSerializableElement(descriptor, 4, `BezierInterpolation$$serializer`, outT)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // No type parameters exist, so this returns the GeneratedSerializer default.
        return super<GeneratedSerializer>.typeParametersSerializers()
    }
}
