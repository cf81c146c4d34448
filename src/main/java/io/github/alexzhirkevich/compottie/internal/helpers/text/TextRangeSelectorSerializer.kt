/*
 * Converts TextRangeSelector to and from a six-field structure keyed "sm", "sh", "o", "r", "s" and
 * "e", where the descriptor marks only "sh" as required. Writing emits each nullable field only
 * when it is present or the format asks for defaults, while the shape is always emitted. Reading
 * fills local variables, records in a bit mask which fields arrived, and hands that mask together
 * with the values to the TextRangeSelector constructor. The element indices 0 to 5 must line up
 * across the descriptor, the encode and decode paths, and childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.helpers.text

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.AnimatedNumber
import unnamed.TextRangeSelector
import unnamed.TextRangeUnits
import unnamed.TextShape

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TextRangeSelectorSerializer : GeneratedSerializer<TextRangeSelector> {

    /**
     * Element order fixes the indices used below: 0 mode, 1 shape, 2 offset, 3 units, 4 start, 5
     * end. The boolean marks whether a key may be omitted.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.compottie.internal.helpers.text.TextRangeSelector", 
        TextRangeSelectorSerializer,  6).apply {
            addElement("sm", true)
                    addElement("sh", false)
                    addElement("o", true)
                    addElement("r", true)
                    addElement("s", true)
                    addElement("e", true)
    }

    override fun serialize(encoder: Encoder, value: TextRangeSelector) {
        val mode = value.mode
        encoder.run {
            val m = beginStructure(descriptor)
            // A null mode is skipped unless the format requests defaults, so a selector with no
            // mode produces no "sm" key.
            if (m.shouldEncodeElementDefault(descriptor, 0) || mode != null)
                m.encodeNullableSerializableElement(descriptor, 0, AnimatedNumberSerializer, mode)
            // Shape is non-null and required, so it is written unconditionally with no default
            // check.
            m.encodeSerializableElement(descriptor, 1, TextShapeSerializer, value.shape)
            val offset = value.offset
            if (m.shouldEncodeElementDefault(descriptor, 2) || offset != null)
                m.encodeNullableSerializableElement(descriptor, 2, AnimatedNumberSerializer, offset)
            val units = value.units
            if (m.shouldEncodeElementDefault(descriptor, 3) || units != null)
                m.encodeNullableSerializableElement(descriptor, 3, TextRangeUnitsSerializer, units)
            val start = value.start
            if (m.shouldEncodeElementDefault(descriptor, 4) || start != null)
                m.encodeNullableSerializableElement(descriptor, 4, AnimatedNumberSerializer, start)
            val end = value.end
            if (m.shouldEncodeElementDefault(descriptor, 5) || end != null)
                m.encodeNullableSerializableElement(descriptor, 5, AnimatedNumberSerializer, end)
            m.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): TextRangeSelector {
        var mode: AnimatedNumber? = null
        var decoding = true
        // bit i is set once element i has been read
        var seenMask = 0
        var units: TextRangeUnits? = null
        var start: AnimatedNumber? = null
        var end: AnimatedNumber? = null
        var shape: TextShape? = null
        var offset: AnimatedNumber? = null
        decoder.run {
            val composite = beginStructure(descriptor)
            // In the sequential path the format supplies every element in descriptor order, so all
            // six are read once and the mask is set to 63 (binary 111111), meaning every field was
            // seen.
            if (composite.decodeSequentially()) {
                mode = composite.decodeNullableSerializableElement(
                    descriptor,  0, AnimatedNumberSerializer, null)
                shape = composite.decodeSerializableElement(
                    descriptor,  1, TextShapeSerializer, null)
                offset = composite.decodeNullableSerializableElement(
                    descriptor,  2, AnimatedNumberSerializer, null)
                units = composite.decodeNullableSerializableElement<TextRangeUnits>(
                    descriptor,  3, TextRangeUnitsSerializer, null)
                start = composite.decodeNullableSerializableElement<AnimatedNumber>(
                    descriptor,  4, AnimatedNumberSerializer, null)
                end = composite.decodeNullableSerializableElement<AnimatedNumber>(
                    descriptor,  5, AnimatedNumberSerializer, null)
                seenMask = 63
            } else while (decoding) {
                // Otherwise keys may come in any order or be absent. Each index decodes into its
                // variable, passing the current value as the old one, and sets its bit; an index
                // outside 0..5 raises UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    mode = composite.decodeNullableSerializableElement(
                        descriptor,  0, AnimatedNumberSerializer, mode)
                    seenMask = seenMask or 1
                }
                1 -> {
                    shape = composite.decodeSerializableElement(
                        descriptor,  1, TextShapeSerializer, shape)
                    seenMask = seenMask or 2
                }
                2 -> {
                    offset = composite.decodeNullableSerializableElement(
                        descriptor,  2, AnimatedNumberSerializer, offset)
                    seenMask = seenMask or 4
                }
                3 -> {
                    units = composite.decodeNullableSerializableElement<TextRangeUnits>(
                        descriptor,  3, TextRangeUnitsSerializer, units)
                    seenMask = seenMask or 8
                }
                4 -> {
                    start = composite.decodeNullableSerializableElement<AnimatedNumber>(
                        descriptor,  4, AnimatedNumberSerializer, start)
                    seenMask = seenMask or 16
                }
                5 -> {
                    end = composite.decodeNullableSerializableElement<AnimatedNumber>(
                        descriptor,  5, AnimatedNumberSerializer, end)
                    seenMask = seenMask or 32
                }
                else -> throw UnknownFieldException(index)
                }
            }
            // endStructure runs only after the loop reaches DECODE_DONE, closing the structure
            // before the selector is built.
            composite.endStructure(descriptor)
        }
        // Fields never read stay null, and the mask records which ones arrived. For input
        // containing only "sh" and "s", the mask is 2 or 16, giving 18.
        return TextRangeSelector(seenMask, mode, shape, offset, units, start, end)
    }

    /**
     * Child serializers follow the same index order, with nullable wrappers on every element
     * except shape.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(AnimatedNumberSerializer.nullable, 
        TextShapeSerializer, AnimatedNumberSerializer.nullable, 
        TextRangeUnitsSerializer.nullable, AnimatedNumberSerializer.nullable, 
        AnimatedNumberSerializer.nullable)
}
