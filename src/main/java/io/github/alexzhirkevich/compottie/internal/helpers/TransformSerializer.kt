/*
 * Reads and writes Transform objects through kotlinx.serialization as a structure of ten optional
 * keys, "a" through "sa", each holding an animated vector or an animated number. The descriptor
 * built in init fixes the index of every key. childSerializers, both branches of deserialize and
 * the encode calls in serialize all rely on that same index order. deserialize collects each value
 * into a local variable, records which indices were read in a bit mask, and hands both to the
 * Transform constructor. serialize writes a key only when its value differs from its default or
 * the format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.internal.helpers

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2Serializer
import kotlin.DeprecationLevel
import kotlinx.serialization.internal.GeneratedSerializer
import unnamed.AnimatedNumber
import unnamed.AnimatedVector2
import unnamed.BuiltinSerializers
import unnamed.CompositeDecoder
import unnamed.Decoder
import unnamed.Encoder
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.Transform
import unnamed.defaultPrimary
import unnamed.defaultSecondary
import unnamed.defaultTertiary
import unnamed.defaultTypography
import unnamed.defaultHeadline
import unnamed.defaultLabel
import unnamed.defaultCaption

// This declaration is not part of the public API.
@Deprecated(
    "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN,
)
/**
 * Singleton serializer whose descriptor is built once in init, so every call shares the same
 * element table.
 */
public object `Transform$$serializer` : GeneratedSerializer<Transform> {
    /**
     * Assigned in init rather than inline, so all ten elements are added before the descriptor is
     * stored.
     */
    override val descriptor: SerialDescriptor

    init {
        // serialName is the fully qualified class name, and elementsCount equals the ten
        // addElement calls below.
        val serialDescriptor = GeneratedClassDescriptor(
            serialName = "io.github.alexzhirkevich.compottie.internal.helpers.Transform",
            generatedSerializer = this,
            elementsCount = 10,
        )
        // Element order defines the indices: "a" is 0, "p" is 1, and so on up to "sa" at 9.
        // childSerializers, deserialize and serialize use these same numbers. Every key is marked
        // optional, so the descriptor tells formats that input may leave it out.
        serialDescriptor.addElement("a", isOptional = true)
        serialDescriptor.addElement("p", isOptional = true)
        serialDescriptor.addElement("s", isOptional = true)
        serialDescriptor.addElement("r", isOptional = true)
        serialDescriptor.addElement("rx", isOptional = true)
        serialDescriptor.addElement("ry", isOptional = true)
        serialDescriptor.addElement("rz", isOptional = true)
        serialDescriptor.addElement("o", isOptional = true)
        serialDescriptor.addElement("sk", isOptional = true)
        serialDescriptor.addElement("sa", isOptional = true)
        descriptor = serialDescriptor
    }

    /**
     * One serializer per index, in descriptor order. Indices 0-2 are AnimatedVector2 and indices 3
     * and 7-9 are AnimatedNumber. Indices 4-6 ("rx", "ry", "rz") are wrapped as nullable because
     * those fields may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AnimatedVector2Serializer, AnimatedVector2Serializer,
        AnimatedVector2Serializer, AnimatedNumberSerializer,
        BuiltinSerializers.nullable(AnimatedNumberSerializer),
        BuiltinSerializers.nullable(AnimatedNumberSerializer),
        BuiltinSerializers.nullable(AnimatedNumberSerializer),
        AnimatedNumberSerializer, AnimatedNumberSerializer,
        AnimatedNumberSerializer,
    )

    /**
     * Decodes one Transform by filling ten locals and a bit mask, then calling the constructor.
     * Bit i of bitMask0 is set when element i was read. For input holding only "p" and "o", bits 1
     * and 7 are set, giving 0b10000010 = 130.
     */
    override fun deserialize(decoder: Decoder): Transform {
        // Reads the descriptor property once into a local that every call below uses.
        val descriptor = descriptor
        // All locals start null, so an element absent from the input stays null and its bit stays
        // clear.
        var primary: AnimatedVector2? = null
        var secondary: AnimatedVector2? = null
        var tertiary: AnimatedVector2? = null
        var typography: AnimatedNumber? = null
        var accent: AnimatedNumber? = null
        var bitMask0 = 0
        var shape: AnimatedNumber? = null
        var motion: AnimatedNumber? = null
        var headline: AnimatedNumber? = null
        var label: AnimatedNumber? = null
        var caption: AnimatedNumber? = null
        var decode_loop = true
        // beginStructure must come before every element read; endStructure below closes the
        // structure.
        val compositeDecoder = (decoder).beginStructure(descriptor = descriptor)
        // In sequential mode the decoder promises every element in index order. All ten are read
        // without asking for indices, and the mask ends as 0b1111111111 = 1023.
        if (compositeDecoder.decodeSequentially()) {
            // previousValue is still null here because each element is read exactly once in this
            // branch.
            primary = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = AnimatedVector2Serializer,
                previousValue = primary,
            )
            // Bit 0 marks "a" as read; each later read sets the next bit, up to bit 9 for "sa".
            bitMask0 = bitMask0 or 0b1
            secondary = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = AnimatedVector2Serializer,
                previousValue = secondary,
            )
            bitMask0 = bitMask0 or 0b10
            tertiary = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                deserializer = AnimatedVector2Serializer,
                previousValue = tertiary,
            )
            bitMask0 = bitMask0 or 0b100
            typography = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = AnimatedNumberSerializer,
                previousValue = typography,
            )
            bitMask0 = bitMask0 or 0b1000
            // Indices 4 to 6 use the nullable read, so an explicit null in the input is accepted,
            // stored, and still sets its bit.
            accent = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                deserializer = AnimatedNumberSerializer,
                previousValue = accent,
            )
            bitMask0 = bitMask0 or 0b10000
            shape = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = AnimatedNumberSerializer,
                previousValue = shape,
            )
            bitMask0 = bitMask0 or 0b100000
            motion = compositeDecoder.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                deserializer = AnimatedNumberSerializer,
                previousValue = motion,
            )
            bitMask0 = bitMask0 or 0b1000000
            headline = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 7,
                deserializer = AnimatedNumberSerializer,
                previousValue = headline,
            )
            bitMask0 = bitMask0 or 0b10000000
            label = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 8,
                deserializer = AnimatedNumberSerializer,
                previousValue = label,
            )
            bitMask0 = bitMask0 or 0b100000000
            caption = compositeDecoder.decodeSerializableElement(
                descriptor = descriptor,
                index = 9,
                deserializer = AnimatedNumberSerializer,
                previousValue = caption,
            )
            bitMask0 = bitMask0 or 0b1000000000
        } else {
            // Otherwise keys arrive in any order: decodeElementIndex returns the index of the next
            // key present.
            while (decode_loop) {
                // Any index outside 0 to 9 is passed to ErrorThrower2.throwUnexpectedCode instead
                // of being skipped.
                when (val index = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                    // DECODE_DONE ends the loop once no further elements remain.
                    CompositeDecoder.DECODE_DONE -> {
                        decode_loop = false
                    }

                    0 -> {
                        // A repeated key is decoded again with the earlier value as previousValue.
                        // The result replaces the earlier value, and its bit is simply set again.
                        primary = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = AnimatedVector2Serializer,
                            previousValue = primary,
                        )
                        bitMask0 = bitMask0 or 0b1
                    }

                    1 -> {
                        secondary = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = AnimatedVector2Serializer,
                            previousValue = secondary,
                        )
                        bitMask0 = bitMask0 or 0b10
                    }

                    2 -> {
                        tertiary = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = AnimatedVector2Serializer,
                            previousValue = tertiary,
                        )
                        bitMask0 = bitMask0 or 0b100
                    }

                    3 -> {
                        typography = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = AnimatedNumberSerializer,
                            previousValue = typography,
                        )
                        bitMask0 = bitMask0 or 0b1000
                    }

                    4 -> {
                        accent = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = AnimatedNumberSerializer,
                            previousValue = accent,
                        )
                        bitMask0 = bitMask0 or 0b10000
                    }

                    5 -> {
                        shape = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = AnimatedNumberSerializer,
                            previousValue = shape,
                        )
                        bitMask0 = bitMask0 or 0b100000
                    }

                    6 -> {
                        motion = compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = AnimatedNumberSerializer,
                            previousValue = motion,
                        )
                        bitMask0 = bitMask0 or 0b1000000
                    }

                    7 -> {
                        headline = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = AnimatedNumberSerializer,
                            previousValue = headline,
                        )
                        bitMask0 = bitMask0 or 0b10000000
                    }

                    8 -> {
                        label = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = AnimatedNumberSerializer,
                            previousValue = label,
                        )
                        bitMask0 = bitMask0 or 0b100000000
                    }

                    9 -> {
                        caption = compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            deserializer = AnimatedNumberSerializer,
                            previousValue = caption,
                        )
                        bitMask0 = bitMask0 or 0b1000000000
                    }

                    else -> ErrorThrower2.throwUnexpectedCode(index)
                }
            }
        }
        // endStructure runs only after the sequential reads or the loop finish, so every element
        // has been consumed first.
        compositeDecoder.endStructure(descriptor = descriptor)
        // The constructor receives the mask as seen0, together with values that are still null for
        // keys that were absent.
        return Transform(
            seen0 = bitMask0,
            primary = primary,
            secondary = secondary,
            tertiary = tertiary,
            typography = typography,
            accent = accent,
            shape = shape,
            motion = motion,
            headline = headline,
            label = label,
            caption = caption,
        )
    }

    /**
     * Writes a Transform and omits keys whose values match their defaults. Each field is first
     * read into a local named after its key, then written in index order between beginStructure
     * and endStructure.
     */
    override fun serialize(encoder: Encoder, value: Transform) {
        val descriptor = descriptor
        val a = value.primary
        val p = value.secondary
        val s = value.tertiary
        val r = value.typography
        val rx = value.accent
        val ry = value.shape
        val rz = value.motion
        val o = value.headline
        val sk = value.label
        val sa = value.caption
        // beginStructure opens the object, and every element below is written inside it.
        val compositeEncoder = (encoder).beginStructure(descriptor = descriptor)
        // shouldEncodeElementDefault is true when the format is set to encode defaults. In that
        // case "a" is written even when it equals defaultPrimary(AnimatedVector2.Companion);
        // otherwise it is written only if it differs.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 0,
            ) || a != defaultPrimary(AnimatedVector2.Companion)
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = AnimatedVector2Serializer,
                value = a,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 1,
            ) || p != defaultSecondary(AnimatedVector2.Companion)
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = AnimatedVector2Serializer,
                value = p,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 2,
            ) || s != defaultTertiary(AnimatedVector2.Companion)
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = AnimatedVector2Serializer,
                value = s,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 3,
            ) || r != defaultTypography(AnimatedNumber.Companion)
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = AnimatedNumberSerializer,
                value = r,
            )
        }
        // For the nullable "rx", "ry" and "rz" the default is null. A null value is skipped unless
        // defaults are forced, and a forced null goes through encodeNullableSerializableElement.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 4,
            ) || rx != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = AnimatedNumberSerializer,
                value = rx,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 5,
            ) || ry != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = AnimatedNumberSerializer,
                value = ry,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 6,
            ) || rz != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = AnimatedNumberSerializer,
                value = rz,
            )
        }
        // Indices 7 to 9 compare against defaultHeadline, defaultLabel and defaultCaption in the
        // same way the first four compare against their own defaults.
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 7,
            ) || o != defaultHeadline(AnimatedNumber.Companion)
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = AnimatedNumberSerializer,
                value = o,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 8,
            ) || sk != defaultLabel(AnimatedNumber.Companion)
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = AnimatedNumberSerializer,
                value = sk,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(
                descriptor = descriptor,
                index = 9,
            ) || sa != defaultCaption(AnimatedNumber.Companion)
        ) {
            compositeEncoder.encodeSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = AnimatedNumberSerializer,
                value = sa,
            )
        }
        // endStructure closes the object after all ten checks; skipped keys leave nothing in the
        // output.
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    /**
     * Transform has no type parameters, so there are no serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
