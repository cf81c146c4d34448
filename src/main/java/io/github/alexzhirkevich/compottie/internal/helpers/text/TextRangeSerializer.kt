/*
 * Converts TextRange to and from an object with two optional keys, "nm" for the name and "a" for
 * the style. Encoding writes each key only when its value is non-null or the format asks for
 * defaults. Decoding collects both values plus a bit mask of which keys were present and passes
 * them to the TextRange constructor. The descriptor's index order, 0 for name and 1 for style,
 * must match every path below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.helpers.text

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
import kotlinx.serialization.internal.StringSerializer
import unnamed.TextRange
import unnamed.TextStyle

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object TextRangeSerializer : GeneratedSerializer<TextRange> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "io.github.alexzhirkevich.compottie.internal.helpers.text.TextRange",
        TextRangeSerializer,  2).apply {
            addElement("nm", true)
                    addElement("a", true)
    }

    override fun serialize(encoder: Encoder, value: TextRange) {
        val style = value.style
        val name = value.name
        encoder.run {
            val m = beginStructure(descriptor)
            // Both elements are optional, so a TextRange with neither value writes an empty
            // structure unless defaults are requested.
            if (m.shouldEncodeElementDefault(descriptor, 0) || name != null)
                m.encodeNullableSerializableElement(descriptor, 0, StringSerializer, name)
            if (m.shouldEncodeElementDefault(descriptor, 1) || style != null)
                m.encodeNullableSerializableElement(descriptor, 1, TextStyleSerializer, style)
            m.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): TextRange {
        var name: String? = null
        var decoding = true
        // bit i is set once element i has been read
        var seenMask = 0
        var style: TextStyle? = null
        decoder.run {
            val composite = beginStructure(descriptor)
            // A sequential decoder supplies both elements in order, so both count as seen and the
            // mask becomes 3.
            if (composite.decodeSequentially()) {
                name = composite.decodeNullableSerializableElement<String>(
                    descriptor,  0, StringSerializer, null)
                style = composite.decodeNullableSerializableElement<TextStyle>(
                    descriptor,  1, TextStyleSerializer, null)
                seenMask = 3
            } else while (decoding) {
                // In the keyed loop either element may be missing or repeated. A repeat decodes
                // again with the earlier value passed in, and any index other than 0 or 1 throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    name = composite.decodeNullableSerializableElement<String>(
                        descriptor,  0, StringSerializer, name)
                    seenMask = seenMask or 1
                }
                1 -> {
                    style = composite.decodeNullableSerializableElement<TextStyle>(
                        descriptor,  1, TextStyleSerializer, style)
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
                }
            }
            composite.endStructure(descriptor)
        }
        // For input holding only "a", name stays null and the mask passed along is 2.
        return TextRange(seenMask, name, style)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable, TextStyleSerializer.nullable)
}
