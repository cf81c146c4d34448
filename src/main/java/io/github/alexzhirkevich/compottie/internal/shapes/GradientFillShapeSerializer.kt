/*
 * Converts a GradientFillShape to and from a keyed structure in any kotlinx.serialization format,
 * under the serial name "gf" with twelve elements. The descriptor fixes each element's index and
 * key, and whether it may be absent. childSerializers and both decode paths use the same index
 * order. deserialize fills local variables and a bit mask of the indices it read, then passes both
 * to the GradientFillShape constructor. serialize always writes the four required elements and
 * skips each optional one when it holds its default, unless the format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2Serializer
import io.github.alexzhirkevich.compottie.internal.helpers.`FillRule$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.`GradientColors$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.`GradientType$$serializer`

import kotlin.DeprecationLevel

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer

import unnamed.AnimatedNumber
import unnamed.AnimatedVector2
import unnamed.BuiltinSerializersKt
import unnamed.ClassVersion
import unnamed.Decoder
import unnamed.DeserializationStrategy
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.FillRule
import unnamed.GradientColors
import unnamed.GradientFillShape
import unnamed.GradientType
import unnamed.KSerializer
import unnamed.ModifierExtensions2
import unnamed.Paint2
import unnamed.PaintFactory
import unnamed.PluginGeneratedSerialDescriptor
import unnamed.SerialDescriptor
import unnamed.SerializationStrategy

/**
 * HIDDEN makes the object invisible to Kotlin source code, so it is reached only through
 * serializer lookup, not by direct calls.
 */
@Deprecated("This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `GradientFillShape$$serializer` : GeneratedSerializer<GradientFillShape> {
    /**
     * Element indices 0 to 11 follow the order of the addElement calls below, and every index used
     * in deserialize and serialize refers to this order; adding or moving an element means
     * changing the count 12, the bit values in deserialize and childSerializers together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("gf", this, 12).apply {
        addElement("mn", true)
        addElement("nm", true)
        addElement("hd", true)
        addElement("o", true)
        // Indices 4, 5, 6 and 9 are the only elements added with optional false, so serialize
        // writes them without a default check; their mask bits add up to 16 + 32 + 64 + 512 = 624.
        addElement("s", false)
        addElement("e", false)
        addElement("t", false)
        addElement("h", true)
        addElement("a", true)
        addElement("g", false)
        addElement("r", true)
        addElement("paint", true)
        // Attaches a ClassVersion(7) annotation to the descriptor itself, so code that reads
        // descriptor annotations can see it.
        pushClassAnnotation(ClassVersion(7))
    }

    /**
     * Entry i of this array is the serializer for descriptor index i; nullable wrappers sit at 0,
     * 1, 7, 8 and 10, matching the fields that deserialize reads with
     * decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BuiltinSerializersKt.getNullable(StringSerializer),
        BuiltinSerializersKt.getNullable(StringSerializer),
        BooleanSerializer,
        AnimatedNumberSerializer,
        AnimatedVector2Serializer,
        AnimatedVector2Serializer,
        `GradientType$$serializer`,
        BuiltinSerializersKt.getNullable(AnimatedNumberSerializer),
        BuiltinSerializersKt.getNullable(AnimatedNumberSerializer),
        `GradientColors$$serializer`,
        BuiltinSerializersKt.getNullable(`FillRule$$serializer`),
        GradientFillShape.childSerializers[11].value
    )

    /**
     * Reads with one of two strategies chosen by the decoder, then builds the shape from whatever
     * was read, so absent optional elements reach the constructor as null or false together with a
     * mask that shows they were not read.
     */
    override fun deserialize(decoder: Decoder): GradientFillShape {
        val descriptor = descriptor
        // Every element read goes through this composite decoder, and endStructure must be called
        // on it after the last read.
        val s = decoder.beginStructure(descriptor)
        // bit mask of the elements read from the input
        var flag0 = 0
        // Every field starts as null, or false for hidden, so an element missing from the input
        // leaves that value here and clears its mask bit.
        var matchName: String? = null
        var name: String? = null
        var hidden = false
        var opacity: AnimatedNumber? = null
        var startPoint: AnimatedVector2? = null
        var endPoint: AnimatedVector2? = null
        var type: GradientType? = null
        var highlightLength: AnimatedNumber? = null
        var highlightAngle: AnimatedNumber? = null
        var colors: GradientColors? = null
        var fillRule: FillRule? = null
        var paint: Paint2? = null
        // When the format reports sequential decoding, all twelve elements are read in descriptor
        // order with no index lookup, so none can be skipped or repeated.
        if (s.decodeSequentially()) {
            matchName = s.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = StringSerializer
            )
            name = s.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = StringSerializer
            )
            hidden = s.decodeBooleanElement(descriptor, 2)
            opacity = s.decodeSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = AnimatedNumberSerializer
            )
            startPoint = s.decodeSerializableElement(
                descriptor = descriptor,
                index = 4,
                deserializer = AnimatedVector2Serializer
            )
            endPoint = s.decodeSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = AnimatedVector2Serializer
            )
            type = s.decodeSerializableElement(
                descriptor = descriptor,
                index = 6,
                deserializer = `GradientType$$serializer`
            )
            highlightLength = s.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                deserializer = AnimatedNumberSerializer
            )
            highlightAngle = s.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                deserializer = AnimatedNumberSerializer
            )
            colors = s.decodeSerializableElement(
                descriptor = descriptor,
                index = 9,
                deserializer = `GradientColors$$serializer`
            )
            fillRule = s.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 10,
                deserializer = `FillRule$$serializer`
            )
            // The paint serializer comes from the GradientFillShape companion's table as an
            // untyped KSerializer, so it is cast to a Paint2 strategy to type the result.
            @Suppress("UNCHECKED_CAST")
            paint = s.decodeSerializableElement(
                descriptor = descriptor,
                index = 11,
                deserializer = GradientFillShape.childSerializers[11].value as DeserializationStrategy<Paint2>
            )
            // 4095 is 2 to the 12th minus 1, which sets all twelve bits because every element was
            // just read.
            flag0 = 4095
        } else {
            // Otherwise the format names the next element by index, in any order and possibly with
            // gaps, until it returns -1.
            loop@ while (true) {
                // An index outside 0 to 11, or any value other than -1, goes to
                // ErrorThrower2.throwCode instead of being ignored.
                when (val index = s.decodeElementIndex(descriptor)) {
                    // no more elements
                    -1 -> break@loop
                    // Each branch passes the value already held as previousValue, so when a key
                    // appears twice the decoder sees the earlier value, and the later read decides
                    // the result.
                    0 -> {
                        matchName = s.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StringSerializer,
                            previousValue = matchName
                        )
                        // Each index sets its own bit, 1 shl index; reading only indices 0, 4 and
                        // 9 gives 1 + 16 + 512 = 529.
                        flag0 = flag0 or 1
                    }
                    1 -> {
                        name = s.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = StringSerializer,
                            previousValue = name
                        )
                        flag0 = flag0 or 2
                    }
                    2 -> {
                        hidden = s.decodeBooleanElement(descriptor, 2)
                        flag0 = flag0 or 4
                    }
                    3 -> {
                        opacity = s.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = AnimatedNumberSerializer,
                            previousValue = opacity

                        )
                        flag0 = flag0 or 8
                    }
                    4 -> {
                        startPoint = s.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = AnimatedVector2Serializer,
                            previousValue = startPoint
                        )
                        flag0 = flag0 or 16
                    }
                    5 -> {
                        endPoint = s.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = AnimatedVector2Serializer,
                            previousValue = endPoint
                        )
                        flag0 = flag0 or 32
                    }
                    6 -> {
                        type = s.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = `GradientType$$serializer`,
                            previousValue = type
                        )
                        flag0 = flag0 or 64
                    }
                    7 -> {
                        highlightLength = s.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = AnimatedNumberSerializer,
                            previousValue = highlightLength
                        )
                        flag0 = flag0 or 128
                    }
                    8 -> {
                        highlightAngle = s.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = AnimatedNumberSerializer,
                            previousValue = highlightAngle
                        )
                        flag0 = flag0 or 256
                    }
                    9 -> {
                        colors = s.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            deserializer = `GradientColors$$serializer`,
                            previousValue = colors
                        )
                        flag0 = flag0 or 512
                    }
                    10 -> {
                        fillRule = s.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 10,
                            deserializer = `FillRule$$serializer`,
                            previousValue = fillRule
                        )
                        flag0 = flag0 or 1024
                    }
                    // Same unchecked cast as on the sequential path, with the companion table
                    // entry again standing in for the paint element's serializer.
                    11 -> {
                        @Suppress("UNCHECKED_CAST")
                        paint = s.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 11,
                            deserializer = GradientFillShape.childSerializers[11].value as DeserializationStrategy<Paint2>,
                            previousValue = paint
                        )
                        flag0 = flag0 or 2048
                    }
                    else -> ErrorThrower2.throwCode(index)
                }
            }
        }
        // Closes the structure before the object is built, so the format can finish its own
        // handling of the input first.
        s.endStructure(descriptor)
        // seen1 tells the constructor which fields were really present, so it can tell an absent
        // element from one read as null or false.
        return GradientFillShape(
            seen1 = flag0,
            matchName = matchName,
            name = name,
            hidden = hidden,
            opacity = opacity,
            startPoint = startPoint,
            endPoint = endPoint,
            type = type,
            highlightLength = highlightLength,
            highlightAngle = highlightAngle,
            colors = colors,
            fillRule = fillRule,
            paint = paint
        )
    }

    /**
     * Writes elements in ascending index order. Optional elements pass a default test first, so
     * output holds the four required ones plus only the optional values that differ from their
     * defaults.
     */
    override fun serialize(encoder: Encoder, value: GradientFillShape) {
        val descriptor = descriptor
        val s = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault lets the format force every optional element out; otherwise a
        // null matchName is left out entirely, not written as null.
        if (s.shouldEncodeElementDefault(descriptor, 0) || value.matchName != null) {
            s.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = value.matchName
            )
        }
        if (s.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            s.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = value.name
            )
        }
        // hidden is written only when true, so a shape that is not hidden has no key at index 2
        // unless defaults are forced.
        if (s.shouldEncodeElementDefault(descriptor, 2) || value.hidden) s.encodeBooleanElement(
            descriptor = descriptor,
            index = 2,
            value = value.hidden
        )

        // Opacity is compared with the value that ModifierExtensions2.defaultOpacity returns,
        // using the type's own equality; it is left out when they are equal.
        if (s.shouldEncodeElementDefault(descriptor, 3) ||
            value.opacity != ModifierExtensions2.defaultOpacity(AnimatedNumber.Companion)
        ) {
            s.encodeSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = AnimatedNumberSerializer,
                value = value.opacity
            )
        }

        // Start point, end point and type have no default test because the descriptor marks them
        // required.
        s.encodeSerializableElement(
            descriptor = descriptor,
            index = 4,
            serializer = AnimatedVector2Serializer,
            value = value.startPoint
        )
        s.encodeSerializableElement(
            descriptor = descriptor,
            index = 5,
            serializer = AnimatedVector2Serializer,
            value = value.endPoint
        )
        // The type value is passed through the GradientType(...) call before it reaches its
        // serializer.
        s.encodeSerializableElement(
            descriptor = descriptor,
            index = 6,
            serializer = `GradientType$$serializer`,
            value = GradientType(value.type)
        )

        // The highlight length and angle, like the fill rule below, are nullable, and null is
        // their default, so each is written only when set or when the format asks for defaults.
        if (s.shouldEncodeElementDefault(descriptor, 7) || value.highlightLength != null) {
            s.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = AnimatedNumberSerializer,
                value = value.highlightLength
            )
        }
        if (s.shouldEncodeElementDefault(descriptor, 8) || value.highlightAngle != null) {
            s.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = AnimatedNumberSerializer,
                value = value.highlightAngle
            )
        }

        // colors is required at index 9 and is always written, whatever it holds.
        s.encodeSerializableElement(
            descriptor = descriptor,
            index = 9,
            serializer = `GradientColors$$serializer`,
            value = value.colors
        )

        if (s.shouldEncodeElementDefault(descriptor, 10) || value.fillRule != null) {
            s.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 10,
                serializer = `FillRule$$serializer`,
                value = value.fillRule
            )
        }

        // Builds a new paint with applyDefaults on every call and compares it to value.paint with
        // !=, so whether the paint is left out depends on Paint2's equality.
        if (s.shouldEncodeElementDefault(descriptor, 11) ||
            value.paint != PaintFactory.createPaint().apply { applyDefaults() }
        ) {
            @Suppress("UNCHECKED_CAST")
            s.encodeSerializableElement(
                descriptor = descriptor,
                index = 11,
                serializer = GradientFillShape.childSerializers[11].value as SerializationStrategy<Paint2>,
                value = value.paint
            )
        }
        // Closing the structure ends the encoded object; it must come after the last element
        // written.
        s.endStructure(descriptor)
    }

    /**
     * GradientFillShape has no type parameters, so the inherited result is used as is.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
