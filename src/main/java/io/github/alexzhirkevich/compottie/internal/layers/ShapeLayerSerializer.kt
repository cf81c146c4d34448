/*
 * Reads and writes ShapeLayer values through kotlinx.serialization, mapping eighteen short keys
 * such as ks, ip and shapes to the layer's fields by element index. The descriptor fixes those
 * indices, childSerializers lists one serializer per index in the same order, and both deserialize
 * and serialize address elements by these numbers, so the three must stay aligned. Several element
 * serializers come from ShapeLayer.lazySerializers and are looked up at the same index as their
 * element. Decoding collects each element into a local, records in a bitmask which ones were read,
 * and builds the layer in one constructor call. Encoding writes an element only when the format
 * asks for defaults or the value differs from its default.
 */
package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.helpers.LottieBlendMode
import io.github.alexzhirkevich.compottie.internal.helpers.`LottieBlendMode$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode
import io.github.alexzhirkevich.compottie.internal.helpers.`MatteMode$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.Transform
import io.github.alexzhirkevich.compottie.internal.helpers.`Transform$$serializer`
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.ClassVersion
import unnamed.throwUnknownIndexException

/**
 * Implements GeneratedSerializer, so besides serialize and deserialize it exposes childSerializers
 * and typeParametersSerializers; the HIDDEN deprecation keeps the object out of reach from
 * ordinary Kotlin source.
 */
@Deprecated(
    message = "This synthesized declaration should not be used directly",
    level = DeprecationLevel.HIDDEN
)
public object `ShapeLayer$$serializer` : GeneratedSerializer<ShapeLayer> {
    /**
     * The serial name is passed as it stands, and 18 is the element count, which must equal the
     * number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "4",
        this,
        18
    ).apply {
        // The order of the addElement calls sets each key's index: ks is 0, ao is 1, and so on
        // down to shapes at 17. The true flag marks every element optional, so input may omit any
        // key and that field keeps its starting value during decoding.
        addElement("ks", true)
        addElement("ao", true)
        addElement("ind", true)
        addElement("bm", true)
        addElement("ip", true)
        addElement("op", true)
        addElement("st", true)
        addElement("nm", true)
        addElement("ef", true)
        addElement("sr", true)
        addElement("parent", true)
        addElement("tt", true)
        addElement("tp", true)
        addElement("td", true)
        addElement("hd", true)
        addElement("masksProperties", true)
        addElement("hasMask", true)
        addElement("shapes", true)
        // Attaches ClassVersion to the descriptor as a class annotation, where formats can read it
        // through the descriptor's annotations.
        pushClassAnnotation(ClassVersion(22))
    }

    /**
     * Returns the serializer for each element index 0 to 17 in descriptor order. Nullable wrappers
     * mark the elements that accept null, while index 9 (FloatSerializer) and index 14
     * (BooleanSerializer) do not. Entries taken from ls use the same number as the element, so
     * ls[13] serves matteTarget at index 13.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val ls = ShapeLayer.lazySerializers
        return arrayOf(
            `Transform$$serializer`,
            ls[1].value,
            IntSerializer.nullable,
            `LottieBlendMode$$serializer`,
            FloatSerializer.nullable,
            FloatSerializer.nullable,
            FloatSerializer.nullable,
            StringSerializer.nullable,
            ls[8].value,
            FloatSerializer,
            IntSerializer.nullable,
            `MatteMode$$serializer`.nullable,
            IntSerializer.nullable,
            ls[13].value.nullable,
            BooleanSerializer,
            ls[15].value.nullable,
            BooleanSerializer.nullable,
            ls[17].value,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ShapeLayer {
        // Opens the ShapeLayer object; every read below goes through dec, and the structure must
        // be closed by endStructure.
        val dec: CompositeDecoder = decoder.beginStructure(descriptor)
        val ls = ShapeLayer.lazySerializers
        // Bit i is set once element i has been read
        var bitMask0: Int = 0
        // Starting values stand for absent keys: nullable fields stay null, autoOrient and hidden
        // stay false, and stretch stays 0.0f when the input lacks them.
        var transform: Transform? = null
        var autoOrient: Boolean = false
        var layerIndex: Int? = null
        var blendMode: LottieBlendMode? = null
        var inPoint: Float? = null
        var outPoint: Float? = null
        var startTime: Float? = null
        var name: String? = null
        var effects: List<*>? = null
        var stretch: Float = 0.0f
        var parent: Int? = null
        var matteMode: MatteMode? = null
        var trackParent: Int? = null
        var matteTarget: Boolean? = null
        var hidden: Boolean = false
        var masksProperties: List<*>? = null
        var hasMask: Boolean? = null
        var shapes: List<*>? = null
        // Formats that report sequential decoding supply all 18 elements in index order, so each
        // is read once without asking for an index. The mask then ends as 262143, with every bit
        // from 0 to 17 set.
        if (dec.decodeSequentially()) {
            // Sequential reads still set each bit as they go, so the mask is built the same way on
            // both paths.
            transform = dec.decodeSerializableElement(descriptor, 0, `Transform$$serializer`, transform)
            bitMask0 = bitMask0 or 1
            autoOrient = dec.decodeSerializableElement(descriptor, 1, ls[1].value, autoOrient)
            bitMask0 = bitMask0 or 2
            layerIndex = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, layerIndex)
            bitMask0 = bitMask0 or 4
            blendMode = dec.decodeSerializableElement(descriptor, 3, `LottieBlendMode$$serializer`, blendMode)
            bitMask0 = bitMask0 or 8
            inPoint = dec.decodeNullableSerializableElement(descriptor, 4, FloatSerializer, inPoint)
            bitMask0 = bitMask0 or 16
            outPoint = dec.decodeNullableSerializableElement(descriptor, 5, FloatSerializer, outPoint)
            bitMask0 = bitMask0 or 32
            startTime = dec.decodeNullableSerializableElement(descriptor, 6, FloatSerializer, startTime)
            bitMask0 = bitMask0 or 64
            name = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, name)
            bitMask0 = bitMask0 or 128
            effects = dec.decodeSerializableElement(descriptor, 8, ls[8].value, effects)
            bitMask0 = bitMask0 or 256
            // stretch and hidden use primitive element calls because their serializers are not
            // nullable, and these calls take no previous value.
            stretch = dec.decodeFloatElement(descriptor, 9)
            bitMask0 = bitMask0 or 512
            parent = dec.decodeNullableSerializableElement(descriptor, 10, IntSerializer, parent)
            bitMask0 = bitMask0 or 1024
            matteMode = dec.decodeNullableSerializableElement(descriptor, 11, `MatteMode$$serializer`, matteMode)
            bitMask0 = bitMask0 or 2048
            trackParent = dec.decodeNullableSerializableElement(descriptor, 12, IntSerializer, trackParent)
            bitMask0 = bitMask0 or 4096
            matteTarget = dec.decodeNullableSerializableElement(descriptor, 13, ls[13].value, matteTarget)
            bitMask0 = bitMask0 or 8192
            hidden = dec.decodeBooleanElement(descriptor, 14)
            bitMask0 = bitMask0 or 16384
            masksProperties = dec.decodeNullableSerializableElement(descriptor, 15, ls[15].value, masksProperties)
            bitMask0 = bitMask0 or 32768
            hasMask = dec.decodeNullableSerializableElement(descriptor, 16, BooleanSerializer, hasMask)
            bitMask0 = bitMask0 or 65536
            shapes = dec.decodeSerializableElement(descriptor, 17, ls[17].value, shapes)
            bitMask0 = bitMask0 or 131072
        } else {
            // On the key-by-key path, elements may arrive in any order or not at all, and the loop
            // asks the decoder for the next index until it signals the end.
            while (true) {
                // Index -1 ends the loop. Indexes 0 to 17 decode into the matching local and set
                // bit 2 to the power of the index; for example, index 10 (parent) sets 1024. Any
                // other index goes to throwUnknownIndexException. A key met twice is decoded
                // again, with the earlier value passed in as the previous value.
                when (val index = dec.decodeElementIndex(descriptor)) {
                    -1 -> {
                        break
                    }
                    0 -> {
                        transform = dec.decodeSerializableElement(descriptor, 0, `Transform$$serializer`, transform)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        autoOrient = dec.decodeSerializableElement(descriptor, 1, ls[1].value, autoOrient)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        layerIndex = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, layerIndex)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        blendMode = dec.decodeSerializableElement(descriptor, 3, `LottieBlendMode$$serializer`, blendMode)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        inPoint = dec.decodeNullableSerializableElement(descriptor, 4, FloatSerializer, inPoint)
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        outPoint = dec.decodeNullableSerializableElement(descriptor, 5, FloatSerializer, outPoint)
                        bitMask0 = bitMask0 or 32
                    }
                    6 -> {
                        startTime = dec.decodeNullableSerializableElement(descriptor, 6, FloatSerializer, startTime)
                        bitMask0 = bitMask0 or 64
                    }
                    7 -> {
                        name = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, name)
                        bitMask0 = bitMask0 or 128
                    }
                    8 -> {
                        effects = dec.decodeSerializableElement(descriptor, 8, ls[8].value, effects)
                        bitMask0 = bitMask0 or 256
                    }
                    9 -> {
                        stretch = dec.decodeFloatElement(descriptor, 9)
                        bitMask0 = bitMask0 or 512
                    }
                    10 -> {
                        parent = dec.decodeNullableSerializableElement(descriptor, 10, IntSerializer, parent)
                        bitMask0 = bitMask0 or 1024
                    }
                    11 -> {
                        matteMode = dec.decodeNullableSerializableElement(descriptor, 11, `MatteMode$$serializer`, matteMode)
                        bitMask0 = bitMask0 or 2048
                    }
                    12 -> {
                        trackParent = dec.decodeNullableSerializableElement(descriptor, 12, IntSerializer, trackParent)
                        bitMask0 = bitMask0 or 4096
                    }
                    13 -> {
                        matteTarget = dec.decodeNullableSerializableElement(descriptor, 13, ls[13].value, matteTarget)
                        bitMask0 = bitMask0 or 8192
                    }
                    14 -> {
                        hidden = dec.decodeBooleanElement(descriptor, 14)
                        bitMask0 = bitMask0 or 16384
                    }
                    15 -> {
                        masksProperties = dec.decodeNullableSerializableElement(descriptor, 15, ls[15].value, masksProperties)
                        bitMask0 = bitMask0 or 32768
                    }
                    16 -> {
                        hasMask = dec.decodeNullableSerializableElement(descriptor, 16, BooleanSerializer, hasMask)
                        bitMask0 = bitMask0 or 65536
                    }
                    17 -> {
                        shapes = dec.decodeSerializableElement(descriptor, 17, ls[17].value, shapes)
                        bitMask0 = bitMask0 or 131072
                    }
                    else -> throwUnknownIndexException(index)
                }
            }
        }
        // Closes the structure opened with beginStructure before the value is built, so the
        // decoder finishes consuming this object.
        dec.endStructure(descriptor)
        // The mask goes in as seen0, handing the constructor the record of which elements were
        // read; with only ks, nm and shapes present it is 1 + 128 + 131072 = 131201. The lists
        // were held as List<*> while reading and are cast to the constructor's parameter types
        // here.
        return ShapeLayer(
            seen0 = bitMask0,
            transform = transform,
            autoOrient = autoOrient,
            index = layerIndex,
            blendMode = blendMode,
            inPoint = inPoint,
            outPoint = outPoint,
            startTime = startTime,
            name = name,
            effects = effects as List<Nothing>?,
            stretch = stretch,
            parent = parent,
            matteMode = matteMode,
            trackParent = trackParent,
            matteTarget = matteTarget,
            hidden = hidden,
            masksProperties = masksProperties as List<Nothing>?,
            hasMask = hasMask,
            shapes = shapes as List<Nothing>?,
        )
    }

    /**
     * Writes elements in index order, each behind the same kind of test: encode if the format asks
     * for defaults at that index, or if the value differs from the default named in the test. A
     * skipped element simply leaves its key out, which the descriptor's optional flags allow when
     * the output is read back.
     */
    override fun serialize(encoder: Encoder, value: ShapeLayer) {
        val target: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val ls = ShapeLayer.lazySerializers
        // transform is compared with a freshly built Transform(), so this check relies on
        // Transform's equality; a layer whose transform equals the default omits ks.
        if (output.shouldEncodeElementDefault(target, 0) || value.transform != Transform()) {
            output.encodeSerializableElement(target, 0, `Transform$$serializer`, value.transform)
        }
        // autoOrient, like hidden at index 14, is written only when true, since false is its
        // omitted default.
        if (output.shouldEncodeElementDefault(target, 1) || value.autoOrient) {
            output.encodeSerializableElement(target, 1, ls[1].value, value.autoOrient)
        }
        if (output.shouldEncodeElementDefault(target, 2) || value.index != null) {
            output.encodeNullableSerializableElement(target, 2, IntSerializer, value.index)
        }
        // Blend mode is compared by its value property against LottieBlendMode.Normal, not by the
        // object itself, so any mode whose value equals Normal's value is left out.
        if (output.shouldEncodeElementDefault(target, 3) || value.blendMode.value != LottieBlendMode.Normal.value) {
            output.encodeSerializableElement(target, 3, `LottieBlendMode$$serializer`, value.blendMode)
        }
        if (output.shouldEncodeElementDefault(target, 4) || value.inPoint != null) {
            output.encodeNullableSerializableElement(target, 4, FloatSerializer, value.inPoint)
        }
        if (output.shouldEncodeElementDefault(target, 5) || value.outPoint != null) {
            output.encodeNullableSerializableElement(target, 5, FloatSerializer, value.outPoint)
        }
        if (output.shouldEncodeElementDefault(target, 6) || value.startTime != null) {
            output.encodeNullableSerializableElement(target, 6, FloatSerializer, value.startTime)
        }
        if (output.shouldEncodeElementDefault(target, 7) || value.name != null) {
            output.encodeNullableSerializableElement(target, 7, StringSerializer, value.name)
        }
        // effects and shapes are omitted when they equal an empty list; a list with one entry
        // differs from it and is written.
        if (output.shouldEncodeElementDefault(target, 8) || value.effects != emptyList<Any?>()) {
            output.encodeSerializableElement(target, 8, ls[8].value, value.effects)
        }
        // stretch is written only when it is not exactly 1.0f; for example, 2.0f is written, while
        // 1.0f is left out unless defaults are requested.
        if (output.shouldEncodeElementDefault(target, 9) || (value.stretch) != 1.0f) {
            output.encodeFloatElement(target, 9, value.stretch)
        }
        if (output.shouldEncodeElementDefault(target, 10) || value.parent != null) {
            output.encodeNullableSerializableElement(target, 10, IntSerializer, value.parent)
        }
        if (output.shouldEncodeElementDefault(target, 11) || value.matteMode != null) {
            output.encodeNullableSerializableElement(target, 11, `MatteMode$$serializer`, value.matteMode)
        }
        if (output.shouldEncodeElementDefault(target, 12) || value.trackParent != null) {
            output.encodeNullableSerializableElement(target, 12, IntSerializer, value.trackParent)
        }
        if (output.shouldEncodeElementDefault(target, 13) || value.matteTarget != null) {
            output.encodeNullableSerializableElement(target, 13, ls[13].value, value.matteTarget)
        }
        if (output.shouldEncodeElementDefault(target, 14) || value.hidden) {
            output.encodeBooleanElement(target, 14, value.hidden)
        }
        // Nullable elements from here on are omitted only when null; hasMask is a Boolean?, so
        // false still counts as present and is written.
        if (output.shouldEncodeElementDefault(target, 15) || value.masksProperties != null) {
            output.encodeNullableSerializableElement(target, 15, ls[15].value, value.masksProperties)
        }
        if (output.shouldEncodeElementDefault(target, 16) || value.hasMask != null) {
            output.encodeNullableSerializableElement(target, 16, BooleanSerializer, value.hasMask)
        }
        if (output.shouldEncodeElementDefault(target, 17) || value.shapes != emptyList<Any?>()) {
            output.encodeSerializableElement(target, 17, ls[17].value, value.shapes)
        }
        // Closes the structure opened by beginStructure, pairing the begin and end calls on the
        // encoder.
        output.endStructure(target)
    }

    /**
     * ShapeLayer takes no type parameters, so the inherited default is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
