/*
 * Converts RectShape to and from a structured format keyed by "mn", "nm", "hd", "d", "p", "s" and
 * "r", through a hand-written kotlinx.serialization GeneratedSerializer. The descriptor assigns
 * indexes 0 to 6 to those keys, and childSerializers, deserialize and serialize all rely on that
 * numbering, so they must change together. deserialize sets one bit per element read and passes
 * the mask as seen0 to the RectShape constructor, mapping s to size and r to roundness. serialize
 * omits optional elements that hold their defaults but always writes size.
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
import unnamed.RectShape
import unnamed.defaultVector2
import unnamed.throwCode

/**
 * The HIDDEN deprecation keeps this object from being referenced by name in Kotlin source.
 */
@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
)
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object RectShapeSerializer : GeneratedSerializer<RectShape> {
    /**
     * Seven elements are registered in index order. Here d is index 3 and p is index 4, the
     * reverse of the polystar serializer, so mask bits and literal indexes cannot be copied
     * between the two.
     */
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor("rc", this, 7).apply {
        addElement("mn", isSynthetic = true)
        addElement("nm", isSynthetic = true)
        addElement("hd", isSynthetic = true)
        addElement("d", isSynthetic = true)
        addElement("p", isSynthetic = true)
        addElement("s")
        addElement("r", isSynthetic = true)
        addClassAnnotation(ClassVersion(18))
    }


    /**
     * Returns one serializer per descriptor index. Index 6 is the only nullable entry that is not
     * a string, which matches the nullable decode and encode calls used for r.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
            Int.serializer(),
            AnimatedVector2Serializer,
            AnimatedVector2Serializer,
            AnimatedNumberSerializer.nullable,
        )
    }

    /**
     * Decodes into locals that start at null, false or 0, and sets bit i of _mask0 for each
     * element i that is read. Example: input with only "s" and "r" gives 0x20 or 0x40 = 0x60, and
     * p reaches the constructor as null with its bit clear.
     */
    override fun deserialize(decoder: Decoder): RectShape {
        @Suppress("NAME_SHADOWING") var _mask0 = 0
        var mn: String? = null
        var nm: String? = null
        var hd = false
        var d = 0
        var p: AnimatedVector2? = null
        var s: AnimatedVector2? = null
        var r: AnimatedNumber? = null
        val serialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // In sequential mode all seven elements are read in index order with null as the previous
        // value, so the mask ends as 0x7F.
        if (compositeDecoder.decodeSequentially()) {
            mn = compositeDecoder.decodeNullableSerializableElement(
                serialDescriptor,
                0,
                String.serializer(),
                null
            )
            _mask0 = _mask0 or 0x1
            nm = compositeDecoder.decodeNullableSerializableElement(
                serialDescriptor,
                1,
                String.serializer(),
                null
            )
            _mask0 = _mask0 or 0x2
            hd = compositeDecoder.decodeBooleanElement(serialDescriptor, 2)
            _mask0 = _mask0 or 0x4
            d = compositeDecoder.decodeIntElement(serialDescriptor, 3)
            _mask0 = _mask0 or 0x8
            p = compositeDecoder.decodeSerializableElement(
                serialDescriptor,
                4,
                AnimatedVector2Serializer,
                null
            )
            _mask0 = _mask0 or 0x10
            s = compositeDecoder.decodeSerializableElement(
                serialDescriptor,
                5,
                AnimatedVector2Serializer,
                null
            )
            _mask0 = _mask0 or 0x20
            // r is decoded with the nullable call, so an explicit null in the input leaves r null
            // but still sets bit 0x40.
            r = compositeDecoder.decodeNullableSerializableElement(
                serialDescriptor,
                6,
                AnimatedNumberSerializer,
                null
            )
            _mask0 = _mask0 or 0x40
        } else {
            // In indexed mode the flag ends the loop once decodeElementIndex returns -1. Each
            // branch passes the field's current value as the previous value, so a repeated key
            // replaces the earlier result.
            var flag = true
            while (flag) {
                val elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)
                // Indexes outside 0 to 6 go to throwCode.
                when (elementIndex) {
                    -1 -> flag = false
                    0 -> {
                        mn = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            0,
                            String.serializer(),
                            mn
                        )
                        _mask0 = _mask0 or 0x1
                    }

                    1 -> {
                        nm = compositeDecoder.decodeNullableSerializableElement(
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
                        d = compositeDecoder.decodeIntElement(serialDescriptor, 3)
                        _mask0 = _mask0 or 0x8
                    }

                    4 -> {
                        p = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            4,
                            AnimatedVector2Serializer,
                            p
                        )
                        _mask0 = _mask0 or 0x10
                    }

                    5 -> {
                        s = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            5,
                            AnimatedVector2Serializer,
                            s
                        )
                        _mask0 = _mask0 or 0x20
                    }

                    6 -> {
                        r = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            6,
                            AnimatedNumberSerializer,
                            r
                        )
                        _mask0 = _mask0 or 0x40
                    }

                    else -> throwCode(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // s and r are passed under the constructor names size and roundness, and seen0 records
        // which of the seven elements were present.
        return RectShape(
            seen0 = _mask0,
            mn = mn,
            nm = nm,
            hd = hd,
            d = d,
            p = p,
            size = s,
            roundness = r,
        )
    }

    /**
     * Writes elements 0 to 6 in index order. Each optional element is skipped when the format does
     * not ask for defaults and the value matches its default.
     */
    override fun serialize(encoder: Encoder, value: RectShape) {
        val serialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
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
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.hd != false) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.hd)
        }
        // d is omitted when it equals 1, so d = 1 writes nothing for index 3.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.d != 1) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, value.d)
        }
        // p is dropped when it equals the value returned by defaultVector2(AnimatedVector2).
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) ||
            value.p != defaultVector2(AnimatedVector2)
        ) {
            compositeEncoder.encodeSerializableElement(
                serialDescriptor,
                4,
                AnimatedVector2Serializer,
                value.p
            )
        }
        // size has no default check, so index 5 is written for every rectangle.
        compositeEncoder.encodeSerializableElement(
            serialDescriptor,
            5,
            AnimatedVector2Serializer,
            value.size
        )
        // roundness is omitted when null. When the format asks for defaults, a null is written
        // through the nullable call.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.roundness != null) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDescriptor,
                6,
                AnimatedNumberSerializer,
                value.roundness
            )
        }
        // Closes the structure opened by beginStructure and must stay paired with it.
        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * RectShape is used without type arguments, so the interface default is returned unchanged.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
