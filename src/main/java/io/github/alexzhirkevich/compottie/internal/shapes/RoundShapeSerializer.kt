/*
 * Converts RoundShape to and from a structure named "rd" with four elements, keyed "mn", "nm",
 * "hd" and "r", which hold match name, name, hidden and radius at indices 0 to 3. serialize skips
 * the first three when they hold their defaults and always writes radius last. deserialize reads
 * in either sequential or indexed mode and passes a bit mask of the elements it read to the
 * RoundShape constructor.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import kotlin.DeprecationLevel
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AnimatedNumber
import unnamed.BuiltinSerializers
import unnamed.ClassVersion
import unnamed.Decoder
import unnamed.Encoder
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.RoundShape
import unnamed.SerialDescriptor
import unnamed.throwUnknownField

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly"
)
object `RoundShape$$serializer` : GeneratedSerializer<RoundShape> {

    /**
     * Only "r" is added with false, matching serialize, which writes radius with no default check.
     * The indices here must stay in step with childSerializers and with both decode paths.
     */
    override val descriptor: SerialDescriptor =
        GeneratedClassDescriptor("rd", this, 4).also {
            it.addElement("mn", true)
            it.addElement("nm", true)
            it.addElement("hd", true)
            it.addElement("r", false)
            it.addClassAnnotation(ClassVersion(20))
        }

    /**
     * The order follows descriptor indices: two nullable strings, then a boolean, then the radius
     * serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BuiltinSerializers.nullable(StringSerializer),
        BuiltinSerializers.nullable(StringSerializer),
        BooleanSerializer,
        AnimatedNumberSerializer,
    )

    override fun serialize(encoder: Encoder, value: RoundShape) {
        val hidden = value.hidden
        val name = value.name
        val matchName = value.matchName
        val output = encoder.beginStructure(descriptor)
        // A null match name or name and a false hidden count as defaults, and they are left out
        // unless shouldEncodeElementDefault asks for them.
        if (output.shouldEncodeElementDefault(descriptor, 0) || matchName != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, matchName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || hidden) {
            output.encodeBooleanElement(descriptor, 2, hidden)
        }
        output.encodeSerializableElement(descriptor, 3, AnimatedNumberSerializer, value.radius)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RoundShape {
        val input = decoder.beginStructure(descriptor)
        var radius: AnimatedNumber? = null
        var name: String? = null
        var hidden = false
        var matchName: String? = null
        // bit i is set once element i has been read
        var seen = 0
        // Sequential mode reads all four elements in order and sets seen to 15, which is bits 0
        // through 3.
        if (input.decodeSequentially()) {
            matchName = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            hidden = input.decodeBooleanElement(descriptor, 2)
            radius = input.decodeSerializableElement(descriptor, 3, AnimatedNumberSerializer, null)
            seen = 15
        } else {
            var reading = true
            do {
                // The nested checks act as a switch on index. -1 stops the loop, and 0 to 3 each
                // read their element and OR in bit 1, 2, 4 or 8. Anything else goes to
                // throwUnknownField. For example, input holding only "r" and "hd" gives seen = 8
                // or 4 = 12.
                val index = input.decodeElementIndex(descriptor)
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throwUnknownField(index)
                                } else {
                                    radius = input.decodeSerializableElement(
                                        descriptor, 3, AnimatedNumberSerializer, radius
                                    )
                                    seen = seen or 8
                                }
                            } else {
                                hidden = input.decodeBooleanElement(descriptor, 2)
                                seen = seen or 4
                            }
                        } else {
                            name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
                            seen = seen or 2
                        }
                    } else {
                        matchName = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, matchName)
                        seen = seen or 1
                    }
                } else {
                    reading = false
                }
            } while (reading)
        }
        input.endStructure(descriptor)
        // The argument order differs from the read order above: the constructor takes the mask
        // first, then match name, name, hidden and radius. Radius is still null here when "r"
        // never appeared.
        return RoundShape(
            seen,
            matchName,
            name,
            hidden,
            radius
        )
    }
}
