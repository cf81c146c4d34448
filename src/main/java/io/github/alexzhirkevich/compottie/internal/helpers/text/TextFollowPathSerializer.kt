/*
 * Converts TextFollowPath to and from a six-element structure keyed "m", "f", "l", "r", "a" and
 * "p", all optional and all nullable. Element 0 uses `Mask$$serializer`, and elements 1 to 5 share
 * AnimatedNumberSerializer, so only the index tells those five apart. deserialize gathers the
 * values and a six-bit presence mask and hands both to the TextFollowPath constructor. serialize
 * writes an element only when it is non-null or the format requests defaults.
 */
package io.github.alexzhirkevich.compottie.internal.helpers.text

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer
import io.github.alexzhirkevich.compottie.internal.helpers.`Mask$$serializer`
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.AnimatedNumber
import unnamed.MaskData
import unnamed.TextFollowPath

@OptIn(InternalSerializationApi::class)
internal object `TextFollowPath$$serializer` : GeneratedSerializer<TextFollowPath> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "io.github.alexzhirkevich.compottie.internal.helpers.text.TextFollowPath", this, 6
    ).apply {
      // The optional flags allow any of the six keys to be missing; the matching bit then stays
      // clear.
      addElement("m", true)
      addElement("f", true)
      addElement("l", true)
      addElement("r", true)
      addElement("a", true)
      addElement("p", true)
    }


  /**
   * The order mirrors the descriptor indices, and .nullable lets each element hold null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    `Mask$$serializer`.nullable,
    AnimatedNumberSerializer.nullable,
    AnimatedNumberSerializer.nullable,
    AnimatedNumberSerializer.nullable,
    AnimatedNumberSerializer.nullable,
    AnimatedNumberSerializer.nullable
  )

  override fun deserialize(decoder: Decoder): TextFollowPath {
    val descriptor = descriptor
    var bitMask0: Int
    var m: MaskData?
    var f: AnimatedNumber?
    var l: AnimatedNumber?
    var r: AnimatedNumber?
    var a: AnimatedNumber?
    var p: AnimatedNumber?

    val composito: CompositeDecoder = decoder.beginStructure(descriptor)
    // Sequential decoding reads all six elements in index order and sets mask 63 (2^6 − 1). A null
    // read here still counts as present.
    if (composito.decodeSequentially()) {

      m = composito.decodeNullableSerializableElement(descriptor, 0, `Mask$$serializer`, null)
      f = composito.decodeNullableSerializableElement(
        descriptor, 1, AnimatedNumberSerializer, null
      )
      l = composito.decodeNullableSerializableElement(
        descriptor, 2, AnimatedNumberSerializer, null
      )
      r = composito.decodeNullableSerializableElement(
        descriptor, 3, AnimatedNumberSerializer, null
      )
      a = composito.decodeNullableSerializableElement(
        descriptor, 4, AnimatedNumberSerializer, null
      )
      p = composito.decodeNullableSerializableElement(
        descriptor, 5, AnimatedNumberSerializer, null
      )
      bitMask0 = 63

    } else {
      m = null

      f = null

      l = null

      r = null

      a = null

      p = null

      bitMask0 = 0
      // Otherwise keys are read as the decoder yields them, and each one ORs in bit 1 shl index.
      // For example, input with only "m" and "p" gives mask 1 or 32 = 33.
      loop@ while (true) {
        val index: Int = composito.decodeElementIndex(descriptor)
        when (if (index == CompositeDecoder.DECODE_DONE) break@loop else index) {

          0 -> {

            m = composito.decodeNullableSerializableElement(
              descriptor,
              0,
              `Mask$$serializer`,
              m
            )
            bitMask0 = bitMask0 or 1

          }

          1 -> {

            // One AnimatedNumberSerializer serves elements 1 to 5. The index argument alone routes
            // each result to f, l, r, a or p.
            f = composito.decodeNullableSerializableElement(
              descriptor,
              1,
              AnimatedNumberSerializer,
              f
            )
            bitMask0 = bitMask0 or 2

          }

          2 -> {

            l = composito.decodeNullableSerializableElement(
              descriptor,
              2,
              AnimatedNumberSerializer,
              l
            )
            bitMask0 = bitMask0 or 4

          }

          3 -> {

            r = composito.decodeNullableSerializableElement(
              descriptor,
              3,
              AnimatedNumberSerializer,
              r
            )
            bitMask0 = bitMask0 or 8

          }

          4 -> {

            a = composito.decodeNullableSerializableElement(
              descriptor,
              4,
              AnimatedNumberSerializer,
              a
            )
            bitMask0 = bitMask0 or 16

          }

          5 -> {

            p = composito.decodeNullableSerializableElement(
              descriptor,
              5,
              AnimatedNumberSerializer,
              p
            )
            bitMask0 = bitMask0 or 32

          }

          else -> {
            // Indices outside 0..5 end decoding with UnknownFieldException.
            throw UnknownFieldException(index)
          }
        }
      }
    }

    composito.endStructure(descriptor)

    // The mask travels with the values, which lets the constructor distinguish a key that was
    // absent from one decoded as null.
    return TextFollowPath(bitMask0, m, f, l, r, a, p)
  }

  override fun serialize(
    encoder: Encoder,
    value: TextFollowPath
  ) {
    val descriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
    // A null element is skipped unless the format encodes defaults. Null therefore comes back as
    // an absent key, with its bit clear on the next decode.
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.m != null)
        output.encodeNullableSerializableElement(descriptor, 0, `Mask$$serializer`, value.m)
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.f != null)
        output.encodeNullableSerializableElement(
          descriptor, 1, AnimatedNumberSerializer, value.f
        )
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.l != null)
        output.encodeNullableSerializableElement(
          descriptor, 2, AnimatedNumberSerializer, value.l
        )
    if (output.shouldEncodeElementDefault(descriptor, 3) || value.r != null)
        output.encodeNullableSerializableElement(
          descriptor, 3, AnimatedNumberSerializer, value.r
        )
    if (output.shouldEncodeElementDefault(descriptor, 4) || value.a != null)
        output.encodeNullableSerializableElement(
          descriptor, 4, AnimatedNumberSerializer, value.a
        )
    if (output.shouldEncodeElementDefault(descriptor, 5) || value.p != null)
        output.encodeNullableSerializableElement(
          descriptor, 5, AnimatedNumberSerializer, value.p
        )
    output.endStructure(descriptor)
    return
  }
}
