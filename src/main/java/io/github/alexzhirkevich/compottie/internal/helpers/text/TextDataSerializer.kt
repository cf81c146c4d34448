/*
 * Converts TextData to and from a structured format with kotlinx.serialization, under the keys
 * "a", "d" and "m" at indices 0, 1 and 2. deserialize, serialize and childSerializers all address
 * elements by these indices, so reordering the descriptor without the others would mix up fields.
 * Element 0 takes its serializer from TextData.childSerializers[0], element 1 uses
 * `AnimatedTextDocument$$serializer` and element 2 uses `TextAlignment$$serializer`. Decoding
 * records which elements it read in a bitmask and hands that mask to the TextData constructor
 * along with the values.
 */
package io.github.alexzhirkevich.compottie.internal.helpers.text

import io.github.alexzhirkevich.compottie.internal.animation.`AnimatedTextDocument$$serializer`
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.AnimatedTextDocument
import unnamed.TextAlignment
import unnamed.TextData

@OptIn(InternalSerializationApi::class)
internal object `TextData$$serializer` : GeneratedSerializer<TextData> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "io.github.alexzhirkevich.compottie.internal.helpers.text.TextData", this, 3
    ).apply {
      // All three elements are added with optional set to false, and serialize writes each of them
      // with no default check.
      addElement("a", false)
      addElement("d", false)
      addElement("m", false)
    }


  /**
   * Element 0 comes from TextData.childSerializers[0].value, the same holder that deserialize and
   * serialize read, so all three paths use one source for that serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    TextData.childSerializers[0].value,
    `AnimatedTextDocument$$serializer`,
    `TextAlignment$$serializer`
  )

  override fun deserialize(decoder: Decoder): TextData {
    val descriptor = descriptor
    var bitMask0: Int
    var a: List<*>?
    var d: AnimatedTextDocument?
    var m: TextAlignment?

    val composito: CompositeDecoder = decoder.beginStructure(descriptor)

    val serializers = TextData.childSerializers
    // In sequential mode all three elements are read in index order without asking for indices.
    // The mask is then set to 7 (bits 1, 2 and 4) to mark every element as present.
    if (composito.decodeSequentially()) {

      a =
        composito.decodeSerializableElement(
          descriptor, 0, serializers[0].value as DeserializationStrategy<List<*>>, null
        )
      d = composito.decodeSerializableElement(
        descriptor, 1, `AnimatedTextDocument$$serializer`, null
      )
      m = composito.decodeSerializableElement(
        descriptor, 2, `TextAlignment$$serializer`, null
      )
      bitMask0 = 7

    } else {
      a = null

      d = null

      m = null

      bitMask0 = 0
      // Otherwise elements may arrive in any order or not at all, and each read ORs in its own
      // bit. For example, input holding only "d" and "m" ends with mask 2 or 4 = 6, with a still
      // null.
      loop@ while (true) {
        val index: Int = composito.decodeElementIndex(descriptor)
        when (if (index == CompositeDecoder.DECODE_DONE) break@loop else index) {

          0 -> {

            a = composito.decodeSerializableElement(
              descriptor,
              0,
              serializers[0].value as DeserializationStrategy<List<*>>,
              a
            )
            bitMask0 = bitMask0 or 1

          }

          1 -> {

            d = composito.decodeSerializableElement(
              descriptor,
              1,
              `AnimatedTextDocument$$serializer`,
              d
            )
            bitMask0 = bitMask0 or 2

          }

          2 -> {

            m = composito.decodeSerializableElement(
              descriptor,
              2,
              `TextAlignment$$serializer`,
              m
            )
            bitMask0 = bitMask0 or 4

          }

          else -> {
            // Any index outside 0..2 from the decoder ends decoding with UnknownFieldException.
            throw UnknownFieldException(index)
          }
        }
      }
    }

    // The structure is closed before TextData is built. The raw mask goes to the constructor with
    // the values, so it can tell absent elements from decoded ones.
    composito.endStructure(descriptor)

    return TextData(bitMask0, a, d, m)
  }

  override fun serialize(
    encoder: Encoder,
    value: TextData
  ) {
    val descriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    val serializers = TextData.childSerializers
    output.encodeSerializableElement(
      descriptor, 0, serializers[0].value as SerializationStrategy<List<*>>, value.a
    )
    output.encodeSerializableElement(descriptor, 1, `AnimatedTextDocument$$serializer`, value.d)
    output.encodeSerializableElement(descriptor, 2, `TextAlignment$$serializer`, value.m)
    output.endStructure(descriptor)
  }
}
