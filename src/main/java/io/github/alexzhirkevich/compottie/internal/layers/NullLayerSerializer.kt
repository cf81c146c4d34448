/*
 * Converts `ElementLayerInfo` to and from any kotlinx.serialization format, using the short keys
 * listed in `descriptor` as element names. `descriptor`, `childSerializers`, `deserialize` and
 * `serialize` must all use the same order of 17 element indices, because each method addresses
 * elements by index alone. `deserialize` reads values into locals and records in an integer bit
 * mask which indices were present, then passes the mask and values to the `ElementLayerInfo`
 * constructor. `serialize` writes an element only when the format asks for defaults or the value
 * differs from the baseline tested next to it.
 */
package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.helpers.LottieBlendModeSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteModeSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.TransformSerializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import unnamed.BlendMode2
import unnamed.ClassVersion
import unnamed.ElementLayerInfo
import unnamed.MatteMode
import unnamed.StyleConfig

@OptIn(InternalSerializationApi::class)
internal object NullLayerSerializer : GeneratedSerializer<ElementLayerInfo> {

    /**
     * The order of the `addElement` calls fixes each key's index, from "ks" = 0 to "ef" = 16, and
     * every decode and encode call below relies on that order. The `true` flag marks every element
     * optional, so input may omit any key. The serial name is passed exactly as written.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("3",
            NullLayerSerializer, 17).apply {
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
        // Attaches a `ClassVersion` annotation to the descriptor, so code that inspects descriptor
        // annotations can see it.
        pushClassAnnotation(ClassVersion(13))
    }

    /**
     * Returns one serializer per element, in descriptor index order. Entries 1, 12, 14 and 16 are
     * taken from the same positions in `ElementLayerInfo.lazySerializers`, and entries 12 and 14
     * are wrapped as nullable. Reordering this array without also reordering the descriptor would
     * pair keys with the wrong serializers.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(TransformSerializer,
            ElementLayerInfo.lazySerializers[1].value, Int.serializer().nullable,
            LottieBlendModeSerializer, Float.serializer().nullable,
            Float.serializer().nullable, Float.serializer().nullable,
            String.serializer().nullable, Float.serializer(), Int.serializer().nullable,
            MatteModeSerializer.nullable, Int.serializer().nullable,
            ElementLayerInfo.lazySerializers[12].value.nullable, Boolean.serializer(),
            ElementLayerInfo.lazySerializers[14].value.nullable, Boolean.serializer().nullable,
            ElementLayerInfo.lazySerializers[16].value)

    public override fun deserialize(decoder: Decoder): ElementLayerInfo {
        val classDescriptor = descriptor
        // `beginStructure` is paired with `endStructure` after both branches. If an element fails
        // to decode, the exception propagates and the structure is never ended.
        val composite = decoder.beginStructure(classDescriptor)
        val lazySerializers = ElementLayerInfo.lazySerializers
        // Bit i is set once element i has been read, i.e. `1 shl i`. For example, input holding
        // only "ks" and "sr" gives 1 or 256 = 257.
        var seenMask: Int
        var style: StyleConfig?
        var isHidden: Boolean
        var index: Int?
        var zOrder: BlendMode2?
        var opacity: Float?
        var rotation: Float?
        var scale: Float?
        var name: String?
        var strokeWidth: Float
        var strokeWidthAnimated: Int?
        var dashPattern: MatteMode?
        var zIndex: Int?
        var isVisible: Boolean?
        var isLocked: Boolean
        var groups: List<*>? = null
        var isSelectable: Boolean?
        var points: List<*>?
        if (composite.decodeSequentially()) {
            style = composite.decodeSerializableElement(classDescriptor, 0, TransformSerializer)
            // every one of the 17 elements is present
            seenMask = 131071
            isHidden = composite.decodeSerializableElement(classDescriptor, 1, lazySerializers[1].value,
                    false) as Boolean
            // The nullable variant accepts an explicit null in the input as well as a value, so
            // the local may stay null.
            index = composite.decodeNullableSerializableElement(classDescriptor, 2, Int.serializer())
            zOrder = composite.decodeSerializableElement(classDescriptor, 3, LottieBlendModeSerializer)
            opacity = composite.decodeNullableSerializableElement(classDescriptor, 4, Float.serializer())
            rotation = composite.decodeNullableSerializableElement(classDescriptor, 5, Float.serializer())
            scale = composite.decodeNullableSerializableElement(classDescriptor, 6, Float.serializer())
            name = composite.decodeNullableSerializableElement(classDescriptor, 7, String.serializer())
            // A primitive float read with no nullable wrapper, so this element cannot carry null
            // the way its neighbours can.
            strokeWidth = composite.decodeFloatElement(classDescriptor, 8)
            strokeWidthAnimated = composite.decodeNullableSerializableElement(classDescriptor, 9,
                    Int.serializer())
            dashPattern = composite.decodeNullableSerializableElement(classDescriptor, 10,
                    MatteModeSerializer)
            zIndex = composite.decodeNullableSerializableElement(classDescriptor, 11, Int.serializer())
            isVisible = composite.decodeNullableSerializableElement(classDescriptor, 12,
                    lazySerializers[12].value) as Boolean?
            isLocked = composite.decodeBooleanElement(classDescriptor, 13)
            groups = composite.decodeNullableSerializableElement(classDescriptor, 14,
                    lazySerializers[14].value) as List<*>?
            isSelectable = composite.decodeNullableSerializableElement(classDescriptor, 15,
                    Boolean.serializer())
            // Element 16 is decoded as non-null, unlike elements 12 and 14 which share the same
            // `lazySerializers` source.
            points = composite.decodeSerializableElement(classDescriptor, 16,
                    lazySerializers[16].value) as List<*>
        } else {
            // These starting values remain for any key missing from the input. For example, input
            // containing only "nm" ends with `name` set, `seenMask` = 128, `strokeWidth` = 0.0f
            // and every nullable local still null.
            seenMask = 0
            style = null
            isHidden = false
            index = null
            zOrder = null
            opacity = null
            rotation = null
            scale = null
            name = null
            strokeWidth = 0.0f
            strokeWidthAnimated = null
            dashPattern = null
            zIndex = null
            isVisible = null
            isLocked = false
            isSelectable = null
            points = null
            // Keyed formats may deliver keys in any order, so the loop asks for the next element
            // index and dispatches on it until the decoder signals the end.
            var decoding = true
            while (decoding) {
                // -1 means the structure is done. Any index outside 0..16 reaches the `else`
                // branch and throws `UnknownFieldException`.
                val elementIndex = composite.decodeElementIndex(classDescriptor)
                when (elementIndex) {
                    -1 -> decoding = false
                    0 -> {
                        // The current value is passed as the previous value so the format can use
                        // it if the same key appears twice. The assignment keeps whatever the
                        // later occurrence produces.
                        style = composite.decodeSerializableElement(classDescriptor, 0,
                                TransformSerializer, style)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        isHidden = composite.decodeSerializableElement(classDescriptor, 1,
                                lazySerializers[1].value, isHidden) as Boolean
                        seenMask = seenMask or 2
                    }
                    2 -> {
                        index = composite.decodeNullableSerializableElement(classDescriptor, 2,
                                Int.serializer(), index)
                        seenMask = seenMask or 4
                    }
                    3 -> {
                        zOrder = composite.decodeSerializableElement(classDescriptor, 3,
                                LottieBlendModeSerializer, zOrder)
                        seenMask = seenMask or 8
                    }
                    4 -> {
                        opacity = composite.decodeNullableSerializableElement(classDescriptor, 4,
                                Float.serializer(), opacity)
                        seenMask = seenMask or 16
                    }
                    5 -> {
                        rotation = composite.decodeNullableSerializableElement(classDescriptor, 5,
                                Float.serializer(), rotation)
                        seenMask = seenMask or 32
                    }
                    6 -> {
                        scale = composite.decodeNullableSerializableElement(classDescriptor, 6,
                                Float.serializer(), scale)
                        seenMask = seenMask or 64
                    }
                    7 -> {
                        name = composite.decodeNullableSerializableElement(classDescriptor, 7,
                                String.serializer(), name)
                        seenMask = seenMask or 128
                    }
                    // Primitive float element, so no previous value is passed. A repeated key
                    // simply overwrites the earlier value.
                    8 -> {
                        strokeWidth = composite.decodeFloatElement(classDescriptor, 8)
                        seenMask = seenMask or 256
                    }
                    9 -> {
                        strokeWidthAnimated = composite.decodeNullableSerializableElement(classDescriptor,
                                9, Int.serializer(), strokeWidthAnimated)
                        seenMask = seenMask or 512
                    }
                    10 -> {
                        dashPattern = composite.decodeNullableSerializableElement(classDescriptor, 10,
                                MatteModeSerializer, dashPattern)
                        seenMask = seenMask or 1024
                    }
                    11 -> {
                        zIndex = composite.decodeNullableSerializableElement(classDescriptor, 11,
                                Int.serializer(), zIndex)
                        seenMask = seenMask or 2048
                    }
                    12 -> {
                        isVisible = composite.decodeNullableSerializableElement(classDescriptor, 12,
                                lazySerializers[12].value, isVisible) as Boolean?
                        seenMask = seenMask or 4096
                    }
                    13 -> {
                        // Like element 8, a primitive read with no previous value.
                        isLocked = composite.decodeBooleanElement(classDescriptor, 13)
                        seenMask = seenMask or 8192
                    }
                    14 -> {
                        groups = composite.decodeNullableSerializableElement(classDescriptor, 14,
                                lazySerializers[14].value, groups) as List<*>?
                        seenMask = seenMask or 16384
                    }
                    15 -> {
                        isSelectable = composite.decodeNullableSerializableElement(classDescriptor, 15,
                                Boolean.serializer(), isSelectable)
                        seenMask = seenMask or 32768
                    }
                    16 -> {
                        // The result is cast to a non-null `List`, so a null decoded here makes
                        // the cast fail.
                        points = composite.decodeSerializableElement(classDescriptor, 16,
                                lazySerializers[16].value, points) as List<*>
                        seenMask = seenMask or 65536
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Must run after all elements are consumed so the decoder can close the structure. In
        // keyed formats, the while loop above ends only after the -1 signal.
        composite.endStructure(classDescriptor)
        // `seenMask` comes first, followed by the 17 decoded values in element index order. The
        // constructor therefore receives both the values and the record of which keys were
        // actually read.
        return ElementLayerInfo(seenMask, style, isHidden, index, zOrder, opacity, rotation,
                scale, name, strokeWidth, strokeWidthAnimated, dashPattern, zIndex, isVisible,
                isLocked, groups, isSelectable, points)
    }

    /**
     * `encodeStructure` begins the structure, runs the block, and ends it once the block returns.
     */
    public override fun serialize(encoder: Encoder, value: ElementLayerInfo) {
        val classDescriptor = descriptor
        encoder.encodeStructure(classDescriptor) {
            val lazySerializers = ElementLayerInfo.lazySerializers
            // `shouldEncodeElementDefault` is true when the format is configured to write default
            // values. Otherwise an element is written only if it differs from the baseline
            // compared here. For this element the baseline is a freshly built `StyleConfig()`,
            // compared by equality.
            if (shouldEncodeElementDefault(classDescriptor, 0) || value.style != StyleConfig()) {
                encodeSerializableElement(classDescriptor, 0, TransformSerializer, value.style)
            }
            // With defaults off, `false` is skipped and only `true` is written.
            if (shouldEncodeElementDefault(classDescriptor, 1) || value.isHidden) {
                encodeSerializableElement(classDescriptor, 1, lazySerializers[1].value, value.isHidden)
            }
            if (shouldEncodeElementDefault(classDescriptor, 2) || value.index != null) {
                encodeNullableSerializableElement(classDescriptor, 2, Int.serializer(), value.index)
            }
            // The stored value is compared with zero as a `UByte`, and it is wrapped in
            // `BlendMode2` before `LottieBlendModeSerializer` writes it. With defaults off, 0 is
            // omitted and 5 is written as `BlendMode2(5)`.
            if (shouldEncodeElementDefault(classDescriptor, 3) || value.zOrder != 0.toUByte()) {
                encodeSerializableElement(classDescriptor, 3, LottieBlendModeSerializer,
                        BlendMode2(value.zOrder))
            }
            // Elements 4 through 7 follow one rule: null is skipped unless defaults are requested,
            // and any non-null value is written.
            if (shouldEncodeElementDefault(classDescriptor, 4) || value.opacity != null) {
                encodeNullableSerializableElement(classDescriptor, 4, Float.serializer(), value.opacity)
            }
            if (shouldEncodeElementDefault(classDescriptor, 5) || value.rotation != null) {
                encodeNullableSerializableElement(classDescriptor, 5, Float.serializer(), value.rotation)
            }
            if (shouldEncodeElementDefault(classDescriptor, 6) || value.scale != null) {
                encodeNullableSerializableElement(classDescriptor, 6, Float.serializer(), value.scale)
            }
            if (shouldEncodeElementDefault(classDescriptor, 7) || value.name != null) {
                encodeNullableSerializableElement(classDescriptor, 7, String.serializer(), value.name)
            }
            // `Float.compareTo` is used against 1.0f, so 1.0f is omitted while 2.5f is written.
            // NaN compares as greater than 1.0f, so it is written. -0.0f is written too.
            if (shouldEncodeElementDefault(classDescriptor, 8) || value.strokeWidth.compareTo(1.0f) != 0) {
                encodeFloatElement(classDescriptor, 8, value.strokeWidth)
            }
            if (shouldEncodeElementDefault(classDescriptor, 9) || value.strokeWidthAnimated != null) {
                encodeNullableSerializableElement(classDescriptor, 9, Int.serializer(),
                        value.strokeWidthAnimated)
            }
            if (shouldEncodeElementDefault(classDescriptor, 10) || value.dashPattern != null) {
                encodeNullableSerializableElement(classDescriptor, 10, MatteModeSerializer,
                        value.dashPattern)
            }
            if (shouldEncodeElementDefault(classDescriptor, 11) || value.zIndex != null) {
                encodeNullableSerializableElement(classDescriptor, 11, Int.serializer(), value.zIndex)
            }
            if (shouldEncodeElementDefault(classDescriptor, 12) || value.isVisible != null) {
                encodeNullableSerializableElement(classDescriptor, 12, lazySerializers[12].value,
                        value.isVisible)
            }
            // A primitive boolean write, skipped when `false` unless defaults are requested.
            if (shouldEncodeElementDefault(classDescriptor, 13) || value.isLocked) {
                encodeBooleanElement(classDescriptor, 13, value.isLocked)
            }
            // Elements 14 and 15 are written whenever they are non-null. A null is written only
            // when the format asks for defaults.
            if (shouldEncodeElementDefault(classDescriptor, 14) || value.groups != null) {
                encodeNullableSerializableElement(classDescriptor, 14, lazySerializers[14].value,
                        value.groups)
            }
            if (shouldEncodeElementDefault(classDescriptor, 15) || value.isSelectable != null) {
                encodeNullableSerializableElement(classDescriptor, 15, Boolean.serializer(),
                        value.isSelectable)
            }
            // Compared with `emptyList` by list equality, so any empty list is omitted unless
            // defaults are requested. A list with at least one entry is always encoded.
            if (shouldEncodeElementDefault(classDescriptor, 16) || value.points != emptyList<Any>()) {
                encodeSerializableElement(classDescriptor, 16, lazySerializers[16].value, value.points)
            }
        }
    }

    /**
     * The type is not parameterised, so the interface's default result is returned unchanged.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> =
            super.typeParametersSerializers()
}
