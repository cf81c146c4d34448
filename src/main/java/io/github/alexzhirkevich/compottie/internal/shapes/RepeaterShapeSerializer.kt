/*
 * Converts RepeaterShape to and from a structure named "rp" with six elements, keyed "c", "o",
 * "tr", "nm", "mn" and "hd". The descriptor fixes the index order, and childSerializers, serialize
 * and deserialize all depend on it: 0 count, 1 offset, 2 transform, 3 name, 4 match name, 5
 * hidden. serialize always writes count. It writes each other element only when it differs from a
 * fixed default or when the encoder asks for defaults. deserialize gathers whatever elements
 * arrive, records them in a bit mask and hands both to the RepeaterShape constructor.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import io.github.alexzhirkevich.compottie.internal.animation.`RepeaterTransform$$serializer`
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
import unnamed.RepeaterShape
import unnamed.RepeaterTransform
import unnamed.SerialDescriptor
import unnamed.StaticNumber
import unnamed.throwUnknownField

@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "This synthesized declaration should not be used directly"
)
object `RepeaterShape$$serializer` : GeneratedSerializer<RepeaterShape> {

    /**
     * Element 0 is added with false and the other five with true, and serialize shows the same
     * split: only element 0 is written without a default check. Adding, removing or reordering an
     * element here shifts indices that every method below hard-codes.
     */
    override val descriptor: SerialDescriptor =
        GeneratedClassDescriptor("rp", this, 6).also {
            it.addElement("c", false)
            it.addElement("o", true)
            it.addElement("tr", true)
            it.addElement("nm", true)
            it.addElement("mn", true)
            it.addElement("hd", true)
            it.addClassAnnotation(ClassVersion(19))
        }

    /**
     * Entries are positional and must match descriptor indices. Elements 3 and 4 are wrapped as
     * nullable because name and match name may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AnimatedNumberSerializer,
        AnimatedNumberSerializer,
        `RepeaterTransform$$serializer`,
        BuiltinSerializers.nullable(StringSerializer),
        BuiltinSerializers.nullable(StringSerializer),
        BooleanSerializer,
    )

    override fun serialize(encoder: Encoder, value: RepeaterShape) {
        val output = encoder.beginStructure(descriptor)
        val count = value.count
        val hidden = value.hidden
        val matchName = value.matchName
        val name = value.name
        val transform = value.transform
        val offset = value.offset
        output.encodeSerializableElement(descriptor, 0, AnimatedNumberSerializer, count)
        // Each optional element is skipped when it equals its default, here StaticNumber(0f),
        // unless shouldEncodeElementDefault returns true for that index.
        if (output.shouldEncodeElementDefault(descriptor, 1) || offset != StaticNumber(0f)) {
            output.encodeSerializableElement(descriptor, 1, AnimatedNumberSerializer, offset)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || transform != RepeaterTransform()) {
            output.encodeSerializableElement(descriptor, 2, `RepeaterTransform$$serializer`, transform)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || matchName != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, matchName)
        }
        // Hidden is written only when it is true or when defaults are requested, so false is the
        // value that gets omitted.
        if (output.shouldEncodeElementDefault(descriptor, 5) || hidden) {
            output.encodeBooleanElement(descriptor, 5, hidden)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RepeaterShape {
        val input = decoder.beginStructure(descriptor)
        var count: AnimatedNumber? = null
        var offset: AnimatedNumber? = null
        var hidden = false
        var name: String? = null
        var matchName: String? = null
        var repeaterTransform: RepeaterTransform? = null
        // bit i is set once element i has been read
        var seen = 0
        // In sequential mode the format supplies every element in index order, so all six are read
        // once with no previous value and the mask becomes 63, which is bits 0 through 5.
        if (input.decodeSequentially()) {
            count = input.decodeSerializableElement(descriptor, 0, AnimatedNumberSerializer, null)
            offset = input.decodeSerializableElement(descriptor, 1, AnimatedNumberSerializer, null)
            repeaterTransform = input.decodeSerializableElement(descriptor, 2, `RepeaterTransform$$serializer`, null)
            name = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            matchName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            hidden = input.decodeBooleanElement(descriptor, 5)
            seen = 63
        } else {
            var reading = true
            do {
                // Elements may arrive in any order and more than once, and each branch passes back
                // the value read so far. For input carrying only "c" and "hd", seen ends as 1 or
                // 32 = 33. Index -1 ends the loop, and any other index goes to throwUnknownField.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        count = input.decodeSerializableElement(descriptor, 0, AnimatedNumberSerializer, count)
                        seen = seen or 1
                    }
                    1 -> {
                        offset = input.decodeSerializableElement(descriptor, 1, AnimatedNumberSerializer, offset)
                        seen = seen or 2
                    }
                    2 -> {
                        repeaterTransform = input.decodeSerializableElement(
                            descriptor, 2, `RepeaterTransform$$serializer`, repeaterTransform
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        name = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, name)
                        seen = seen or 8
                    }
                    4 -> {
                        matchName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, matchName)
                        seen = seen or 16
                    }
                    5 -> {
                        hidden = input.decodeBooleanElement(descriptor, 5)
                        seen = seen or 32
                    }
                    else -> throwUnknownField(index)
                }
            } while (reading)
        }
        input.endStructure(descriptor)
        // Elements that were never read reach the constructor as null or false, and the mask
        // alongside them shows which ones the input supplied.
        return RepeaterShape(seen, count, offset, repeaterTransform, name, matchName, hidden)
    }
}
