/*
 * Converts a NumericGuard to and from a three-element structure named "Numeric", mapping key, op
 * and otherKey onto inputName, conditionType and compareTo. The op serializer comes from
 * NumericGuard.cachedSerializers at index 1 in childSerializers, serialize and deserialize alike,
 * while both key fields use the plain string serializer, so otherKey is stored as text rather than
 * as a number.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package io.github.alexzhirkevich.compottie.statemachine

import kotlin.DeprecationLevel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.GuardConditionType
import unnamed.NumericGuard

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `SMGuard$Numeric$$serializer` : GeneratedSerializer<NumericGuard> {
  /**
   * All three elements are required; element order here fixes the indices used by every method
   * below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Numeric", this, 3).apply {
    addElement("inputName", false)
    addElement("conditionType", false)
    addElement("compareTo", false)
  }

  /**
   * Index 1 is the operator's serializer from the cached list; indices 0 and 2 are strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val typeParamsSerializers = NumericGuard.cachedSerializers
    return arrayOf(StringSerializer, typeParamsSerializers[1].value, StringSerializer)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  /**
   * Writes key, op and otherKey as elements 0, 1 and 2, with op cast to a GuardConditionType
   * strategy.
   */
  override fun serialize(encoder: Encoder, `value`: NumericGuard) {
    val serialDesc = descriptor
    val typeParamsSerializers = NumericGuard.cachedSerializers
    val composite = encoder.beginStructure(serialDesc)
    composite.encodeStringElement(serialDesc, 0, value.key)
    composite.encodeSerializableElement(serialDesc, 1, typeParamsSerializers[1].value as SerializationStrategy<GuardConditionType>, value.op)
    composite.encodeStringElement(serialDesc, 2, value.otherKey)
    composite.endStructure(serialDesc)
  }

  override fun deserialize(decoder: Decoder): NumericGuard {
    val serialDesc = descriptor
    // Tracks seen elements as bits 1, 2 and 4; for example, input holding only inputName and
    // conditionType yields 3, which the constructor receives as seen1.
    var bitField0 = 0
    var local0: String? = null
    var local1: GuardConditionType? = null
    var local2: String? = null
    val typeParamsSerializers = NumericGuard.cachedSerializers
    val composite = decoder.beginStructure(serialDesc)
    // When the decoder promises index order, every element is read once and the mask reaches 7.
    if (composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(serialDesc, 0)
      bitField0 = bitField0 or 1
      // No earlier value exists on this path, so null is passed as the previous value.
      local1 = composite.decodeSerializableElement(serialDesc, 1, typeParamsSerializers[1].value as DeserializationStrategy<GuardConditionType>, null)
      bitField0 = bitField0 or 2
      local2 = composite.decodeStringElement(serialDesc, 2)
      bitField0 = bitField0 or 4
    } else {
      var exit = false
      while (!exit) {
        // Each index returned selects which local to fill; DECODE_DONE ends the loop and an
        // unknown index throws UnknownFieldException.
        when (val index = composite.decodeElementIndex(serialDesc)) {
          DECODE_DONE -> exit = true
          0 -> {local0 = composite.decodeStringElement(serialDesc, 0); bitField0 = bitField0 or 1}
          // A second conditionType entry receives the first decoded value as its previous value.
          1 -> {local1 = composite.decodeSerializableElement(serialDesc, 1, typeParamsSerializers[1].value as DeserializationStrategy<GuardConditionType>, local1); bitField0 = bitField0 or 2}
          2 -> {local2 = composite.decodeStringElement(serialDesc, 2); bitField0 = bitField0 or 4}
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(serialDesc)
    return NumericGuard(
      seen1 = bitField0,
      key = local0,
      op = local1,
      otherKey = local2
    )
  }
}
