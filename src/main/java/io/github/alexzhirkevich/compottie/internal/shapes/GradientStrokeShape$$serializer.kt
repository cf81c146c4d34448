/*
 * Converts a gradient stroke shape (serial name "gs") between a keyed structure and
 * GradientStrokeShapeData, using kotlinx.serialization's Encoder and Decoder. The descriptor binds
 * fifteen short keys to indices 0–14, and deserialize, serialize and childSerializers must all
 * keep that same index order. Decoding reads each element into a local and sets one bit per
 * element in a presence mask. It then passes the mask and the values to the constructor. Encoding
 * always writes the four required keys (w, s, e, g) and drops any other element equal to its
 * default, unless the format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2Serializer
import io.github.alexzhirkevich.compottie.internal.helpers.`GradientColors$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.`GradientType$$serializer`
import kotlin.DeprecationLevel
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AnimatedNumber
import unnamed.AnimatedVector2
import unnamed.BuiltinSerializers
import unnamed.ClassVersion
import unnamed.CompositeDecoder
import unnamed.DecodingErrors
import unnamed.Decoder
import unnamed.Encoder
import unnamed.GeneratedClassDescriptor
import unnamed.GradientColors
import unnamed.GradientStrokeShapeData
import unnamed.GradientType
import unnamed.KSerializer
import unnamed.LineCap
import unnamed.LineJoin
import unnamed.ModifierExtensions
import unnamed.SerialDescriptor

@Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
object `GradientStrokeShape$$serializer` : GeneratedSerializer<GradientStrokeShapeData> {
    /**
     * Element order here is the index contract: "ml" is index 5, "w" is 7, "s" and "e" are 9 and
     * 10, "g" is 13. isOptional = false marks w, s, e and g as required. ClassVersion(8) is
     * attached to the descriptor as a class annotation.
     */
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor(
        serialName = "gs",
        generatedSerializer = this,
        elementsCount = 15,
    ).apply {
        addElement(name = "mn", isOptional = true)
        addElement(name = "nm", isOptional = true)
        addElement(name = "hd", isOptional = true)
        addElement(name = "lc", isOptional = true)
        addElement(name = "lj", isOptional = true)
        addElement(name = "ml", isOptional = true)
        addElement(name = "o", isOptional = true)
        addElement(name = "w", isOptional = false)
        addElement(name = "d", isOptional = true)
        addElement(name = "s", isOptional = false)
        addElement(name = "e", isOptional = false)
        addElement(name = "h", isOptional = true)
        addElement(name = "a", isOptional = true)
        addElement(name = "g", isOptional = false)
        addElement(name = "t", isOptional = true)
        addClassAnnotation(element = ClassVersion(8))
    }

    override fun deserialize(decoder: Decoder): GradientStrokeShapeData {
        val c = decoder.beginStructure(descriptor)
        // Entry 8 of this table supplies the serializer for the "d" element (dashes). It is taken
        // with .value and cast to a nullable list serializer at each use.
        val kserializerArray = GradientStrokeShapeData.childSerializers
        var nullable: String? = null
        var nullable2: String? = null
        var stringArg = false
        var stringArg2: LineCap? = null
        var stringArg3: LineJoin? = null
        // Holds element 5, keyed "ml", which is the slot serialize writes from miterLimit. The "w"
        // element at index 7 lands in longArg2.
        var strokeWidth = 0.0f
        var longArg: AnimatedNumber? = null
        var longArg2: AnimatedNumber? = null
        var nullable3: List<*>? = null
        var longArg3: AnimatedVector2? = null
        var longArg4: AnimatedVector2? = null
        var longArg5: AnimatedNumber? = null
        var longArg6: AnimatedNumber? = null
        var longArg7: GradientColors? = null
        var stringArg4: GradientType? = null
        // one bit per element that was read, passed on to the constructor
        var seen = 0
        var scrapeSchedulers = true
        // When the decoder reports that elements arrive in descriptor order with none missing, all
        // fifteen are read back to back with no previous values. Every bit is then set: 32767 is
        // 0x7FFF, bits 0 through 14.
        if (c.decodeSequentially()) {
            // Keys mn, nm, d, h and a (indices 0, 1, 8, 11, 12) go through the nullable decode and
            // accept an explicit null. The others are decoded as non-null values.
            nullable = c.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            nullable2 = c.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            stringArg = c.decodeBooleanElement(descriptor, 2)
            stringArg2 = c.decodeSerializableElement(descriptor, 3, `LineCap$$serializer`, null)
            stringArg3 = c.decodeSerializableElement(descriptor, 4, `LineJoin$$serializer`, null)
            strokeWidth = c.decodeFloatElement(descriptor, 5)
            longArg = c.decodeSerializableElement(descriptor, 6, AnimatedNumberSerializer, null)
            longArg2 = c.decodeSerializableElement(descriptor, 7, AnimatedNumberSerializer, null)
            nullable3 = c.decodeNullableSerializableElement(descriptor, 8, kserializerArray[8].value as KSerializer<List<*>?>, null)
            longArg3 = c.decodeSerializableElement(descriptor, 9, AnimatedVector2Serializer, null)
            longArg4 = c.decodeSerializableElement(descriptor, 10, AnimatedVector2Serializer, null)
            longArg5 = c.decodeNullableSerializableElement(descriptor, 11, AnimatedNumberSerializer, null)
            longArg6 = c.decodeNullableSerializableElement(descriptor, 12, AnimatedNumberSerializer, null)
            longArg7 = c.decodeSerializableElement(descriptor, 13, `GradientColors$$serializer`, null)
            stringArg4 = c.decodeSerializableElement(descriptor, 14, `GradientType$$serializer`, null)
            seen = 32767
        } else {
            // Otherwise keys may come in any order or be absent. Each recognised index decodes its
            // element, passes the value from an earlier occurrence of the same key as the previous
            // value, and ORs in bit (1 shl index). For example, a payload with only w, s, e and g
            // leaves seen = 0x80 | 0x200 | 0x400 | 0x2000 = 0x2680, and every other local keeps
            // its initial value.
            while (scrapeSchedulers) {
                when (val index = c.decodeElementIndex(descriptor)) {
                    // DECODE_DONE is the only way out of the loop. An index outside 0–14 is handed
                    // to DecodingErrors.throwUnknownIndex.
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
                        // Boolean and float elements take no previous value, so a repeated hd or
                        // ml key simply overwrites the earlier reading.
                        stringArg = c.decodeBooleanElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        stringArg2 = c.decodeSerializableElement(descriptor, 3, `LineCap$$serializer`, stringArg2)
                        seen = seen or 8
                    }
                    4 -> {
                        stringArg3 = c.decodeSerializableElement(descriptor, 4, `LineJoin$$serializer`, stringArg3)
                        seen = seen or 0x10
                    }
                    5 -> {
                        strokeWidth = c.decodeFloatElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        longArg = c.decodeSerializableElement(descriptor, 6, AnimatedNumberSerializer, longArg)
                        seen = seen or 0x40
                    }
                    7 -> {
                        longArg2 = c.decodeSerializableElement(descriptor, 7, AnimatedNumberSerializer, longArg2)
                        seen = seen or 0x80
                    }
                    8 -> {
                        nullable3 = c.decodeNullableSerializableElement(descriptor, 8, kserializerArray[8].value as KSerializer<List<*>?>, nullable3)
                        seen = seen or 0x100
                    }
                    9 -> {
                        longArg3 = c.decodeSerializableElement(descriptor, 9, AnimatedVector2Serializer, longArg3)
                        seen = seen or 0x200
                    }
                    10 -> {
                        longArg4 = c.decodeSerializableElement(descriptor, 10, AnimatedVector2Serializer, longArg4)
                        seen = seen or 0x400
                    }
                    11 -> {
                        longArg5 = c.decodeNullableSerializableElement(descriptor, 11, AnimatedNumberSerializer, longArg5)
                        seen = seen or 0x800
                    }
                    12 -> {
                        longArg6 = c.decodeNullableSerializableElement(descriptor, 12, AnimatedNumberSerializer, longArg6)
                        seen = seen or 0x1000
                    }
                    13 -> {
                        longArg7 = c.decodeSerializableElement(descriptor, 13, `GradientColors$$serializer`, longArg7)
                        seen = seen or 0x2000
                    }
                    14 -> {
                        stringArg4 = c.decodeSerializableElement(descriptor, 14, `GradientType$$serializer`, stringArg4)
                        seen = seen or 0x4000
                    }
                    else -> DecodingErrors.throwUnknownIndex(index)
                }
            }
        }
        c.endStructure(descriptor)
        // Arguments follow the presence mask in descriptor index order. So the element-5 value
        // (strokeWidth) is sixth and the element-7 width (longArg2) is eighth.
        return GradientStrokeShapeData(seen, nullable, nullable2, stringArg, stringArg2, stringArg3, strokeWidth, longArg, longArg2, nullable3, longArg3, longArg4, longArg5, longArg6, longArg7, stringArg4)
    }

    /**
     * Properties are read into locals first. Each optional element is then written only if
     * shouldEncodeElementDefault allows it or the value differs from the default tested inline.
     * Those defaults are null for mn, nm, d, h and a, false for hd, LineCap(2), LineJoin(2), 0.0f
     * for ml, the default AnimatedNumber for o, and GradientType(1) for t.
     */
    override fun serialize(encoder: Encoder, value: GradientStrokeShapeData) {
        val opacity = value.opacity
        val miterLimit = value.miterLimit
        val lineJoin = value.lineJoin
        val lineCap = value.lineCap
        val hidden = value.hidden
        val name = value.name
        val matchName = value.matchName
        val c = encoder.beginStructure(descriptor)
        val kserializerArray = GradientStrokeShapeData.childSerializers
        if (c.shouldEncodeElementDefault(descriptor, 0) || matchName != null) {
            c.encodeNullableSerializableElement(descriptor, 0, StringSerializer, matchName)
        }
        if (c.shouldEncodeElementDefault(descriptor, 1) || name != null) {
            c.encodeNullableSerializableElement(descriptor, 1, StringSerializer, name)
        }
        if (c.shouldEncodeElementDefault(descriptor, 2) || hidden) {
            c.encodeBooleanElement(descriptor, 2, hidden)
        }
        if (c.shouldEncodeElementDefault(descriptor, 3) || lineCap != LineCap(2)) {
            c.encodeSerializableElement(descriptor, 3, `LineCap$$serializer`, lineCap)
        }
        if (c.shouldEncodeElementDefault(descriptor, 4) || lineJoin != LineJoin(2)) {
            c.encodeSerializableElement(descriptor, 4, `LineJoin$$serializer`, lineJoin)
        }
        // Float.compareTo orders values totally, so -0.0f and NaN both count as different from
        // 0.0f and are written. Only +0.0f is skipped.
        if (c.shouldEncodeElementDefault(descriptor, 5) || miterLimit.compareTo(0.0f) != 0) {
            c.encodeFloatElement(descriptor, 5, miterLimit)
        }
        // The default AnimatedNumber is built anew on each call and compared to opacity with
        // equals.
        if (c.shouldEncodeElementDefault(descriptor, 6) || opacity != ModifierExtensions.defaultNumber(AnimatedNumber.Companion)) {
            c.encodeSerializableElement(descriptor, 6, AnimatedNumberSerializer, opacity)
        }
        val width = value.width
        val type = value.type
        val highlightAngle = value.highlightAngle
        val highlightLength = value.highlightLength
        val dashes = value.dashes
        // Elements 7, 9, 10 and 13 are the required keys and are written with no default check.
        c.encodeSerializableElement(descriptor, 7, AnimatedNumberSerializer, width)
        if (c.shouldEncodeElementDefault(descriptor, 8) || dashes != null) {
            c.encodeNullableSerializableElement(descriptor, 8, kserializerArray[8].value as KSerializer<List<*>>, dashes)
        }
        c.encodeSerializableElement(descriptor, 9, AnimatedVector2Serializer, value.startPoint)
        c.encodeSerializableElement(descriptor, 10, AnimatedVector2Serializer, value.endPoint)
        // Element 11 ("h") is written from highlightLength and element 12 ("a") from
        // highlightAngle.
        if (c.shouldEncodeElementDefault(descriptor, 11) || highlightLength != null) {
            c.encodeNullableSerializableElement(descriptor, 11, AnimatedNumberSerializer, highlightLength)
        }
        if (c.shouldEncodeElementDefault(descriptor, 12) || highlightAngle != null) {
            c.encodeNullableSerializableElement(descriptor, 12, AnimatedNumberSerializer, highlightAngle)
        }
        c.encodeSerializableElement(descriptor, 13, `GradientColors$$serializer`, value.colors)
        if (c.shouldEncodeElementDefault(descriptor, 14) || type != GradientType(1)) {
            c.encodeSerializableElement(descriptor, 14, `GradientType$$serializer`, type)
        }
        c.endStructure(descriptor)
    }

    /**
     * Returns one serializer per descriptor index, 0 through 14, in the same order. The nullable
     * wrappers sit at exactly the indices that deserialize reads with the nullable decode.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kserializerArray = GradientStrokeShapeData.childSerializers
        return arrayOf(BuiltinSerializers.nullable(StringSerializer), BuiltinSerializers.nullable(StringSerializer), BooleanSerializer, `LineCap$$serializer`, `LineJoin$$serializer`, FloatSerializer, AnimatedNumberSerializer, AnimatedNumberSerializer, BuiltinSerializers.nullable(kserializerArray[8].value as KSerializer<Any>), AnimatedVector2Serializer, AnimatedVector2Serializer, BuiltinSerializers.nullable(AnimatedNumberSerializer), BuiltinSerializers.nullable(AnimatedNumberSerializer), `GradientColors$$serializer`, `GradientType$$serializer`)
    }
}
