/*
 * Converts a FillShape to and from a structured format under the serial name "fl" with eight
 * elements: the name, hidden and direction fields, plus opacity, a required color, an optional
 * fill rule and a paint. The descriptor fixes the indices that childSerializers, deserialize and
 * serialize all use. The paint serializer is not fixed in this object; each of the three methods
 * reads it from FillShape.serializers at index 7. Decoding collects values and a bit mask of the
 * elements read for the FillShape constructor, and encoding leaves out optional elements at their
 * defaults unless the encoder asks for defaults.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedColorSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.`FillRule$$serializer`
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AnimatedColor
import unnamed.AnimatedNumber
import unnamed.ClassVersion
import unnamed.Decoder
import unnamed.DeserializationStrategy
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.FillRule
import unnamed.FillShape
import unnamed.KSerializer
import unnamed.Paint2
import unnamed.PaintFactory
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SerializationStrategy
import unnamed.defaultValue
import unnamed.nullable

@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN
)
object `FillShape$$serializer` : GeneratedSerializer<FillShape> {
    /**
     * Only "c" (color, index 5) is required. "paint" sits last at index 7, and the early return in
     * serialize depends on that.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fl", this, 8).apply {
        addElement("mn", isOptional = true)
        addElement("nm", isOptional = true)
        addElement("hd", isOptional = true)
        addElement("d", isOptional = true)
        addElement("o", isOptional = true)
        addElement("c", isOptional = false)
        addElement("r", isOptional = true)
        addElement("paint", isOptional = true)
        pushClassAnnotation(ClassVersion(6))
    }

    /**
     * Index 6 wraps the fill rule serializer as nullable, and index 7 takes whatever
     * FillShape.serializers holds at that position, so this array matches the descriptor only
     * while that list keeps paint at 7.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val vSerializers = FillShape.serializers
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            IntSerializer,
            AnimatedNumberSerializer,
            AnimatedColorSerializer,
            `FillRule$$serializer`.nullable,
            vSerializers[7].value
        )
    }

    override fun deserialize(decoder: Decoder): FillShape {
        decoder.beginStructure(descriptor).run {
            // This is fetched once so both decode paths use the same paint serializer, cast to
            // DeserializationStrategy<Any?> to fit the untyped paint local.
            val vSerializers = FillShape.serializers
            // Bit n is set once element n has been read
            var bitMask0 = 0
            var matchName: Any? = null
            var name: Any? = null
            var hidden = false
            var direction = 0
            var opacity: Any? = null
            var color: Any? = null
            var fillRule: Any? = null
            var paint: Any? = null
            // Sequential decoders read all eight elements in order, and the mask becomes 255, all
            // eight low bits.
            if (decodeSequentially()) {
                matchName = decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
                name = decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                hidden = decodeBooleanElement(descriptor, 2)
                direction = decodeIntElement(descriptor, 3)
                opacity = decodeSerializableElement(descriptor, 4, AnimatedNumberSerializer, null)
                color = decodeSerializableElement(descriptor, 5, AnimatedColorSerializer, null)
                fillRule = decodeNullableSerializableElement(descriptor, 6, `FillRule$$serializer`, null)
                paint = decodeSerializableElement(
                    descriptor, 7, vSerializers[7].value as DeserializationStrategy<Any?>, null
                )
                bitMask0 = 255
            } else {
                // Each key sets its own bit, so a document with "o", "c" and "r" gives 0x10 or
                // 0x20 or 0x40 = 112. A return of -1 ends the loop, and any other index goes to
                // ErrorThrower2.throwCode.
                var reading = true
                while (reading) {
                    when (val i = decodeElementIndex(descriptor)) {
                        -1 -> {
                            reading = false
                            break
                        }
                        0 -> {
                            matchName = decodeNullableSerializableElement(descriptor, 0, StringSerializer, matchName)
                            bitMask0 = bitMask0 or 1
                        }
                        1 -> {
                            name = decodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
                            bitMask0 = bitMask0 or 2
                        }
                        2 -> {
                            hidden = decodeBooleanElement(descriptor, 2)
                            bitMask0 = bitMask0 or 4
                        }
                        3 -> {
                            direction = decodeIntElement(descriptor, 3)
                            bitMask0 = bitMask0 or 8
                        }
                        4 -> {
                            opacity = decodeSerializableElement(
                                descriptor, 4, AnimatedNumberSerializer, opacity
                            )
                            bitMask0 = bitMask0 or 0x10
                        }
                        5 -> {
                            color = decodeSerializableElement(
                                descriptor, 5, AnimatedColorSerializer, color
                            )
                            bitMask0 = bitMask0 or 0x20
                        }
                        6 -> {
                            // The fill rule is read as nullable; a missing "r" leaves it null and
                            // bit 0x40 clear.
                            fillRule = decodeNullableSerializableElement(descriptor, 6, `FillRule$$serializer`, fillRule)
                            bitMask0 = bitMask0 or 0x40
                        }
                        7 -> {
                            paint = decodeSerializableElement(
                                descriptor, 7, vSerializers[7].value as DeserializationStrategy<Any?>, paint
                            )
                            bitMask0 = bitMask0 or 0x80
                        }
                        else -> ErrorThrower2.throwCode(i)
                    }
                }
            }
            // Values are cast back from Any? after the structure closes. With no "paint" key,
            // paint stays null and bit 0x80 stays clear.
            endStructure(descriptor)
            return FillShape(
                bitMask0,
                matchName as String?,
                name as String?,
                hidden,
                direction,
                opacity as AnimatedNumber?,
                color as AnimatedColor?,
                fillRule as FillRule?,
                paint as Paint2?
            )
        }
    }

    /**
     * Elements are written in index order. Each optional one is written only if
     * shouldEncodeElementDefault is true or it differs from the default tested here: null names
     * and fill rule, false hidden, direction 1, and AnimatedNumber.defaultValue for opacity.
     */
    override fun serialize(encoder: Encoder, value: FillShape) {
        encoder.beginStructure(descriptor).run {
            val vSerializers = FillShape.serializers
            if (shouldEncodeElementDefault(descriptor, 0)
                || value.matchName != null
            ) {
                encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.matchName)
            }
            if (shouldEncodeElementDefault(descriptor, 1)
                || value.name != null
            ) {
                encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
            }
            if (shouldEncodeElementDefault(descriptor, 2)
                || value.hidden != false
            ) {
                encodeBooleanElement(descriptor, 2, value.hidden)
            }
            if (shouldEncodeElementDefault(descriptor, 3)
                || value.direction != 1
            ) {
                encodeIntElement(descriptor, 3, value.direction)
            }
            if (shouldEncodeElementDefault(descriptor, 4)
                || value.opacity != AnimatedNumber.defaultValue
            ) {
                encodeSerializableElement(descriptor, 4, AnimatedNumberSerializer, value.opacity)
            }
            // Color is required, so it is always written.
            encodeSerializableElement(
                descriptor, 5, AnimatedColorSerializer, value.color
            )
            if (shouldEncodeElementDefault(descriptor, 6)
                || value.fillRule != null
            ) {
                encodeNullableSerializableElement(descriptor, 6, `FillRule$$serializer`, value.fillRule)
            }
            // When defaults are not forced, paint is compared with a new paint from PaintFactory
            // after reset. An equal paint is skipped by closing the structure and returning at
            // once, which leaves nothing unwritten only because paint is the last element. A new
            // paint object is built on every such call.
            if (!shouldEncodeElementDefault(descriptor, 7)) {
                val defaultPaint = PaintFactory.create().apply { reset() }
                if (value.paint == defaultPaint) {
                    endStructure(descriptor)
                    return
                }
            }
            // This is reached when defaults are forced or the paint differs from the reset one;
            // the serializer is cast to SerializationStrategy<Paint2> to accept the typed value.
            encodeSerializableElement(
                descriptor, 7, vSerializers[7].value as SerializationStrategy<Paint2>, value.paint
            )
            endStructure(descriptor)
        }
    }
}
