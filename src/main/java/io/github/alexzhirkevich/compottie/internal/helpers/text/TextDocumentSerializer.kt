/*
 * Maps TextStyleOptions to and from a 14-element structure keyed "f" through "ls", with every
 * element optional. deserialize reads the elements into locals and a 14-bit mask, then fills a
 * TextStyleOptions(0) property by property with either the decoded value or a default chosen by
 * that bit. serialize mirrors those defaults and skips any property equal to its default unless
 * the format asks for defaults. Descriptor indices, childSerializers order, the when branches and
 * the bit positions must stay aligned, since element index i owns bit 1 shl i. justify and
 * alignment are held as bytes on the object and wrapped in TextJustify and TextCaps only for
 * encoding and decoding.
 */
package io.github.alexzhirkevich.compottie.internal.helpers.text

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.TextCaps
import unnamed.TextJustify
import unnamed.TextStyleOptions

@OptIn(InternalSerializationApi::class)
internal object `TextDocument$$serializer` : GeneratedSerializer<TextStyleOptions> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "io.github.alexzhirkevich.compottie.internal.helpers.text.TextDocument", this, 14
    ).apply {
      // Every element is marked optional, which matches deserialize: it supplies a default for
      // each element whose bit stays clear.
      addElement("f", true)
      addElement("fc", true)
      addElement("sc", true)
      addElement("sw", true)
      addElement("of", true)
      addElement("s", true)
      addElement("lh", true)
      addElement("sz", true)
      addElement("ps", true)
      addElement("t", true)
      addElement("j", true)
      addElement("ca", true)
      addElement("tr", true)
      addElement("ls", true)
    }


  /**
   * The order matches the descriptor. The nullable wrappers mark the elements that may carry null.
   * Elements 3 to 6 and the two wrappers at 10 and 11 are non-null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    FloatArraySerializer().nullable,
    FloatArraySerializer().nullable,
    Float.serializer(),
    Boolean.serializer(),
    Float.serializer(),
    Float.serializer(),
    FloatArraySerializer().nullable,
    FloatArraySerializer().nullable,
    String.serializer().nullable,
    `TextJustify$$serializer`,
    `TextCaps$$serializer`,
    Float.serializer().nullable,
    Float.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): TextStyleOptions {
    val descriptor = descriptor
    var bitMask0: Int
    var fontName: String?
    var translate: FloatArray?
    var anchor: FloatArray?
    var radius: Float
    var visible: Boolean
    var minZoom: Float
    var maxZoom: Float
    var padding: FloatArray?
    var offset: FloatArray?
    var text: String?
    var justify: TextJustify?
    var alignment: TextCaps?
    var rotation: Float?
    var opacity: Float?

    val composito: CompositeDecoder = decoder.beginStructure(descriptor)
    val isSequential: Boolean = composito.decodeSequentially()
    // In sequential mode all 14 elements are read in index order and the mask becomes 16383, which
    // is 2^14 − 1, so every property later takes its decoded value.
    if (isSequential) {

      // Nullable elements go through decodeNullableSerializableElement and may yield null. Because
      // the bit is set, that null is kept rather than replaced by a default.
      fontName = composito.decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
      translate = composito.decodeNullableSerializableElement(
        descriptor, 1, FloatArraySerializer(), null
      )
      anchor = composito.decodeNullableSerializableElement(
        descriptor, 2, FloatArraySerializer(), null
      )
      radius = composito.decodeFloatElement(descriptor, 3)
      visible = composito.decodeBooleanElement(descriptor, 4)
      minZoom = composito.decodeFloatElement(descriptor, 5)
      maxZoom = composito.decodeFloatElement(descriptor, 6)
      padding = composito.decodeNullableSerializableElement(
        descriptor, 7, FloatArraySerializer(), null
      )
      offset = composito.decodeNullableSerializableElement(
        descriptor, 8, FloatArraySerializer(), null
      )
      text = composito.decodeNullableSerializableElement(descriptor, 9, String.serializer(), null)
      justify = composito.decodeSerializableElement(
        descriptor, 10, `TextJustify$$serializer`, null
      )
      alignment = composito.decodeSerializableElement(
        descriptor, 11, `TextCaps$$serializer`, null
      )
      rotation = composito.decodeNullableSerializableElement(
        descriptor, 12, Float.serializer(), null
      )
      opacity = composito.decodeNullableSerializableElement(
        descriptor, 13, Float.serializer(), null
      )
      bitMask0 = 16383

    } else {
      fontName = null

      translate = null

      anchor = null

      // Primitive locals need a starting value. These placeholders never reach the result, because
      // a clear bit selects the default instead of the local.
      radius = 0F

      visible = false
      minZoom = 0F

      maxZoom = 0F

      padding = null

      offset = null

      text = null

      justify = null

      alignment = null

      rotation = null

      opacity = null

      bitMask0 = 0
      // For out-of-order or partial input, each branch decodes its element and ORs in its bit. For
      // example, input with only "s" (index 5) and "lh" (index 6) ends with mask 32 or 64 = 96.
      loop@ while (true) {
        val index: Int = composito.decodeElementIndex(descriptor)
        when (if (index == CompositeDecoder.DECODE_DONE) break@loop else index) {

          0 -> {

            fontName = composito.decodeNullableSerializableElement(
              descriptor,
              0,
              String.serializer(),
              fontName
            )
            bitMask0 = bitMask0 or 1

          }

          1 -> {

            translate = composito.decodeNullableSerializableElement(
              descriptor,
              1,
              FloatArraySerializer(),
              translate
            )
            bitMask0 = bitMask0 or 2

          }

          2 -> {

            anchor = composito.decodeNullableSerializableElement(
              descriptor,
              2,
              FloatArraySerializer(),
              anchor
            )
            bitMask0 = bitMask0 or 4

          }

          3 -> {

            radius = composito.decodeFloatElement(descriptor, 3)
            bitMask0 = bitMask0 or 8

          }

          4 -> {

            visible = composito.decodeBooleanElement(descriptor, 4)
            bitMask0 = bitMask0 or 16

          }

          5 -> {

            minZoom = composito.decodeFloatElement(descriptor, 5)
            bitMask0 = bitMask0 or 32

          }

          6 -> {

            maxZoom = composito.decodeFloatElement(descriptor, 6)
            bitMask0 = bitMask0 or 64

          }

          7 -> {

            padding = composito.decodeNullableSerializableElement(
              descriptor,
              7,
              FloatArraySerializer(),
              padding
            )
            bitMask0 = bitMask0 or 128

          }

          8 -> {

            offset = composito.decodeNullableSerializableElement(
              descriptor,
              8,
              FloatArraySerializer(),
              offset
            )
            bitMask0 = bitMask0 or 256

          }

          9 -> {

            text = composito.decodeNullableSerializableElement(
              descriptor,
              9,
              String.serializer(),
              text
            )
            bitMask0 = bitMask0 or 512

          }

          10 -> {

            // TextJustify is decoded through its own serializer and stays a wrapper until the
            // final assignment unpacks its byte.
            justify = composito.decodeSerializableElement(
              descriptor,
              10,
              `TextJustify$$serializer`,
              justify
            )
            bitMask0 = bitMask0 or 1024

          }

          11 -> {

            alignment = composito.decodeSerializableElement(
              descriptor,
              11,
              `TextCaps$$serializer`,
              alignment
            )
            bitMask0 = bitMask0 or 2048

          }

          12 -> {

            rotation = composito.decodeNullableSerializableElement(
              descriptor,
              12,
              Float.serializer(),
              rotation
            )
            bitMask0 = bitMask0 or 4096

          }

          13 -> {

            opacity = composito.decodeNullableSerializableElement(
              descriptor,
              13,
              Float.serializer(),
              opacity
            )
            bitMask0 = bitMask0 or 8192

          }

          else -> {
            // Indices beyond 13 raise UnknownFieldException.
            throw UnknownFieldException(index)
          }
        }
      }
    }

    composito.endStructure(descriptor)

    // The result starts from TextStyleOptions(0). For each property, a clear bit selects the
    // default and a set bit selects the decoded local, even when that local is null for a nullable
    // element.
    val textStyleOptions = TextStyleOptions(0)
    textStyleOptions.fontName = if (bitMask0 and 0x1 == 0) null
    else fontName
    textStyleOptions.translate = if (bitMask0 and 0x2 == 0) null
    else translate
    textStyleOptions.anchor = if (bitMask0 and 0x4 == 0) null
    else anchor
    textStyleOptions.radius = if (bitMask0 and 0x8 == 0) 0F
    else radius
    textStyleOptions.visible = if (bitMask0 and 0x10 == 0) false
    else visible
    // An absent "s" resolves minZoom to 10F, not to the 0F placeholder. serialize skips minZoom
    // only when it equals 10F, so these two defaults must change together.
    textStyleOptions.minZoom = if (bitMask0 and 0x20 == 0) 10F
    else minZoom
    // an absent maxZoom falls back to the resolved minZoom
    textStyleOptions.maxZoom = if (bitMask0 and 0x40 == 0) textStyleOptions.minZoom
    else maxZoom
    textStyleOptions.padding = if (bitMask0 and 0x80 == 0) null
    else padding
    textStyleOptions.offset = if (bitMask0 and 0x100 == 0) null
    else offset
    textStyleOptions.text = if (bitMask0 and 0x200 == 0) null
    else text
    // A set bit means justify was assigned by the non-nullable element read, which is what the !!
    // relies on. An absent "j" gives byte 0.
    textStyleOptions.justify = if (bitMask0 and 0x400 == 0) 0
    else justify!!.value
    // Same pattern for "ca": if absent it gives byte 0, and if present the byte is unwrapped from
    // TextCaps.value.
    textStyleOptions.alignment = if (bitMask0 and 0x800 == 0) 0
    else alignment!!.value
    textStyleOptions.rotation = if (bitMask0 and 0x1000 == 0) null
    else rotation
    textStyleOptions.opacity = if (bitMask0 and 0x2000 == 0) null
    else opacity
    return textStyleOptions
  }

  override fun serialize(
    encoder: Encoder,
    value: TextStyleOptions
  ) {
    val descriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // Each property is written only if the format asks to encode defaults or the value differs
    // from the default that deserialize would restore. Omitted keys therefore decode back to the
    // same values.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.fontName != null)
        output.encodeNullableSerializableElement(
          descriptor, 0, String.serializer(), value.fontName
        )
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.translate != null)
        output.encodeNullableSerializableElement(
          descriptor, 1, FloatArraySerializer(), value.translate
        )
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.anchor != null)
        output.encodeNullableSerializableElement(
          descriptor, 2, FloatArraySerializer(), value.anchor
        )
    // compareTo is used for Float equality, so -0F counts as different from 0F and is written,
    // while NaN compares equal to itself.
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.radius.compareTo(0F) != 0)
        output.encodeFloatElement(descriptor, 3, value.radius)
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.visible)
        output.encodeBooleanElement(descriptor, 4, value.visible)
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.minZoom.compareTo(10F) != 0) {
      output.encodeFloatElement(descriptor, 5, value.minZoom)
    }
    // maxZoom is compared with the object's own minZoom. With minZoom 12F and maxZoom 12F, "lh" is
    // skipped and decoding rebuilds 12F, while a maxZoom of 14F is written.
    if (output.shouldEncodeElementDefault(descriptor, 6) || value.maxZoom.compareTo(value.minZoom) != 0) {
      output.encodeFloatElement(descriptor, 6, value.maxZoom)
    }
    if (output.shouldEncodeElementDefault(descriptor, 7) || value.padding != null)
        output.encodeNullableSerializableElement(
          descriptor, 7, FloatArraySerializer(), value.padding
        )
    if (output.shouldEncodeElementDefault(descriptor, 8) || value.offset != null)
        output.encodeNullableSerializableElement(
          descriptor, 8, FloatArraySerializer(), value.offset
        )
    if (output.shouldEncodeElementDefault(descriptor, 9) || value.text != null)
        output.encodeNullableSerializableElement(
          descriptor, 9, String.serializer(), value.text
        )
    // The byte is wrapped in a new TextJustify only for encoding. A zero byte is left out and
    // decodes back to 0.
    if (output.shouldEncodeElementDefault(descriptor, 10) || value.justify != 0.toByte())
        output.encodeSerializableElement(
          descriptor, 10, `TextJustify$$serializer`, TextJustify(value.justify)
        )
    // alignment follows the same rule, wrapped in TextCaps; a zero byte is omitted.
    if (output.shouldEncodeElementDefault(descriptor, 11) || value.alignment != 0.toByte())
        output.encodeSerializableElement(
          descriptor, 11, `TextCaps$$serializer`, TextCaps(value.alignment)
        )
    if (output.shouldEncodeElementDefault(descriptor, 12) || value.rotation != null)
        output.encodeNullableSerializableElement(
          descriptor, 12, Float.serializer(), value.rotation
        )
    if (output.shouldEncodeElementDefault(descriptor, 13) || value.opacity != null)
        output.encodeNullableSerializableElement(
          descriptor, 13, Float.serializer(), value.opacity
        )
    output.endStructure(descriptor)
    return
  }
}
