/*
 * Converts an EllipseShape to and from a structured format under the serial name "el" with six
 * elements. The descriptor fixes each element's name and index, and childSerializers, deserialize
 * and serialize all address elements by those same indices. Decoding fills local variables plus a
 * bit mask of the elements it read, then hands both to the EllipseShape constructor. Encoding
 * leaves out optional elements that hold the default tested for them, unless the encoder asks for
 * defaults.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2Serializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AnimatedVector2
import unnamed.ClassVersion
import unnamed.Decoder
import unnamed.EllipseShape
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.KSerializer
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.defaultValue
import unnamed.nullable

@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN
)
object `EllipseShape$$serializer` : GeneratedSerializer<EllipseShape> {
        /**
         * Indices 0 to 5 set here are the ones every decode and encode call below uses, so
         * inserting or reordering an element shifts them all; only "s" (size) is required.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("el", this, 6).apply {
        addElement("mn", isOptional = true)
        addElement("nm", isOptional = true)
        addElement("hd", isOptional = true)
        addElement("d", isOptional = true)
        addElement("p", isOptional = true)
        addElement("s", isOptional = false)
        pushClassAnnotation(ClassVersion(4))
    }

    /**
     * Array order must match the descriptor indices; the two name strings are nullable, while
     * hidden and direction use plain Boolean and Int serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            IntSerializer,
            AnimatedVector2Serializer,
            AnimatedVector2Serializer
        )
    }

    /**
     * Elements that are never read keep the starting values of these locals: null, false or 0.
     */
    override fun deserialize(decoder: Decoder): EllipseShape {
        decoder.beginStructure(descriptor).run {
            // Bit n is set once element n has been read
            var bitMask0 = 0
            var matchName: Any? = null
            var name: Any? = null
            var hidden = false
            var direction = 0
            var position: Any? = null
            var size: Any? = null
            // A decoder that reads elements in order without reporting indices gets all six read
            // one after another, and the mask becomes 63, the six low bits 0b111111.
            if (decodeSequentially()) {
                matchName = decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
                name = decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                hidden = decodeBooleanElement(descriptor, 2)
                direction = decodeIntElement(descriptor, 3)
                position = decodeSerializableElement(descriptor, 4, AnimatedVector2Serializer, null)
                size = decodeSerializableElement(descriptor, 5, AnimatedVector2Serializer, null)
                bitMask0 = 63
            } else {
                // Otherwise elements arrive in any order until decodeElementIndex returns -1, and
                // each case sets its own bit. A document with only "p" and "s" yields 0x10 or 0x20
                // = 48. Any index outside 0..5 goes to ErrorThrower2.throwCode.
                var reading = true
                while (reading) {
                    when (val i = decodeElementIndex(descriptor)) {
                        -1 -> {
                            reading = false
                            break
                        }
                        0 -> {
                            // The value read so far is passed as the previous value, so a repeated
                            // key is decoded against it.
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
                            position = decodeSerializableElement(
                                descriptor, 4, AnimatedVector2Serializer, position
                            )
                            bitMask0 = bitMask0 or 0x10
                        }
                        5 -> {
                            size = decodeSerializableElement(
                                descriptor, 5, AnimatedVector2Serializer, size
                            )
                            bitMask0 = bitMask0 or 0x20
                        }
                        else -> ErrorThrower2.throwCode(i)
                    }
                }
            }
            // The structure is closed before the shape is built; the casts are needed because the
            // locals are held as Any?.
            endStructure(descriptor)
            return EllipseShape(
                bitMask0,
                matchName as String?,
                name as String?,
                hidden,
                direction,
                position as AnimatedVector2?,
                size as AnimatedVector2?
            )
        }
    }

    /**
     * Elements are written in index order. Each optional one is written only when
     * shouldEncodeElementDefault is true or it differs from the default tested here: null names,
     * false hidden, direction 1, and AnimatedVector2.defaultValue for position.
     */
    override fun serialize(encoder: Encoder, value: EllipseShape) {
        encoder.beginStructure(descriptor).run {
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
            // For example, direction 2 is written, while direction 1 is left out unless defaults
            // are forced.
            if (shouldEncodeElementDefault(descriptor, 3)
                || value.direction != 1
            ) {
                encodeIntElement(descriptor, 3, value.direction)
            }
            if (shouldEncodeElementDefault(descriptor, 4)
                || value.position != AnimatedVector2.defaultValue
            ) {
                encodeSerializableElement(
                    descriptor, 4, AnimatedVector2Serializer, value.position
                )
            }
            // Size is the only required element, so it is always written.
            encodeSerializableElement(
                descriptor, 5, AnimatedVector2Serializer, value.size
            )
            endStructure(descriptor)
        }
    }
}
