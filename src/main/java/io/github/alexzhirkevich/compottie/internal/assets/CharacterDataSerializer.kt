/*
 * Reads and writes a character record with six keys, ch, fFamily, size, style, w and data, indexed
 * 0 to 5 by the descriptor built in init. Deserialize reads the elements either in order or key by
 * key and sets bit n of a mask for each element n it reads. It then passes that mask together with
 * the values to the CharacterData constructor. Serialize always writes ch and fFamily, and writes
 * the other four only when they differ from their defaults or the encoder asks for defaults.
 * childSerializers, deserialize and serialize all rely on the same index order.
 */
package io.github.alexzhirkevich.compottie.internal.assets

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.CharacterData
import unnamed.ErrorThrower2
import unnamed.ShapeModifier

@OptIn(InternalSerializationApi::class)
internal object `CharacterData$$serializer`
      : GeneratedSerializer<CharacterData> {

  override val descriptor: SerialDescriptor

  init {
    val serialClassDesc = PluginGeneratedSerialDescriptor(
      "io.github.alexzhirkevich.compottie.internal.assets.CharacterData",
      this,
      6
    )
    // Only ch and fFamily are declared required (second argument false); the other four are
    // optional.
    serialClassDesc.addElement("ch", false)
    serialClassDesc.addElement("fFamily", false)
    serialClassDesc.addElement("size", true)
    serialClassDesc.addElement("style", true)
    serialClassDesc.addElement("w", true)
    serialClassDesc.addElement("data", true)
    descriptor = serialClassDesc
  }


  // Slot order matches the descriptor; data at index 5 uses CharacterData.lazySerializers[5], cast
  // to a ShapeModifier serializer and made nullable.
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(
      String.serializer(),
      String.serializer(),
        Float.serializer(),
      String.serializer().`nullable`,
        Float.serializer().`nullable`,
      (CharacterData.lazySerializers[5].value as KSerializer<ShapeModifier>).`nullable`
    )
  }

  override fun deserialize(decoder: Decoder): CharacterData {
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val lazySerializers = CharacterData.lazySerializers
    var bitMask: Int
    var chDecoded: String?
    var fFamilyDecoded: String?
    var sizeDecoded: Float
    var styleDecoded: String?
    var wDecoded: Float?
    var dataDecoded: ShapeModifier?
    val decodeSequentially = compositeDecoder.decodeSequentially()
    // Optional fields get their starting values before either branch, so the loop path can leave
    // them untouched when a key is missing.
    sizeDecoded = 0.0F
    styleDecoded = null
    wDecoded = null
    dataDecoded = null
    if (decodeSequentially) {
      // 63 is 0x3F, the six bits for elements 0 to 5.
      bitMask = 63
      chDecoded = compositeDecoder.decodeStringElement(descriptor, 0)
      fFamilyDecoded = compositeDecoder.decodeStringElement(descriptor, 1)
      sizeDecoded = compositeDecoder.decodeFloatElement(descriptor, 2)
      styleDecoded = compositeDecoder.decodeNullableSerializableElement(
        descriptor,
        3,
        String.serializer(),
        null
      )
      wDecoded = compositeDecoder.decodeNullableSerializableElement(
        descriptor,
        4,
        Float.serializer(),
        null
      )
      dataDecoded = compositeDecoder.decodeNullableSerializableElement(
        descriptor,
        5,
        lazySerializers[5].value as DeserializationStrategy<ShapeModifier>,
        null
      )
    } else {
      // ch and fFamily start as null and stay null if the input lacks them; bits 0x1 and 0x2 then
      // stay clear in the mask passed to the constructor.
      chDecoded = null
      fFamilyDecoded = null
      bitMask = 0
      var loop = true
      while (loop) {
        // For example, {"fFamily":"F","ch":"A","w":7} gives indices 1, 0 and 4, so the mask is 0x2
        // or 0x1 or 0x10 = 0x13.
        val idx: Int = compositeDecoder.decodeElementIndex(descriptor)
        when (idx){
          -1 -> {
            loop = false
          }

          0 -> {
            chDecoded = compositeDecoder.decodeStringElement(
              descriptor,
              0
            )
            bitMask = bitMask or 0x1
          }

          1 -> {
            fFamilyDecoded = compositeDecoder.decodeStringElement(
              descriptor,
              1
            )
            bitMask = bitMask or 0x2
          }

          2 -> {
              sizeDecoded = compositeDecoder.decodeFloatElement(
              descriptor,
              2
            )
            bitMask = bitMask or 0x4
          }

          3 -> {
              // Passing the current value as the previous value means a repeated key is decoded
              // against the earlier one.
              styleDecoded = compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                styleDecoded
              )
            bitMask = bitMask or 0x8
          }

          4 -> {
            wDecoded=
              compositeDecoder.decodeNullableSerializableElement(
                descriptor,
                4,
                Float.serializer(),
                wDecoded
              )
            bitMask = bitMask or 0x10
          }

          5 -> {
            dataDecoded = compositeDecoder.decodeNullableSerializableElement(
              descriptor,
              5,
              lazySerializers[5].value as DeserializationStrategy<ShapeModifier>,
              dataDecoded
            )
            bitMask = bitMask or 0x20
          }

          else -> ErrorThrower2.throwCode(idx)
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    // The mask is the first argument, so the constructor can see which of the six elements were
    // read.
    return CharacterData(
      bitMask,
      chDecoded,
      fFamilyDecoded,
      sizeDecoded,
      styleDecoded,
        wDecoded,
      dataDecoded
    )
  }

    // ch and fFamily are written unconditionally; each later element is skipped when it equals its
    // default, unless shouldEncodeElementDefault asks for defaults.
    override fun serialize(encoder: Encoder, value: CharacterData) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val lazySerializers = CharacterData.lazySerializers
        val chToEncode: String = value.ch
        val dataToEncode: ShapeModifier? = value.data
        val wToEncode: Float? = value.w
        val styleToEncode: String? = value.style
        compositeEncoder.encodeStringElement(
            descriptor,
            0,
            chToEncode
        )
        compositeEncoder.encodeStringElement(
            descriptor,
            1,
            value.fFamily
        )
        val sizeToEncode: Float = value.size
        // size is compared with 10.0F, not with the 0.0F that deserialize starts from. A size of
        // 12 is written, but a size of exactly 10 is dropped when defaults are not forced.
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                2
            )) || (sizeToEncode) != (10.0F)
        ) {
            compositeEncoder.encodeFloatElement(
                descriptor,
                2,
                sizeToEncode
            )
        }
        // style, w and data count as default when they are null.
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                3
            )) || null != styleToEncode
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                3,
                String.serializer(),
                styleToEncode
            )
        }
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                4
            )) || wToEncode != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                4,
                Float.serializer(),
                wToEncode
            )
        }
        if ((compositeEncoder.shouldEncodeElementDefault(
                descriptor,
                5
            )) || null != dataToEncode
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor,
                5,
                lazySerializers[5].value as SerializationStrategy<ShapeModifier>,
                dataToEncode
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

  // Returns the GeneratedSerializer default.
  override fun typeParametersSerializers(): Array<KSerializer<*>> {
    return super.typeParametersSerializers()
  }
}
