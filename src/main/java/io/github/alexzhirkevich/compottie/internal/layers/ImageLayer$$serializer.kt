/*
 * Converts ImageLayer values to and from a structured encoding, one element at a time, using an
 * 18-element descriptor whose positions tie every other member together. childSerializers,
 * deserialize and serialize all address elements by the same indices 0 through 17. Elements 1, 12,
 * 14 and 16 take their serializers from ImageLayer.lazySerializers at those same positions.
 * Decoding fills one local per element plus a bitmask of which elements arrived, then passes both
 * to the ImageLayer constructor. Encoding writes an element only when the encoder asks for
 * defaults or the value differs from a fixed default, except refId, which is always written.
 */
package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.helpers.`LottieBlendMode$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.`MatteMode$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.`Transform$$serializer`
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.BlendMode2
import unnamed.BuiltinSerializers
import unnamed.ClassVersion
import unnamed.DescribedDeserializer
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.ImageLayer
import unnamed.KSerializer
import unnamed.MatteMode
import unnamed.SerialDescriptor
import unnamed.StyleConfig
import unnamed.ValueSerializer

/**
 * A singleton with no mutable state; the descriptor is built once when the object initialises and
 * is shared by every call.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `ImageLayer$$serializer` : GeneratedSerializer<ImageLayer> {
    /**
     * The 18 passed here matches the eighteen addElement calls below, and each call's position
     * becomes that element's index, which every other member of this object relies on.
     */
    override val descriptor: SerialDescriptor = GeneratedClassDescriptor("2", this, 18).apply {
        // Element 0. Every element except refId is added with true as its second argument, and in
        // serialize every element except refId is guarded by a default check.
        addElement("ks", true)
        addElement("ao", true)
        addElement("ind", true)
        addElement("bm", true)
        addElement("ip", true)
        addElement("op", true)
        addElement("st", true)
        addElement("nm", true)
        addElement("sr", true)
        addElement("parent", true)
        addElement("tt", true)
        addElement("tp", true)
        addElement("td", true)
        addElement("hd", true)
        addElement("masksProperties", true)
        addElement("hasMask", true)
        addElement("ef", true)
        // Element 17, the only one flagged false; serialize writes it with no default check, and
        // both decoding paths read it with the plain string reader.
        addElement("refId", false)
        addClassAnnotation(ClassVersion(10))
    }

    /**
     * Array position must match the element index. Position 8 is a non-null FloatSerializer
     * because element 8 is read with decodeFloatElement. Positions 2, 4 to 7, 9 to 12, 14 and 15
     * are wrapped in BuiltinSerializers.nullable because those elements are read with
     * decodeNullableSerializableElement. Reordering elements means reordering this array, the
     * lazySerializers lookups and both branches of deserialize together.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // lazySerializers is indexed by element index, so only slots 1, 12, 14 and 16 are used,
        // and each is read through .value on every call.
        val lazySerializerArray = ImageLayer.lazySerializers
        return arrayOf(
            `Transform$$serializer`, lazySerializerArray[1].value,
            BuiltinSerializers.nullable(IntSerializer),
            `LottieBlendMode$$serializer`,
            BuiltinSerializers.nullable(FloatSerializer),
            BuiltinSerializers.nullable(FloatSerializer),
            BuiltinSerializers.nullable(FloatSerializer),
            BuiltinSerializers.nullable(StringSerializer),
            FloatSerializer, BuiltinSerializers.nullable(IntSerializer),
            BuiltinSerializers.nullable(`MatteMode$$serializer`),
            BuiltinSerializers.nullable(IntSerializer),
            BuiltinSerializers.nullable(lazySerializerArray[12].value), BooleanSerializer,
            BuiltinSerializers.nullable(lazySerializerArray[14].value),
            BuiltinSerializers.nullable(BooleanSerializer),
            lazySerializerArray[16].value, StringSerializer,
        )
    }

    /**
     * Reads one ImageLayer in one of two modes chosen by decodeSequentially. In the first, all 18
     * elements are read in descriptor order. In the second, elements are read in whatever order
     * decodeElementIndex reports them, until it returns -1.
     */
    override fun deserialize(decoder: Decoder): ImageLayer {
        val colivelyDescriptor = descriptor
        // Both modes below must reach endStructure on this same compositeDecoder before the object
        // is built.
        val compositeDecoder = decoder.beginStructure(colivelyDescriptor)
        val lazySerializerArray = ImageLayer.lazySerializers
        // bit n is set once element n has been read
        var seenElements = 0
        // These are the start values for elements that never appear: null for references and
        // nullable types, false for the two plain Booleans, and 0F for the float. An absent
        // element leaves its bit in seenElements clear, which is the only record that the start
        // value was not read from input.
        var valueTransform: StyleConfig? = null
        var valueAutoOrient: Boolean = false
        var valueIndex: Int? = null
        var valueBlendMode: BlendMode2? = null
        var valueInPoint: Float? = null
        var valueOutPoint: Float? = null
        var valueStartTime: Float? = null
        var valueName: String? = null
        // Starts at 0F, while serialize compares against 1F when deciding whether to omit element
        // 8; bit 0x100 of seenElements records whether this value came from the input.
        var _valueStretch = 0F
        var valueParent: Int? = null
        var valueMatteType: MatteMode? = null
        var valueMatteTarget: Int? = null
        var valueMatteParent: Boolean? = null
        var valueHidden: Boolean = false
        var valueMasksProperties: List<Any?>? = null
        var valueHasMask: Boolean? = null
        var valueEffects: List<Any?>? = null
        var valueRefId: String? = null
        // In sequential mode the decoder supplies every element in index order, so each is read
        // exactly once with no index lookup.
        if (compositeDecoder.decodeSequentially()) {
            // Here the previous value passed to each call is the start value (null or false),
            // since nothing has been read yet.
            valueTransform = compositeDecoder.decodeSerializableElement(
                colivelyDescriptor, 0, `Transform$$serializer`, null
            )
            valueAutoOrient = compositeDecoder.decodeSerializableElement(
                colivelyDescriptor, 1,
                lazySerializerArray[1].value as DescribedDeserializer<Boolean>, false
            )
            valueIndex = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 2, IntSerializer, null
            )
            valueBlendMode = compositeDecoder.decodeSerializableElement(
                colivelyDescriptor, 3, `LottieBlendMode$$serializer`, null
            )
            valueInPoint = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 4, FloatSerializer, null
            )
            valueOutPoint = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 5, FloatSerializer, null
            )
            valueStartTime = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 6, FloatSerializer, null
            )
            valueName = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 7, StringSerializer, null
            )
            // Elements 8, 13 and 17 use primitive element readers, which take no previous value;
            // this matches their non-null entries in childSerializers.
            _valueStretch = compositeDecoder.decodeFloatElement(colivelyDescriptor, 8)
            valueParent = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 9, IntSerializer, null
            )
            valueMatteType = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 10, `MatteMode$$serializer`, null
            )
            valueMatteTarget = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 11, IntSerializer, null
            )
            valueMatteParent = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 12,
                lazySerializerArray[12].value as DescribedDeserializer<Boolean?>, null
            )
            valueHidden = compositeDecoder.decodeBooleanElement(colivelyDescriptor, 13)
            valueMasksProperties = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 14,
                lazySerializerArray[14].value as DescribedDeserializer<List<Any?>?>, null
            )
            valueHasMask = compositeDecoder.decodeNullableSerializableElement(
                colivelyDescriptor, 15, BooleanSerializer, null
            )
            valueEffects = compositeDecoder.decodeSerializableElement(
                colivelyDescriptor, 16,
                lazySerializerArray[16].value as DescribedDeserializer<List<Any?>>, null
            )
            valueRefId = compositeDecoder.decodeStringElement(colivelyDescriptor, 17)
            // Marks all 18 elements as present. 262143 is 2^18 − 1, with bits 0 through 17 set,
            // the same value the loop below reaches after seeing every index once.
            seenElements = 262143
        } else {
            // Here the input decides the order and may omit elements. Each branch decodes one
            // element into its local and ORs in bit (1 shl index). For input holding only "nm" and
            // "refId", indices 7 and 17 arrive, giving seenElements = 0x80 or 0x20000 = 0x20080
            // (131200).
            loop@ while (true) {
                // Any value other than -1 and 0 to 17 falls to the last branch and is passed to
                // ErrorThrower2.throwCode.
                val decodedIndex = compositeDecoder.decodeElementIndex(colivelyDescriptor)
                when (decodedIndex) {
                    // no more elements
                    -1 -> break@loop
                    0 -> {
                        // The current local is passed as the previous value, so a repeated key
                        // hands the earlier result to the deserializer; the returned value
                        // replaces the local in every case.
                        valueTransform = compositeDecoder.decodeSerializableElement(
                            colivelyDescriptor, 0, `Transform$$serializer`, valueTransform
                        )
                        // ORing the same bit again changes nothing, so a duplicated element still
                        // counts once in the mask.
                        seenElements = seenElements or 0x1
                    }

                    1 -> {
                        valueAutoOrient = compositeDecoder.decodeSerializableElement(
                            colivelyDescriptor, 1,
                            lazySerializerArray[1].value as DescribedDeserializer<Boolean>, valueAutoOrient
                        )
                        seenElements = seenElements or 0x2
                    }

                    2 -> {
                        valueIndex = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 2, IntSerializer, valueIndex
                        )
                        seenElements = seenElements or 0x4
                    }

                    3 -> {
                        valueBlendMode = compositeDecoder.decodeSerializableElement(
                            colivelyDescriptor, 3, `LottieBlendMode$$serializer`, valueBlendMode
                        )
                        seenElements = seenElements or 0x8
                    }

                    4 -> {
                        valueInPoint = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 4, FloatSerializer, valueInPoint
                        )
                        seenElements = seenElements or 0x10
                    }

                    5 -> {
                        valueOutPoint = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 5, FloatSerializer, valueOutPoint
                        )
                        seenElements = seenElements or 0x20
                    }

                    6 -> {
                        valueStartTime = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 6, FloatSerializer, valueStartTime
                        )
                        seenElements = seenElements or 0x40
                    }

                    7 -> {
                        valueName = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 7, StringSerializer, valueName
                        )
                        seenElements = seenElements or 0x80
                    }

                    8 -> {
                        // No previous value is involved here; a repeated "sr" simply overwrites
                        // the earlier float.
                        _valueStretch = compositeDecoder.decodeFloatElement(colivelyDescriptor, 8)
                        seenElements = seenElements or 0x100
                    }

                    9 -> {
                        valueParent = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 9, IntSerializer, valueParent
                        )
                        seenElements = seenElements or 0x200
                    }

                    10 -> {
                        valueMatteType = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 10, `MatteMode$$serializer`, valueMatteType
                        )
                        seenElements = seenElements or 0x400
                    }

                    11 -> {
                        valueMatteTarget = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 11, IntSerializer, valueMatteTarget
                        )
                        seenElements = seenElements or 0x800
                    }

                    12 -> {
                        valueMatteParent = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 12,
                            lazySerializerArray[12].value as DescribedDeserializer<Boolean?>, valueMatteParent
                        )
                        seenElements = seenElements or 0x1000
                    }

                    13 -> {
                        valueHidden = compositeDecoder.decodeBooleanElement(colivelyDescriptor, 13)
                        seenElements = seenElements or 0x2000
                    }

                    14 -> {
                        valueMasksProperties = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 14,
                            lazySerializerArray[14].value as DescribedDeserializer<List<Any?>?>, valueMasksProperties
                        )
                        seenElements = seenElements or 0x4000
                    }

                    15 -> {
                        valueHasMask = compositeDecoder.decodeNullableSerializableElement(
                            colivelyDescriptor, 15, BooleanSerializer, valueHasMask
                        )
                        // 32768 is 0x8000, bit 15, written in decimal; 65536 below is 0x10000, bit
                        // 16.
                        seenElements = seenElements or 32768
                    }

                    16 -> {
                        valueEffects = compositeDecoder.decodeSerializableElement(
                            colivelyDescriptor, 16,
                            lazySerializerArray[16].value as DescribedDeserializer<List<Any?>>, valueEffects
                        )
                        seenElements = seenElements or 65536
                    }

                    17 -> {
                        // 0x20000 is the highest bit used. If the input lacks "refId", this bit
                        // stays clear and valueRefId is still null when passed to the constructor.
                        valueRefId = compositeDecoder.decodeStringElement(colivelyDescriptor, 17)
                        seenElements = seenElements or 0x20000
                    }

                    else -> ErrorThrower2.throwCode(decodedIndex)
                }
            }
        }
        // Both decoding modes converge here, so the structure is closed after the last element is
        // read and before any value reaches the constructor.
        compositeDecoder.endStructure(colivelyDescriptor)
        // seenElements goes first, followed by the 18 locals in element-index order.
        return ImageLayer(
            seenElements, valueTransform, valueAutoOrient, valueIndex,
            valueBlendMode, valueInPoint, valueOutPoint,
            valueStartTime, valueName, _valueStretch, valueParent,
            valueMatteType, valueMatteTarget, valueMatteParent,
            valueHidden, valueMasksProperties,
            valueHasMask, valueEffects, valueRefId,
        )
    }

    /**
     * For each guarded element, shouldEncodeElementDefault is called first, and the field is
     * compared with its default only when that returns false. So when the encoder requests
     * defaults for every element, every element is written.
     */
    override fun serialize(encoder: Encoder2, value: ImageLayer) {
        val colivelyDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(colivelyDescriptor)
        val lazySerializerArray = ImageLayer.lazySerializers
        // The default is a freshly built StyleConfig(), compared with !=, so transform is omitted
        // only when StyleConfig's equality judges it equal to that new instance.
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                0
            ) || value.transform != StyleConfig()
        ) compositeEncoder.encodeSerializableElement(
            colivelyDescriptor, 0, `Transform$$serializer`,
            value.transform
        )
        // autoOrient here and hidden at element 13 have default false, so each is written only
        // when true or when defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                1
            ) || value.autoOrient
        ) compositeEncoder.encodeSerializableElement(
            colivelyDescriptor, 1,
            lazySerializerArray[1].value as ValueSerializer<Boolean>, value.autoOrient
        )
        // Nullable elements, here and at 4 to 7, 9 to 12, 14 and 15, are omitted when null. When
        // defaults are requested, a null still goes through the nullable writer.
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                2
            ) || value.index != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor, 2, IntSerializer,
            value.index
        )
        // blendMode is omitted only when it equals BlendMode2(0).
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                3
            ) || value.blendMode != BlendMode2(0)
        ) compositeEncoder.encodeSerializableElement(
            colivelyDescriptor, 3, `LottieBlendMode$$serializer`,
            value.blendMode
        )
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                4
            ) || value.inPoint != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor, 4, FloatSerializer,
            value.inPoint
        )
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                5
            ) || value.outPoint != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor, 5, FloatSerializer,
            value.outPoint
        )
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                6
            ) || value.startTime != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor, 6, FloatSerializer,
            value.startTime
        )
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                7
            ) || value.name != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor, 7, StringSerializer,
            value.name
        )
        // Worked case with defaults not requested: stretch 1F skips element 8 entirely, while
        // stretch 2F writes 2.0 through the primitive float writer.
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                8
            ) || value.stretch != 1F
        ) compositeEncoder.encodeFloatElement(
            colivelyDescriptor, 8,
            value.stretch
        )
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                9
            ) || value.parent != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor, 9, IntSerializer,
            value.parent
        )
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                10
            ) || value.matteType != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor, 10,
            `MatteMode$$serializer`, value.matteType
        )
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                11
            ) || value.matteTarget != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor,
            11,
            IntSerializer,
            value.matteTarget
        )
        // Uses slot 12 of lazySerializers, the same slot deserialize reads for this element, so
        // the two directions stay paired.
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                12
            ) || value.matteParent != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor, 12,
            lazySerializerArray[12].value as ValueSerializer<Boolean>,
            value.matteParent
        )
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                13
            ) || value.hidden
        ) compositeEncoder.encodeBooleanElement(
            colivelyDescriptor, 13,
            value.hidden
        )
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                14
            ) || value.masksProperties != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor,
            14,
            lazySerializerArray[14].value as ValueSerializer<List<Any?>>,
            value.masksProperties
        )
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                15
            ) || value.hasMask != null
        ) compositeEncoder.encodeNullableSerializableElement(
            colivelyDescriptor, 15,
            BooleanSerializer, value.hasMask
        )
        // effects is omitted when it equals an empty list; List equality compares elements, so any
        // empty List implementation counts as the default here.
        if (compositeEncoder.shouldEncodeElementDefault(
                colivelyDescriptor,
                16
            ) || value.effects != listOf<Any?>()
        ) compositeEncoder.encodeSerializableElement(
            colivelyDescriptor, 16,
            lazySerializerArray[16].value as ValueSerializer<List<Any?>>, value.effects
        )
        // refId has no default check and is always written, matching its false flag in the
        // descriptor.
        compositeEncoder.encodeStringElement(colivelyDescriptor, 17, value.refId)
        // Must follow the last element write, because it closes the structure opened by
        // beginStructure.
        compositeEncoder.endStructure(colivelyDescriptor)
    }

    /**
     * Has no logic of its own and returns the GeneratedSerializer interface default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
