/*
 * Converts SolidStrokeShape to and from a structure named "st" with ten indexed elements, keyed
 * "mn", "nm", "hd", "lc", "lj", "ml", "o", "w", "d" and "c". Element 8 holds the dashes list, and
 * its serializer comes from slot 8 of SolidStrokeShape.lazyChildSerializers, which
 * childSerializers, serialize and deserialize each read. serialize always writes width and color.
 * It writes the other eight only when they differ from their defaults or when the encoder wants
 * defaults. deserialize records a ten-bit mask of the elements it read and passes it to the
 * constructor.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedColorSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import kotlin.DeprecationLevel
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AnimatedColor
import unnamed.AnimatedNumber
import unnamed.BuiltinSerializers
import unnamed.ClassVersion
import unnamed.Decoder
import unnamed.DeserializationStrategy
import unnamed.Encoder
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.LineCap
import unnamed.LineJoin
import unnamed.SerialDescriptor
import unnamed.SerializationStrategy
import unnamed.SolidStrokeShape
import unnamed.defaultOpacity
import unnamed.throwUnknownField

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly"
)
object `SolidStrokeShape$$serializer` : GeneratedSerializer<SolidStrokeShape> {

    /**
     * Only "w" and "c" are added with false, and they are the two elements serialize writes with
     * no default check. Every index used below is fixed by the order of these calls.
     */
    override val descriptor: SerialDescriptor =
        GeneratedClassDescriptor("st", this, 10).also {
            it.addElement("mn", true)
            it.addElement("nm", true)
            it.addElement("hd", true)
            it.addElement("lc", true)
            it.addElement("lj", true)
            it.addElement("ml", true)
            it.addElement("o", true)
            it.addElement("w", false)
            it.addElement("d", true)
            it.addElement("c", false)
            it.addClassAnnotation(ClassVersion(24))
        }

    /**
     * Slot 8 of the lazy array is unwrapped with .value and made nullable because dashes may be
     * null. The other entries are referenced directly, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazies = SolidStrokeShape.lazyChildSerializers
        return arrayOf(
            BuiltinSerializers.nullable(StringSerializer),
            BuiltinSerializers.nullable(StringSerializer),
            BooleanSerializer,
            `LineCap$$serializer`,
            `LineJoin$$serializer`,
            FloatSerializer,
            AnimatedNumberSerializer,
            AnimatedNumberSerializer,
            BuiltinSerializers.nullable(lazies[8].value as KSerializer<*>),
            AnimatedColorSerializer,
        )
    }

        override fun serialize(encoder: Encoder, value: SolidStrokeShape) {
            val opacity = value.opacity
            val miterLimit = value.miterLimit
            val lineJoin = value.lineJoin
            val lineCap = value.lineCap
            val hidden = value.hidden
            val name = value.name
            val matchName = value.matchName
            val output = encoder.beginStructure(descriptor)
            // This is fetched before encoding so that element 8 below uses the same array slot
            // that childSerializers and deserialize read.
            val lazies = SolidStrokeShape.lazyChildSerializers
            if (output.shouldEncodeElementDefault(descriptor, 0) || matchName != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, matchName)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || name != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || hidden) {
                output.encodeBooleanElement(descriptor, 2, hidden)
            }
            // the default cap and join both have the raw value 2
            if (output.shouldEncodeElementDefault(descriptor, 3) || lineCap != LineCap(2)) {
                output.encodeSerializableElement(descriptor, 3, `LineCap$$serializer`, lineCap)
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || lineJoin != LineJoin(2)) {
                output.encodeSerializableElement(descriptor, 4, `LineJoin$$serializer`, lineJoin)
            }
            // Float.compareTo is used instead of ==, so -0f counts as unequal to 0f and is
            // written. NaN orders above 0f, so it is written too. Only a positive zero is skipped.
            if (output.shouldEncodeElementDefault(descriptor, 5) || miterLimit.compareTo(0f) != 0) {
                output.encodeFloatElement(descriptor, 5, miterLimit)
            }
            // Opacity is compared with the value from AnimatedNumber.defaultOpacity(), and when
            // they are equal it is omitted unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 6) || opacity != AnimatedNumber.defaultOpacity()) {
                output.encodeSerializableElement(descriptor, 6, AnimatedNumberSerializer, opacity)
            }
            val width = value.width
            val dashes = value.dashes
            // Width and color are always written, at indices 7 and then 9 with dashes between
            // them, so the output keeps descriptor order.
            output.encodeSerializableElement(descriptor, 7, AnimatedNumberSerializer, width)
            // Dashes are encoded through the lazily obtained serializer cast to a list strategy. A
            // null list counts as the default and is skipped.
            if (output.shouldEncodeElementDefault(descriptor, 8) || dashes != null) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    8,
                    lazies[8].value as SerializationStrategy<List<*>>,
                    dashes
                )
            }
            output.encodeSerializableElement(descriptor, 9, AnimatedColorSerializer, value.color)
            output.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): SolidStrokeShape {
            val input = decoder.beginStructure(descriptor)
            val lazies = SolidStrokeShape.lazyChildSerializers
            var color: AnimatedColor? = null
            var dashes: List<*>? = null
            var name: String? = null
            var width: AnimatedNumber? = null
            var opacity: AnimatedNumber? = null
            // This starts at 0f, the same value serialize treats as the default, so a missing "ml"
            // reaches the constructor as 0f.
            var miterLimit = 0f
            var lineCap: LineCap? = null
            var lineJoin: LineJoin? = null
            var hidden = false
            var matchName: String? = null
            // bit i is set once element i has been read
            var seen = 0
            // Sequential mode reads all ten elements in index order and sets seen to 1023, which
            // is bits 0 through 9.
            if (input.decodeSequentially()) {
                matchName = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
                name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                hidden = input.decodeBooleanElement(descriptor, 2)
                lineCap = input.decodeSerializableElement(descriptor, 3, `LineCap$$serializer`, null)
                lineJoin = input.decodeSerializableElement(descriptor, 4, `LineJoin$$serializer`, null)
                miterLimit = input.decodeFloatElement(descriptor, 5)
                opacity = input.decodeSerializableElement(descriptor, 6, AnimatedNumberSerializer, null)
                width = input.decodeSerializableElement(descriptor, 7, AnimatedNumberSerializer, null)
                dashes = input.decodeNullableSerializableElement(
                    descriptor, 8, lazies[8].value as DeserializationStrategy<List<*>?>, null
                )
                color = input.decodeSerializableElement(descriptor, 9, AnimatedColorSerializer, null)
                seen = 1023
            } else {
                var reading = true
                do {
                    // Indexed mode accepts elements in any order, and each branch is handed its
                    // previous value in case a key repeats. For a stroke holding only "w", "c" and
                    // "o", seen ends as 128 or 512 or 64 = 704. -1 ends the loop, and unknown
                    // indices go to throwUnknownField.
                    when (val index = input.decodeElementIndex(descriptor)) {
                        -1 -> reading = false
                        0 -> {
                            matchName = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, matchName)
                            seen = seen or 1
                        }
                        1 -> {
                            name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
                            seen = seen or 2
                        }
                        2 -> {
                            hidden = input.decodeBooleanElement(descriptor, 2)
                            seen = seen or 4
                        }
                        3 -> {
                            lineCap = input.decodeSerializableElement(descriptor, 3, `LineCap$$serializer`, lineCap)
                            seen = seen or 8
                        }
                        4 -> {
                            lineJoin = input.decodeSerializableElement(descriptor, 4, `LineJoin$$serializer`, lineJoin)
                            seen = seen or 16
                        }
                        5 -> {
                            miterLimit = input.decodeFloatElement(descriptor, 5)
                            seen = seen or 32
                        }
                        6 -> {
                            opacity = input.decodeSerializableElement(descriptor, 6, AnimatedNumberSerializer, opacity)
                            seen = seen or 64
                        }
                        7 -> {
                            width = input.decodeSerializableElement(descriptor, 7, AnimatedNumberSerializer, width)
                            seen = seen or 128
                        }
                        // This uses the same lazy slot as childSerializers and serialize, cast to
                        // a nullable list strategy, so dashes may come back null even when bit 256
                        // is set.
                        8 -> {
                            dashes = input.decodeNullableSerializableElement(
                                descriptor, 8, lazies[8].value as DeserializationStrategy<List<*>?>, dashes
                            )
                            seen = seen or 256
                        }
                        9 -> {
                            color = input.decodeSerializableElement(descriptor, 9, AnimatedColorSerializer, color)
                            seen = seen or 512
                        }
                        else -> throwUnknownField(index)
                    }
                } while (reading)
            }
            input.endStructure(descriptor)
            // Values that were never read stay null, false or 0f, and the mask passed first tells
            // the constructor which of the ten elements the input supplied.
            return SolidStrokeShape(
                seen,
                matchName,
                name,
                hidden,
                lineCap,
                lineJoin,
                miterLimit,
                opacity,
                width,
                dashes,
                color
            )
        }

}
