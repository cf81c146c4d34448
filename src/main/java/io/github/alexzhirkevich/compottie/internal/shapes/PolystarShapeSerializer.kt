/*
 * Converts PolystarShape to and from a structured format keyed by "mn", "nm", "hd", "p", "d",
 * "is", "ir", "or", "os", "r", "pt" and "sy", by implementing kotlinx.serialization's
 * GeneratedSerializer by hand. The descriptor gives each key an index from 0 to 11.
 * childSerializers lists one serializer per index in the same order, and deserialize and serialize
 * address every element by those literal indexes, so all four must change together. deserialize
 * records which indexes it read in a bit mask that it passes to the PolystarShape constructor as
 * seen0. serialize leaves out optional elements that equal their defaults.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2Serializer
import kotlin.DeprecationLevel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.AnimatedNumber
import unnamed.AnimatedVector2
import unnamed.ClassVersion
import unnamed.GeneratedClassDescriptor
import unnamed.PolystarShape
import unnamed.StarType
import unnamed.defaultRadius
import unnamed.defaultRotation
import unnamed.defaultRoundness
import unnamed.defaultVector2
import unnamed.throwCode

/**
 * The HIDDEN level makes this object unresolvable from Kotlin source, so no source code can refer
 * to it by name.
 */
@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
)
/**
 * The opt-in covers GeneratedSerializer and the other experimental or internal
 * kotlinx.serialization API used below.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object PolystarShapeSerializer : GeneratedSerializer<PolystarShape> {
    /**
     * Twelve elements are registered in index order, and the position of each addElement call is
     * the index used by every decode and encode call below; for example, "pt" is 10 and "sy" is
     * 11. Reordering these lines without renumbering the literal indexes would pair keys with the
     * wrong fields.
     */
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor("sr", this, 12).apply {
        addElement("mn", isSynthetic = true)
        addElement("nm", isSynthetic = true)
        addElement("hd", isSynthetic = true)
        addElement("p", isSynthetic = true)
        addElement("d", isSynthetic = true)
        addElement("is", isSynthetic = true)
        addElement("ir", isSynthetic = true)
        addElement("or", isSynthetic = true)
        addElement("os", isSynthetic = true)
        addElement("r", isSynthetic = true)
        addElement("pt")
        addElement("sy")
        addClassAnnotation(ClassVersion(15))
    }


    /**
     * Returns one serializer per descriptor index, in descriptor order. Indexes 0 and 1 are
     * nullable strings, index 3 is the vector serializer, 5 through 10 share
     * AnimatedNumberSerializer, and 11 is StarTypeSerializer. The size and order of this array
     * must stay aligned with the twelve descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            AnimatedVector2Serializer,
            Int.serializer(),
            AnimatedNumberSerializer,
            AnimatedNumberSerializer,
            AnimatedNumberSerializer,
            AnimatedNumberSerializer,
            AnimatedNumberSerializer,
            AnimatedNumberSerializer,
            StarTypeSerializer,
        )
    }

    /**
     * Reads a PolystarShape element by element. Each local starts at null, false or 0, and bit i
     * of _mask0 is set when element i is read, so a missing key can be told apart from a key that
     * decoded to the same value. Example: input holding only "p" and "sy" leaves _mask0 = 0x8 or
     * 0x800 = 0x808, and every other field reaches the constructor at its initial value with its
     * bit clear.
     */
    override fun deserialize(
        decoder: Decoder
    ): PolystarShape {
        @Suppress("NAME_SHADOWING") var _mask0 = 0
        var mn: String? = null
        var nm: String? = null
        var hd: Boolean = false
        var p: AnimatedVector2? = null
        var d: Int = 0
        var innerRoundnessAnim: AnimatedNumber? = null
        var innerRadiusAnim: AnimatedNumber? = null
        var outerRadiusAnim: AnimatedNumber? = null
        var outerRoundnessAnim: AnimatedNumber? = null
        var rotationAnim: AnimatedNumber? = null
        var points: AnimatedNumber? = null
        var starType: StarType? = null
        val serialDescriptor = descriptor
        // beginStructure must be paired with the endStructure call after decoding, and every
        // element read in between goes through the composite decoder it returns.
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // In sequential mode the decoder supplies every element in index order. All twelve are
        // therefore read unconditionally with null as the previous value, and the mask ends as
        // 0xFFF.
        if (compositeDecoder.decodeSequentially()) {
            mn =
                compositeDecoder.decodeNullableSerializableElement(
                    serialDescriptor,
                    0,
                    String.serializer(),
                    null
                )
            _mask0 = _mask0 or 0x1
            nm =
                compositeDecoder.decodeNullableSerializableElement(
                    serialDescriptor,
                    1,
                    String.serializer(),
                    null
                )
            _mask0 = _mask0 or 0x2
            // Boolean and Int elements use the primitive decode calls, which take neither a
            // nullable form nor a previous value.
            hd = compositeDecoder.decodeBooleanElement(serialDescriptor, 2)
            _mask0 = _mask0 or 0x4
            // p and the animated-number fields use the non-nullable decodeSerializableElement,
            // unlike mn and nm, which matches the non-null serializers listed for their indexes in
            // childSerializers.
            p = compositeDecoder.decodeSerializableElement(
                serialDescriptor,
                3,
                AnimatedVector2Serializer,
                null
            )
            _mask0 = _mask0 or 0x8
            d = compositeDecoder.decodeIntElement(serialDescriptor, 4)
            _mask0 = _mask0 or 0x10
            innerRoundnessAnim =
                compositeDecoder.decodeSerializableElement(
                    serialDescriptor,
                    5,
                    AnimatedNumberSerializer,
                    null
                )
            _mask0 = _mask0 or 0x20
            innerRadiusAnim =
                compositeDecoder.decodeSerializableElement(
                    serialDescriptor,
                    6,
                    AnimatedNumberSerializer,
                    null
                )
            _mask0 = _mask0 or 0x40
            outerRadiusAnim =
                compositeDecoder.decodeSerializableElement(
                    serialDescriptor,
                    7,
                    AnimatedNumberSerializer,
                    null
                )
            _mask0 = _mask0 or 0x80
            outerRoundnessAnim =
                compositeDecoder.decodeSerializableElement(
                    serialDescriptor,
                    8,
                    AnimatedNumberSerializer,
                    null
                )
            _mask0 = _mask0 or 0x100
            rotationAnim =
                compositeDecoder.decodeSerializableElement(
                    serialDescriptor,
                    9,
                    AnimatedNumberSerializer,
                    null
                )
            _mask0 = _mask0 or 0x200
            points =
                compositeDecoder.decodeSerializableElement(
                    serialDescriptor,
                    10,
                    AnimatedNumberSerializer,
                    null
                )
            _mask0 = _mask0 or 0x400
            starType = compositeDecoder.decodeSerializableElement(
                serialDescriptor,
                11,
                StarTypeSerializer,
                null
            )
            _mask0 = _mask0 or 0x800
        } else {
            // Otherwise the decoder names each element by index, in any order, and the loop
            // dispatches on that index until decodeElementIndex returns -1. Each branch passes the
            // field's current value as the previous value, so when a key repeats, the later result
            // replaces the earlier one.
            while (true) {
                val elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)
                // Any index outside 0 to 11 is passed to throwCode rather than skipped.
                when (elementIndex) {
                    -1 -> break
                    0 -> {
                        mn =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                0,
                                String.serializer(),
                                mn
                            )
                        _mask0 = _mask0 or 0x1
                    }

                    1 -> {
                        nm =
                            compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                1,
                                String.serializer(),
                                nm
                            )
                        _mask0 = _mask0 or 0x2
                    }

                    2 -> {
                        hd = compositeDecoder.decodeBooleanElement(serialDescriptor, 2)
                        _mask0 = _mask0 or 0x4
                    }

                    3 -> {
                        p = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            3,
                            AnimatedVector2Serializer,
                            p
                        )
                        _mask0 = _mask0 or 0x8
                    }

                    4 -> {
                        d = compositeDecoder.decodeIntElement(serialDescriptor, 4)
                        _mask0 = _mask0 or 0x10
                    }

                    5 -> {
                        innerRoundnessAnim =
                            compositeDecoder.decodeSerializableElement(
                                serialDescriptor,
                                5,
                                AnimatedNumberSerializer,
                                innerRoundnessAnim
                            )
                        _mask0 = _mask0 or 0x20
                    }

                    6 -> {
                        innerRadiusAnim =
                            compositeDecoder.decodeSerializableElement(
                                serialDescriptor,
                                6,
                                AnimatedNumberSerializer,
                                innerRadiusAnim
                            )
                        _mask0 = _mask0 or 0x40
                    }

                    7 -> {
                        outerRadiusAnim =
                            compositeDecoder.decodeSerializableElement(
                                serialDescriptor,
                                7,
                                AnimatedNumberSerializer,
                                outerRadiusAnim
                            )
                        _mask0 = _mask0 or 0x80
                    }

                    8 -> {
                        outerRoundnessAnim =
                            compositeDecoder.decodeSerializableElement(
                                serialDescriptor,
                                8,
                                AnimatedNumberSerializer,
                                outerRoundnessAnim
                            )
                        _mask0 = _mask0 or 0x100
                    }

                    9 -> {
                        rotationAnim =
                            compositeDecoder.decodeSerializableElement(
                                serialDescriptor,
                                9,
                                AnimatedNumberSerializer,
                                rotationAnim
                            )
                        _mask0 = _mask0 or 0x200
                    }

                    10 -> {
                        points =
                            compositeDecoder.decodeSerializableElement(
                                serialDescriptor,
                                10,
                                AnimatedNumberSerializer,
                                points
                            )
                        _mask0 = _mask0 or 0x400
                    }

                    11 -> {
                        starType = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            11,
                            StarTypeSerializer,
                            starType
                        )
                        _mask0 = _mask0 or 0x800
                    }

                    else -> throwCode(elementIndex)
                }
            }
        }
        // Closes the structure opened by beginStructure once either decoding path has finished,
        // before the object is built.
        compositeDecoder.endStructure(serialDescriptor)
        // All locals go to the constructor as decoded, including the initial values of elements
        // that were never seen, together with the mask in seen0, which records which elements were
        // actually present in the input.
        return PolystarShape(
            seen0 = _mask0,
            mn = mn,
            nm = nm,
            hd = hd,
            p = p,
            d = d,
            innerRoundnessAnim = innerRoundnessAnim,
            innerRadiusAnim = innerRadiusAnim,
            outerRadiusAnim = outerRadiusAnim,
            outerRoundnessAnim = outerRoundnessAnim,
            rotationAnim = rotationAnim,
            points = points,
            starType = starType,
        )
    }

    /**
     * Writes elements 0 through 11 in index order. Indexes 0 to 9 are written only when the format
     * asks for defaults through shouldEncodeElementDefault or when the value differs from the
     * default it is compared with here. Indexes 10 and 11 are always written.
     */
    override fun serialize(
        encoder: Encoder,
        value: PolystarShape
    ) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        // mn and nm count as default when null, so a null string is omitted unless the format asks
        // for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.mn != null) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                0,
                String.serializer(),
                value.mn
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.nm != null) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                1,
                String.serializer(),
                value.nm
            )
        }
        // hd is omitted when it is false.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.hd != false) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.hd)
        }
        // p is compared with the value returned by defaultVector2(AnimatedVector2) using the
        // type's equals, so a value equal to that default is dropped from the output.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) ||
            value.p != defaultVector2(AnimatedVector2)
        ) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                3,
                AnimatedVector2Serializer,
                value.p
            )
        }
        // d is omitted when it equals 1; for example, d = 1 writes nothing for index 4, while d =
        // 2 writes 2.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.d != 1) {
            compositeEncoder.encodeIntElement(serialDescriptor, 4, value.d)
        }
        // The roundness fields (indexes 5 and 8) are compared with defaultRoundness, the radius
        // fields (6 and 7) with defaultRadius, and rotationAnim (9) with defaultRotation. Each
        // comparison makes its own call to the default function.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) ||
            value.innerRoundnessAnim != defaultRoundness(AnimatedNumber)
        ) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                5,
                AnimatedNumberSerializer,
                value.innerRoundnessAnim
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) ||
            value.innerRadiusAnim != defaultRadius(AnimatedNumber)
        ) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                6,
                AnimatedNumberSerializer,
                value.innerRadiusAnim
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) ||
            value.outerRadiusAnim != defaultRadius(AnimatedNumber)
        ) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                7,
                AnimatedNumberSerializer,
                value.outerRadiusAnim
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) ||
            value.outerRoundnessAnim != defaultRoundness(AnimatedNumber)
        ) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                8,
                AnimatedNumberSerializer,
                value.outerRoundnessAnim
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) ||
            value.rotationAnim != defaultRotation(AnimatedNumber)
        ) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                9,
                AnimatedNumberSerializer,
                value.rotationAnim
            )
        }
        // points is written under index 10 with no default check, so it appears in every output.
        compositeEncoder.encodeSerializableElement(
            serialDescriptor,
            10,
            AnimatedNumberSerializer,
            value.points
        )
        // Index 11 is encoded from value.starTypeValue wrapped in a new StarType, so the output
        // for "sy" depends only on starTypeValue.
        compositeEncoder.encodeSerializableElement(
            serialDescriptor,
            11,
            StarTypeSerializer,
            StarType(value.starTypeValue)
        )
        // Closes the structure opened by beginStructure. Without this call, formats that write a
        // closing token would leave the object unterminated.
        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * PolystarShape is used here without type arguments, so the interface default is returned
     * unchanged.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
