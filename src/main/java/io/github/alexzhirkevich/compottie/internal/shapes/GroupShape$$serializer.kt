/*
 * Converts a group shape (serial name "gr") between a keyed structure and ShapeData, which has
 * four optional keys: mn, nm, hd and it. Decoding reads each element into a local, records a
 * presence bit, and builds ShapeData from the mask and the values. Encoding skips any element
 * equal to its default unless the format asks for defaults. The child list at index 3 uses the
 * serializer from entry 3 of ShapeData.childSerializers, so the item format is defined there.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import kotlin.DeprecationLevel
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.BuiltinSerializers
import unnamed.ClassVersion
import unnamed.CompositeDecoder
import unnamed.DecodingErrors
import unnamed.Decoder
import unnamed.Encoder
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.ShapeData

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `GroupShape$$serializer` : GeneratedSerializer<ShapeData> {
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor(
        serialName = "gr",
        generatedSerializer = this,
        elementsCount = 4,
    ).apply {
        addElement(name = "mn", isOptional = true)
        addElement(name = "nm", isOptional = true)
        addElement(name = "hd", isOptional = true)
        addElement(name = "it", isOptional = true)
        addClassAnnotation(element = ClassVersion(9))
    }

    override fun deserialize(decoder: Decoder): ShapeData {
        val c = decoder.beginStructure(descriptor)
        val array = ShapeData.childSerializers
        var nullable: String? = null
        var nullable2: String? = null
        var stringArg = false
        var list: List<*>? = null
        // one bit per element that was read, passed on to the constructor
        var seen = 0
        var scrapeSchedulers = true
        // In sequential mode all four elements are read in order, and seen becomes 15 (binary
        // 1111).
        if (c.decodeSequentially()) {
            nullable = c.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            nullable2 = c.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            stringArg = c.decodeBooleanElement(descriptor, 2)
            // The items list is decoded as non-null, unlike the two name strings.
            list = c.decodeSerializableElement(descriptor, 3, array[3].value as KSerializer<List<*>>, null)
            seen = 15
        } else {
            // Otherwise keys arrive in any order. For example, a payload with only nm and it gives
            // seen = 2 | 8 = 10, while matchName stays null and hidden stays false.
            while (scrapeSchedulers) {
                when (val index = c.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> scrapeSchedulers = false
                    0 -> {
                        nullable = c.decodeNullableSerializableElement(descriptor, 0, StringSerializer, nullable)
                        seen = seen or 1
                    }
                    1 -> {
                        nullable2 = c.decodeNullableSerializableElement(descriptor, 1, StringSerializer, nullable2)
                        seen = seen or 2
                    }
                    2 -> {
                        stringArg = c.decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        list = c.decodeSerializableElement(descriptor, 3, array[3].value as KSerializer<List<*>>, list)
                        seen = seen or 8
                    }
                    else -> DecodingErrors.throwUnknownIndex(index)
                }
            }
        }
        c.endStructure(descriptor)
        return ShapeData(seen, nullable, nullable2, stringArg, list)
    }

    override fun serialize(encoder: Encoder, value: ShapeData) {
        val items = value.items
        val hidden = value.hidden
        val name = value.name
        val matchName = value.matchName
        val c = encoder.beginStructure(descriptor)
        val array = ShapeData.childSerializers
        if (c.shouldEncodeElementDefault(descriptor, 0) || matchName != null) {
            c.encodeNullableSerializableElement(descriptor, 0, StringSerializer, matchName)
        }
        if (c.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            c.encodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
        }
        if (c.shouldEncodeElementDefault(descriptor, 2) || hidden) {
            c.encodeBooleanElement(descriptor, 2, hidden)
        }
        // items is compared to an empty list by list equality, so any non-empty list is written
        // and an empty one is skipped.
        if (c.shouldEncodeElementDefault(descriptor, 3) || items != emptyList<Any>()) {
            c.encodeSerializableElement(descriptor, 3, array[3].value as KSerializer<List<*>>, items)
        }
        c.endStructure(descriptor)
    }

    /**
     * The order matches the descriptor indices, and index 3 reuses ShapeData's own entry rather
     * than a serializer named here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BuiltinSerializers.nullable(StringSerializer), BuiltinSerializers.nullable(StringSerializer), BooleanSerializer, ShapeData.childSerializers[3].value as KSerializer<*>)
    }
}
