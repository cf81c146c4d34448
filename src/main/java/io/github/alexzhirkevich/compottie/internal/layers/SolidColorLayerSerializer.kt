/*
 * Converts a solid-color layer to and from a serial format by mapping twenty numbered elements,
 * keyed "ks" through "sc", onto the fields of SolidLayer. The descriptor fixes each element's
 * index and whether it is optional. childSerializers, deserialize and serialize all rely on those
 * same indices, so a change to one must be made to all of them. Decoding records which elements
 * were present in a bitmask that is passed to the SolidLayer constructor. Encoding skips optional
 * elements that still hold their default value unless the format asks for defaults.
 */
package io.github.alexzhirkevich.compottie.internal.layers

import io.github.alexzhirkevich.compottie.internal.helpers.LottieBlendModeSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.MatteModeSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.TransformSerializer

import kotlin.DeprecationLevel

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer

import unnamed.BlendMode2
import unnamed.BuiltinSerializers
import unnamed.ClassVersion
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.MatteMode
import unnamed.SerialDescriptor
import unnamed.SolidLayer
import unnamed.StyleConfig

/**
 * Stateless singleton. Its only shared state is the descriptor and the lazy serializers it reads
 * from SolidLayer's companion on each call.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object SolidColorLayerSerializer : GeneratedSerializer<SolidLayer> {
  /**
   * Twenty elements are registered. The position of each addElement call is the element index used
   * everywhere below, for example "ks" is 0 and "sc" is 19.
   */
  override val descriptor: SerialDescriptor = GeneratedClassDescriptor("1", this, 20).apply {
    // The second argument marks the element as optional, so it may be absent from the input.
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
    // "sw", "sh" and "sc" (indices 17–19) are registered as required, and serialize writes them
    // unconditionally.
    addElement("sw", false)
    addElement("sh", false)
    addElement("sc", false)
  }
  .apply {
    // Attaches a ClassVersion annotation to the descriptor so that formats reading class
    // annotations can see it.
    addClassAnnotation(ClassVersion(23))
  }

  /**
   * Array position must equal element index. Slot 8 is FloatSerializer, which matches the
   * decodeFloatElement call for "st". Slot 13 is a non-null BooleanSerializer, which matches
   * decodeBooleanElement for "hd".
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers = SolidLayer.lazySerializers
    // Slots 1, 12, 14 and 16 take their serializers from SolidLayer.lazySerializers at the same
    // index. Slots 12 and 14 are wrapped as nullable, while slots 1 and 16 are not.
    return arrayOf(TransformSerializer, lazySerializers[1].value,
        BuiltinSerializers.nullable(IntSerializer), LottieBlendModeSerializer,
        BuiltinSerializers.nullable(FloatSerializer), BuiltinSerializers.nullable(FloatSerializer),
        BuiltinSerializers.nullable(FloatSerializer), BuiltinSerializers.nullable(StringSerializer),
        FloatSerializer, BuiltinSerializers.nullable(IntSerializer),
        BuiltinSerializers.nullable(MatteModeSerializer),
        BuiltinSerializers.nullable(IntSerializer),
        BuiltinSerializers.nullable(lazySerializers[12].value), BooleanSerializer,
        BuiltinSerializers.nullable(lazySerializers[14].value), BuiltinSerializers.nullable(BooleanSerializer),
        lazySerializers[16].value, FloatSerializer, FloatSerializer, StringSerializer)
  }

  /**
   * Returns a SolidLayer built from whatever elements the decoder supplied. beginStructure and
   * endStructure must bracket all element reads.
   */
  override fun deserialize(decoder: Decoder): SolidLayer {
    val descriptor: SerialDescriptor = descriptor
    val input = decoder.beginStructure(descriptor)
    val lazySerializers = SolidLayer.lazySerializers
    var transform: StyleConfig?
    var threeD: Boolean
    var index: Int?
    var matteMode: BlendMode2?
    var inPoint: Float?
    var outPoint: Float?
    var startTime: Float?
    var layerName: String?
    var timeStretch: Float
    var parentIndex: Int?
    var matte: MatteMode?
    var blendMode: Int?
    var hidden: Boolean?
    var disabled: Boolean
    var masks: List<Mask>?
    var timeRemap: Boolean?
    var effects: List<Effect>?
    var width: Float
    var height: Float
    var colorHex: String?
    // One bit per element that was read from the input
    var seenElements: Int
    // In sequential mode the format promises every element in index order. Each one is therefore
    // read exactly once without asking for indices, and null is passed as the previous value.
    if (input.decodeSequentially()) {
      transform = input.decodeSerializableElement(descriptor, 0, TransformSerializer, null)
      threeD = input.decodeSerializableElement(descriptor, 1, lazySerializers[1].value, false)
      index = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
      matteMode = input.decodeSerializableElement(descriptor, 3, LottieBlendModeSerializer, null)
      inPoint = input.decodeNullableSerializableElement(descriptor, 4, FloatSerializer, null)
      outPoint = input.decodeNullableSerializableElement(descriptor, 5, FloatSerializer, null)
      startTime = input.decodeNullableSerializableElement(descriptor, 6, FloatSerializer, null)
      layerName = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer, null)
      timeStretch = input.decodeFloatElement(descriptor, 8)
      parentIndex = input.decodeNullableSerializableElement(descriptor, 9, IntSerializer, null)
      matte = input.decodeNullableSerializableElement(descriptor, 10, MatteModeSerializer, null)
      blendMode = input.decodeNullableSerializableElement(descriptor, 11, IntSerializer, null)
      hidden = input.decodeNullableSerializableElement(descriptor, 12, lazySerializers[12].value, null)
      disabled = input.decodeBooleanElement(descriptor, 13)
      masks = input.decodeNullableSerializableElement(descriptor, 14, lazySerializers[14].value, null)
      timeRemap = input.decodeNullableSerializableElement(descriptor, 15, BooleanSerializer, null)
      effects = input.decodeSerializableElement(descriptor, 16, lazySerializers[16].value, null)
      width = input.decodeFloatElement(descriptor, 17)
      height = input.decodeFloatElement(descriptor, 18)
      colorHex = input.decodeStringElement(descriptor, 19)
      // 1048575 is 2^20 − 1, so all twenty low bits are set and every element counts as present.
      seenElements = 1048575
    } else {
      var decoding: Boolean
      decoding = true
      // These are placeholders for elements that may never arrive. The bitmask, not these values,
      // tells the constructor which fields were actually read.
      disabled = false
      transform = null
      threeD = false
      index = null
      matteMode = null
      inPoint = null
      seenElements = 0
      outPoint = null
      startTime = null
      layerName = null
      // timeStretch starts at 0.0f here, while serialize compares against 1f. An absent "st"
      // therefore leaves 0.0f in this variable, with bit 256 unset.
      timeStretch = 0.0f
      parentIndex = null
      matte = null
      blendMode = null
      hidden = null
      masks = null
      timeRemap = null
      effects = null
      width = 0.0f
      height = 0.0f
      colorHex = null
      // Reads (index, value) pairs in whatever order the input gives until the decoder returns -1.
      // Any index outside 0–19 makes ErrorThrower2.throwCode raise the exception that the else
      // branch throws.
      while (decoding) {
        var elementIndex: Int
        // Keys absent from the input never produce an index, so their bits stay clear. For
        // example, input with only "ks" and "sw" ends with mask 1 | 131072 = 131073.
        elementIndex = input.decodeElementIndex(descriptor)
        when (elementIndex) {
          -1 -> decoding = false
          0 -> {
            // The current value is passed as the previous value. If a key repeats, the later read
            // has the earlier result available, and the bit is simply set again.
            transform = input.decodeSerializableElement(descriptor, 0, TransformSerializer,
                transform)
            seenElements = seenElements or 1
          }
          1 -> {
            threeD = input.decodeSerializableElement(descriptor, 1, lazySerializers[1].value,
                threeD)
            seenElements = seenElements or 2
          }
          2 -> {
            index = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer,
                index)
            seenElements = seenElements or 4
          }
          3 -> {
            matteMode = input.decodeSerializableElement(descriptor, 3, LottieBlendModeSerializer,
                matteMode)
            seenElements = seenElements or 8
          }
          4 -> {
            inPoint = input.decodeNullableSerializableElement(descriptor, 4, FloatSerializer, inPoint)
            seenElements = seenElements or 16
          }
          5 -> {
            outPoint = input.decodeNullableSerializableElement(descriptor, 5, FloatSerializer,
                outPoint)
            seenElements = seenElements or 32
          }
          6 -> {
            startTime = input.decodeNullableSerializableElement(descriptor, 6, FloatSerializer,
                startTime)
            seenElements = seenElements or 64
          }
          7 -> {
            layerName = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer,
                layerName)
            seenElements = seenElements or 128
          }
          8 -> {
            // Primitive reads take no previous value. A repeated "st" simply overwrites the
            // earlier number.
            timeStretch = input.decodeFloatElement(descriptor, 8)
            seenElements = seenElements or 256
          }
          9 -> {
            parentIndex = input.decodeNullableSerializableElement(descriptor, 9, IntSerializer,
                parentIndex)
            seenElements = seenElements or 512
          }
          10 -> {
            matte = input.decodeNullableSerializableElement(descriptor, 10, MatteModeSerializer,
                matte)
            seenElements = seenElements or 1024
          }
          11 -> {
            blendMode = input.decodeNullableSerializableElement(descriptor, 11, IntSerializer,
                blendMode)
            seenElements = seenElements or 2048
          }
          12 -> {
            hidden = input.decodeNullableSerializableElement(descriptor, 12, lazySerializers[12].value,
                hidden)
            seenElements = seenElements or 4096
          }
          13 -> {
            disabled = input.decodeBooleanElement(descriptor, 13)
            seenElements = seenElements or 8192
          }
          14 -> {
            masks = input.decodeNullableSerializableElement(descriptor, 14, lazySerializers[14].value,
                masks)
            seenElements = seenElements or 16384
          }
          15 -> {
            timeRemap = input.decodeNullableSerializableElement(descriptor, 15, BooleanSerializer,
                timeRemap)
            seenElements = seenElements or 32768
          }
          16 -> {
            effects = input.decodeSerializableElement(descriptor, 16, lazySerializers[16].value,
                effects)
            seenElements = seenElements or 65536
          }
          17 -> {
            width = input.decodeFloatElement(descriptor, 17)
            seenElements = seenElements or 131072
          }
          18 -> {
            height = input.decodeFloatElement(descriptor, 18)
            seenElements = seenElements or 262144
          }
          // Bit 524288 is 2^19, the highest of the twenty bits, so a complete read in this loop
          // also reaches 1048575.
          19 -> {
            colorHex = input.decodeStringElement(descriptor, 19)
            seenElements = seenElements or 524288
          }
          else -> throw ErrorThrower2.throwCode(elementIndex)
        }
      }
    }
    // This runs for both paths. It lets the decoder check that the structure is closed before the
    // object is built.
    input.endStructure(descriptor)
    // The mask comes first and the values follow in element-index order, from transform (0) to
    // colorHex (19).
    return SolidLayer(seenElements, transform, threeD, index, matteMode, inPoint, outPoint, startTime, layerName,
        timeStretch, parentIndex, matte, blendMode, hidden, disabled, masks, timeRemap, effects, width,
        height, colorHex
    )
  }

  /**
   * All fields are read into locals before beginStructure. The encoding below then writes elements
   * strictly in index order 0–19.
   */
  override fun serialize(encoder: Encoder2, `value`: SolidLayer) {
    val r = value
    val timeRemap = r.timeRemap
    val masks = r.masks
    val disabled = r.disabled
    val hidden = r.hidden
    val blendMode = r.blendMode
    val matte = r.matte
    val parentIndex = r.parentIndex
    val timeStretch = r.timeStretch
    val layerName = r.layerName
    val startTime = r.startTime
    val outPoint = r.outPoint
    val inPoint = r.inPoint
    // Only the raw byte of matteMode is kept. It is compared with 0 and wrapped again in
    // BlendMode2 before encoding.
    val matteModeValue = r.matteMode.value
    val index = r.index
    val threeD = r.threeD
    val transform = r.transform
    val descriptor: SerialDescriptor = descriptor
    val output = encoder.beginStructure(descriptor)
    val lazySerializers = SolidLayer.lazySerializers
    var shouldEncode0: Boolean
    shouldEncode0 = output.shouldEncodeElementDefault(descriptor, 0)
    // Each optional element is written when the format wants defaults or the value differs from
    // the default the code checks. Here a transform equal to a fresh StyleConfig() is left out.
    if ((shouldEncode0 || transform != StyleConfig()) == true){
        output.encodeSerializableElement(descriptor, 0, TransformSerializer, transform)
    }
    var shouldEncode1: Boolean
    shouldEncode1 = output.shouldEncodeElementDefault(descriptor, 1)
    // threeD is written only when true or when defaults are requested, since false is treated as
    // its default.
    if ((shouldEncode1 || threeD) == true){
        output.encodeSerializableElement(descriptor, 1, lazySerializers[1].value, threeD)
    }
    var shouldEncode2: Boolean
    shouldEncode2 = output.shouldEncodeElementDefault(descriptor, 2)
    if ((shouldEncode2 || index != null) == true){
        output.encodeNullableSerializableElement(descriptor, 2, IntSerializer, index)
    }
    var shouldEncode3: Boolean
    shouldEncode3 = output.shouldEncodeElementDefault(descriptor, 3)
    // A blend-mode byte of 0 is treated as the default. With shouldEncode3 false, a value of 0 is
    // omitted and a value of 3 is written.
    if ((shouldEncode3 || matteModeValue != 0.toByte()) == true){
        output.encodeSerializableElement(descriptor, 3, LottieBlendModeSerializer, BlendMode2(matteModeValue))
    }
    var shouldEncode4: Boolean
    shouldEncode4 = output.shouldEncodeElementDefault(descriptor, 4)
    if ((shouldEncode4 || inPoint != null) == true){
        output.encodeNullableSerializableElement(descriptor, 4, FloatSerializer, inPoint)
    }
    var shouldEncode5: Boolean
    shouldEncode5 = output.shouldEncodeElementDefault(descriptor, 5)
    if ((shouldEncode5 || outPoint != null) == true){
        output.encodeNullableSerializableElement(descriptor, 5, FloatSerializer, outPoint)
    }
    var shouldEncode6: Boolean
    shouldEncode6 = output.shouldEncodeElementDefault(descriptor, 6)
    if ((shouldEncode6 || startTime != null) == true){
        output.encodeNullableSerializableElement(descriptor, 6, FloatSerializer, startTime)
    }
    var shouldEncode7: Boolean
    shouldEncode7 = output.shouldEncodeElementDefault(descriptor, 7)
    if ((shouldEncode7 || layerName != null) == true){
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer, layerName)
    }
    var shouldEncode8: Boolean
    shouldEncode8 = output.shouldEncodeElementDefault(descriptor, 8)
    // compareTo(1f) treats 1.0 as the default. timeStretch 1.0 is skipped, 2.0 is written, and NaN
    // also compares unequal and is written.
    if ((shouldEncode8 || timeStretch.compareTo(1f) != 0) == true){
        output.encodeFloatElement(descriptor, 8, timeStretch)
    }
    var shouldEncode9: Boolean
    shouldEncode9 = output.shouldEncodeElementDefault(descriptor, 9)
    if ((shouldEncode9 || parentIndex != null) == true){
        output.encodeNullableSerializableElement(descriptor, 9, IntSerializer, parentIndex)
    }
    var shouldEncode10: Boolean
    shouldEncode10 = output.shouldEncodeElementDefault(descriptor, 10)
    if ((shouldEncode10 || matte != null) == true){
        output.encodeNullableSerializableElement(descriptor, 10, MatteModeSerializer,
            matte)
    }
    var shouldEncode11: Boolean
    shouldEncode11 = output.shouldEncodeElementDefault(descriptor, 11)
    if ((shouldEncode11 || blendMode != null) == true){
        output.encodeNullableSerializableElement(descriptor, 11, IntSerializer, blendMode)
    }
    var shouldEncode12: Boolean
    shouldEncode12 = output.shouldEncodeElementDefault(descriptor, 12)
    if ((shouldEncode12 || hidden != null) == true){
        output.encodeNullableSerializableElement(descriptor, 12, lazySerializers[12].value,
            hidden)
    }
    var shouldEncode13: Boolean
    shouldEncode13 = output.shouldEncodeElementDefault(descriptor, 13)
    // disabled is written only when true or when defaults are requested.
    if ((shouldEncode13 || disabled) == true){
        output.encodeBooleanElement(descriptor, 13, disabled)
    }
    var shouldEncode14: Boolean
    shouldEncode14 = output.shouldEncodeElementDefault(descriptor, 14)
    if ((shouldEncode14 || masks != null) == true){
        output.encodeNullableSerializableElement(descriptor, 14, lazySerializers[14].value,
            masks)
    }
    var shouldEncode15: Boolean
    shouldEncode15 = output.shouldEncodeElementDefault(descriptor, 15)
    if ((shouldEncode15 || timeRemap != null) == true){
        output.encodeNullableSerializableElement(descriptor, 15, BooleanSerializer,
            timeRemap)
    }
    var shouldEncode16: Boolean
    shouldEncode16 = output.shouldEncodeElementDefault(descriptor, 16)
    // Effects are left out only when equal to an empty list. A non-empty list, or a list the
    // format asks to see, goes through the lazy serializer at slot 16.
    if ((shouldEncode16 || r.effects != emptyList<Effect>()) == true){
        output.encodeSerializableElement(descriptor, 16, lazySerializers[16].value, r.effects)
    }
    // Width, height and color are required elements, so they are always written with no default
    // check.
    output.encodeFloatElement(descriptor, 17, r.width)
    output.encodeFloatElement(descriptor, 18, r.height)
    output.encodeStringElement(descriptor, 19, r.colorHex)
    // Closing the structure after element 19 completes the object. No further elements may be
    // encoded after this call.
    output.endStructure(descriptor)
  }

  /**
   * Delegates to the GeneratedSerializer default, so this serializer supplies no type-argument
   * serializers of its own.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
