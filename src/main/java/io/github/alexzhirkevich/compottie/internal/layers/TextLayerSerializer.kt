/*
 * Converts TextLayer2 values to and from a keyed structure of 18 elements, running from 'ks' at
 * index 0 to the required 't' at index 17. The descriptor built in init fixes each key's index,
 * and childSerializers, serialize and deserialize all depend on that same order. Four element
 * serializers come lazily from TextLayer2.childSerializers. Encoding writes elements in index
 * order and leaves out those equal to their defaults. Decoding accepts either a sequential stream
 * or keys in any order, and records each key it meets as one bit of an 18-bit mask that goes to
 * the TextLayer2 constructor with the decoded values.
 */
package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.helpers.`LottieBlendMode$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.`MatteMode$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.`Transform$$serializer`
import io.github.alexzhirkevich.compottie.internal.helpers.text.`TextData$$serializer`

import kotlin.DeprecationLevel
import kotlin.Lazy
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer

import unnamed.BlendMode2
import unnamed.ClassVersion
import unnamed.CompositeEncoder
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.MatteMode
import unnamed.SerialDescriptor
import unnamed.StyleConfig
import unnamed.TextData
import unnamed.TextLayer2
import unnamed.nullable

/**
 * With the HIDDEN deprecation level, source code cannot refer to this object by name; it is
 * reached only through the serialization machinery.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
object `TextLayer$$serializer` : GeneratedSerializer<TextLayer2> {
    /**
     * This is assigned once in init, and every encode and decode call passes it so that element
     * indices resolve to their keys.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count of 18 must equal the number of addElement calls below, because index
        // 17 is the last one that serialize and deserialize use.
        val serialDesc = GeneratedClassDescriptor("5", this, 18)
        // Each addElement call takes the next index, so 'ks' is 0, 'nm' is 5 and 'bm' is 16.
        // Reordering these lines would shift every index used below.
        serialDesc.addElement("ks", true)
        serialDesc.addElement("ind", true)
        serialDesc.addElement("ip", true)
        serialDesc.addElement("op", true)
        serialDesc.addElement("st", true)
        serialDesc.addElement("nm", true)
        serialDesc.addElement("sr", true)
        serialDesc.addElement("parent", true)
        serialDesc.addElement("hd", true)
        serialDesc.addElement("masksProperties", true)
        serialDesc.addElement("hasMask", true)
        serialDesc.addElement("ef", true)
        serialDesc.addElement("ao", true)
        serialDesc.addElement("tt", true)
        serialDesc.addElement("tp", true)
        serialDesc.addElement("td", true)
        serialDesc.addElement("bm", true)
        // 't' is the only element not marked optional, and serialize writes it without checking
        // for a default.
        serialDesc.addElement("t", isOptional = false)
        serialDesc.addClassAnnotation(
            ClassVersion(25)
        )
        descriptor = serialDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only positions 9, 11, 12 and 15 are read from this array. They serve masksProperties,
        // ef, ao and td.
        val lazySerializers: Array<Lazy<KSerializer<Any>>> = TextLayer2.childSerializers
        // Array position equals element index, so this list must stay in step with the descriptor.
        // Nullable wrappers appear only where the property can be null. For example, index 6 'sr'
        // uses a plain FloatSerializer, while index 7 'parent' uses a nullable IntSerializer.
        return arrayOf(
            `Transform$$serializer`, IntSerializer.nullable, FloatSerializer.nullable,
            FloatSerializer.nullable, FloatSerializer.nullable, StringSerializer.nullable,
            FloatSerializer, IntSerializer.nullable, BooleanSerializer,
            lazySerializers[9].value.nullable, BooleanSerializer.nullable,
            lazySerializers[11].value, lazySerializers[12].value,
            `MatteMode$$serializer`.nullable, IntSerializer.nullable,
            lazySerializers[15].value.nullable, `LottieBlendMode$$serializer`, `TextData$$serializer`,
        )
    }

    override fun serialize(
        encoder: Encoder2,
        value: TextLayer2
    ) {
        // Every property except masksProperties and textData is first copied into a local, and the
        // elements are then written in index order 0 to 17.
        val blendMode = value.blendMode
        val td = value.matteTarget
        val tp = value.matteParent
        val tt = value.matteMode
        val ao = value.autoOrient
        val hasMask = value.hasMask
        val ef = value.effects
        val hd = value.hidden
        val parent = value.parent
        val sr = value.timeStretch
        val nm = value.name
        val st = value.startTime
        val op = value.outPoint
        val ip = value.inPoint
        val ind = value.index
        val ks = value.transform
        val descriptor: SerialDescriptor = this.descriptor
        // All writes for this one layer fall between beginStructure and endStructure, and those
        // calls must keep that order.
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers: Array<Lazy<KSerializer<Any>>> = TextLayer2.childSerializers
        // An element equal to its default is skipped unless the format asks for defaults.
        var encodeDefault: Boolean = output.shouldEncodeElementDefault(descriptor, 0)
        // The transform is compared with a freshly built StyleConfig(), so whether it is skipped
        // depends on StyleConfig's equality. A transform equal to that new instance produces no
        // 'ks' key.
        if (!(encodeDefault) && ks == StyleConfig()) {} else output.encodeSerializableElement(
            descriptor,
            0,
            `Transform$$serializer`,
            ks
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 1)
        // Nullable elements such as 'ind' are dropped only when they are null. A value of 0 is
        // still written.
        if (!(encodeDefault) && ind == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            1,
            IntSerializer,
            ind
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 2)
        if (!(encodeDefault) && ip == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            2,
            FloatSerializer,
            ip
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 3)
        if (!(encodeDefault) && op == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            3,
            FloatSerializer,
            op
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 4)
        if (!(encodeDefault) && st == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            4,
            FloatSerializer,
            st
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 5)
        if (!(encodeDefault) && nm == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            5,
            StringSerializer,
            nm
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 6)
        // 'sr' counts as default only at exactly 1f. A stretch of 1.0 is skipped, while 0.5 or 2.0
        // is written through encodeFloatElement.
        if (!(encodeDefault) && sr == 1f) {} else output.encodeFloatElement(
            descriptor,
            6,
            sr
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 7)
        if (!(encodeDefault) && parent == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            7,
            IntSerializer,
            parent
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 8)
        // 'hd' is skipped when false, so only hidden layers write the key.
        if (!(encodeDefault) && !hd) {} else output.encodeBooleanElement(
            descriptor,
            8,
            hd
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 9)
        if (!(encodeDefault) && value.masksProperties == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            9,
            lazySerializers[9].value,
            value.masksProperties
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 10)
        if (!(encodeDefault) && hasMask == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            10,
            BooleanSerializer,
            hasMask
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 11)
        // Effects are compared with an empty list. An empty ef therefore produces no key, and any
        // list with at least one entry is written.
        if (!(encodeDefault) && ef == emptyList<Any?>()) {} else output.encodeSerializableElement(
            descriptor,
            11,
            lazySerializers[11].value,
            ef
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 12)
        // 'ao' goes through the lazy serializer at position 12 rather than encodeBooleanElement,
        // and it is omitted when false.
        if (!(encodeDefault) && !ao) {} else output.encodeSerializableElement(
            descriptor,
            12,
            lazySerializers[12].value,
            ao
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 13)
        if (!(encodeDefault) && tt == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            13,
            `MatteMode$$serializer`,
            tt
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 14)
        if (!(encodeDefault) && tp == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            14,
            IntSerializer,
            tp
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 15)
        if (!(encodeDefault) && td == null) {} else output.encodeNullableSerializableElement(
            descriptor,
            15,
            lazySerializers[15].value,
            td
        )
        encodeDefault = output.shouldEncodeElementDefault(descriptor, 16)
        // A blend mode equal to BlendMode2(0) counts as the default and is left out.
        if (!(encodeDefault) && blendMode == BlendMode2(0)) {} else output.encodeSerializableElement(
            descriptor,
            16,
            `LottieBlendMode$$serializer`,
            blendMode
        )
        // The text data has no default check and is always written, which matches the required
        // status of 't' in the descriptor.
        output.encodeSerializableElement(descriptor, 17, `TextData$$serializer`, value.textData)
        output.endStructure(descriptor)
    }

    /**
     * Reads one TextLayer2 in whichever of two modes the decoder chooses. It then calls the
     * constructor with the mask of seen elements, followed by the 18 values in index order.
     */
    override fun deserialize(decoder: Decoder): TextLayer2 {
        val descriptor: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers: Array<Lazy<KSerializer<Any>>> =
            TextLayer2.childSerializers
        // Bit i of seenMask is set once element i has been read. For example, input holding only
        // 'ks', 'nm' and 't' gives 1 or 32 or 131072, which is 131105.
        var seenMask: Int
        var transform: StyleConfig?
        var index: Int?
        var inPoint: Float?
        var outPoint: Float?
        var startTime: Float?
        var name: String?
        var timeStretch: Float
        var parent: Int?
        var hidden: Boolean
        var masksProperties: List<Any?>?
        var hasMask: Boolean?
        var effects: List<Any?>?
        var autoOrient: Boolean
        var matteMode: MatteMode?
        var matteParent: Int?
        var matteTarget: Boolean?
        var blendMode: BlendMode2?
        var textData: TextData?
        if (composite.decodeSequentially())
        {
            // In sequential mode the decoder supplies every element in index order, so all 18 bits
            // are marked at once. 0x3FFFF sets bits 0 through 17, which is 262143.
            seenMask = 0x3FFFF
            // previousValue is null throughout this branch because each element is read exactly
            // once.
            transform = composite.decodeSerializableElement(descriptor, 0, `Transform$$serializer`, null)
            index = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, null)
            inPoint = composite.decodeNullableSerializableElement(descriptor, 2, FloatSerializer, null)
            outPoint = composite.decodeNullableSerializableElement(descriptor, 3, FloatSerializer, null)
            startTime = composite.decodeNullableSerializableElement(descriptor, 4, FloatSerializer, null)
            name = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            timeStretch = composite.decodeFloatElement(descriptor, 6)
            parent = composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer, null)
            hidden = composite.decodeBooleanElement(descriptor, 8)
            // The lazy serializers are typed for Any, so results at indices 9, 11, 12 and 15 are
            // cast back to their property types. A value of another type would fail at the cast.
            masksProperties = composite.decodeNullableSerializableElement(
                descriptor,
                9,
                lazySerializers[9].value,
                null,
            ) as
                List<Any?>?
            hasMask = composite.decodeNullableSerializableElement(
                descriptor,
                10,
                BooleanSerializer,
                null,
            )
            effects = composite.decodeSerializableElement(
                descriptor,
                11,
                lazySerializers[11].value,
                null,
            ) as
                List<Any?>
            autoOrient = composite.decodeSerializableElement(
                descriptor,
                12,
                lazySerializers[12].value,
                false,
            ) as
                Boolean
            matteMode = composite.decodeNullableSerializableElement(descriptor, 13, `MatteMode$$serializer`, null)
            matteParent = composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer, null)
            matteTarget = composite.decodeNullableSerializableElement(
                descriptor,
                15,
                lazySerializers[15].value,
                null,
            ) as
                Boolean?
            blendMode = composite.decodeSerializableElement(descriptor, 16, `LottieBlendMode$$serializer`, null)
            textData = composite.decodeSerializableElement(descriptor, 17, `TextData$$serializer`, null)
        } else
    {
        // In keyed mode the decoder reports indices in any order. Each variable therefore starts
        // at a placeholder, and only the elements actually met set their bits.
        seenMask = 0
        transform = null
        index = null
        inPoint = null
        outPoint = null
        startTime = null
        name = null
        // When 'sr' never appears, 0f is the value that reaches the constructor, and bit 64 stays
        // clear in the mask.
        timeStretch = 0f
        parent = null
        hidden = false
        masksProperties = null
        hasMask = null
        effects = null
        autoOrient = false
        matteMode = null
        matteParent = null
        matteTarget = null
        blendMode = null
        textData = null
        // The loop continues until decodeElementIndex reports that no elements remain.
        var readByIndex: Boolean = true
        while (readByIndex)
        {
            // -1 ends the loop, and 0 to 17 map to the descriptor's elements. Any other index is
            // handed to ErrorThrower2.throwCode.
            when (val elementIndex = composite.decodeElementIndex(descriptor))
            {

                -1 ->
                readByIndex = false

                0 ->
                {

                    // Passing the current value as previousValue gives the decoder whatever was
                    // read earlier if the same key appears again.
                    transform = composite.decodeSerializableElement(descriptor, 0, `Transform$$serializer`, transform)
                    // Setting the bit with or keeps it set when a key repeats. Index i uses bit 1
                    // shl i, so index 4 sets 16 and index 10 sets 1024.
                    seenMask = seenMask or 1
                }

                1 ->
                {

                    index = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = IntSerializer,
                        previousValue = index,
                    )
                    seenMask = seenMask or 2
                }

                2 ->
                {

                    inPoint = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = FloatSerializer,
                        previousValue = inPoint,
                    )
                    seenMask = seenMask or 4
                }

                3 ->
                {

                    outPoint = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = FloatSerializer,
                        previousValue = outPoint,
                    )
                    seenMask = seenMask or 8
                }

                4 ->
                {

                    startTime = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = FloatSerializer,
                        previousValue = startTime,
                    )
                    seenMask = seenMask or 16
                }

                5 ->
                {

                    name = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = StringSerializer,
                        previousValue = name,
                    )
                    seenMask = seenMask or 32
                }

                6 ->
                {

                    // decodeFloatElement and decodeBooleanElement take no previous value, so a
                    // repeated 'sr' or 'hd' simply replaces the earlier one.
                    timeStretch = composite.decodeFloatElement(descriptor, 6)
                    seenMask = seenMask or 64
                }

                7 ->
                {

                    parent = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = IntSerializer,
                        previousValue = parent,
                    )
                    seenMask = seenMask or 128
                }

                8 ->
                {

                    hidden = composite.decodeBooleanElement(descriptor, 8)
                    seenMask = seenMask or 256
                }

                9 ->
                {

                    masksProperties = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 9,
                        deserializer = lazySerializers[9].value,
                        previousValue = masksProperties,
                    ) as
                        List<Any?>?
                    seenMask = seenMask or 512
                }

                10 ->
                {

                    hasMask = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 10,
                        deserializer = BooleanSerializer,
                        previousValue = hasMask,
                    )
                    seenMask = seenMask or 1024
                }

                11 ->
                {

                    // The cast is to a non-null List, unlike masksProperties at index 9, which may
                    // be null.
                    effects = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 11,
                        deserializer = lazySerializers[11].value,
                        previousValue = effects,
                    ) as
                        List<Any?>
                    seenMask = seenMask or 2048
                }

                12 ->
                {

                    autoOrient = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = lazySerializers[12].value,
                        previousValue = autoOrient,
                    ) as
                        Boolean
                    seenMask = seenMask or 4096
                }

                13 ->
                {

                    matteMode = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 13,
                        deserializer = `MatteMode$$serializer`,
                        previousValue = matteMode,
                    )
                    seenMask = seenMask or 8192
                }

                14 ->
                {

                    matteParent = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 14,
                        deserializer = IntSerializer,
                        previousValue = matteParent,
                    )
                    seenMask = seenMask or 16384
                }

                15 ->
                {

                    matteTarget = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 15,
                        deserializer = lazySerializers[15].value,
                        previousValue = matteTarget,
                    ) as
                        Boolean?
                    seenMask = seenMask or 32768
                }

                16 ->
                {

                    blendMode = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 16,
                        deserializer = `LottieBlendMode$$serializer`,
                        previousValue = blendMode,
                    )
                    seenMask = seenMask or 65536
                }

                17 ->
                {

                    textData = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 17,
                        deserializer = `TextData$$serializer`,
                        previousValue = textData,
                    )
                    // Reading 't' sets bit 17, the highest bit, which is 131072.
                    seenMask = seenMask or 131072
                }

                else ->
                {
                    ErrorThrower2.throwCode(elementIndex)
                }
            }
        }
    }

    // endStructure runs after either mode, so the decoder finishes the object before the
    // constructor is called.
    composite.endStructure(descriptor = descriptor)
    // The mask comes first, followed by the values in descriptor index order. Swapping two
    // arguments of the same type, such as inPoint and outPoint, would still compile but would fill
    // the wrong fields.
    return TextLayer2(
    seenMask,
    transform,
    index,
    inPoint,
    outPoint,
    startTime,
    name,
    timeStretch,
    parent,
    hidden,
    masksProperties,
    hasMask,
    effects,
    autoOrient,
    matteMode,
    matteParent,
    matteTarget,
    blendMode,
    textData)
    }

    /**
     * TextLayer2 takes no type arguments here, so the interface's default result is returned
     * unchanged.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
