/*
 * Converts an SMGuardStr to and from a three-element structure named "String", with keys
 * inputName, conditionType and compareTo holding variable, comparison and expected. The comparison
 * serializer is read from SMGuardStr.cachedSerializers at index 1 in each method, and deserialize
 * records which keys it saw in a bit mask passed to the constructor as seen1.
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
import unnamed.SMGuardStr

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `SMGuard$Str$$serializer` : GeneratedSerializer<SMGuardStr> {
  /**
   * Every element is marked required; the serial name "String" and these keys are what a format
   * emits.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("String", this, 3).apply {
    addElement("inputName", false)
    addElement("conditionType", false)
    addElement("compareTo", false)
  }

  /**
   * Positions in this array must match the descriptor: string, comparison, string.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val typeParamsSerializers = SMGuardStr.cachedSerializers
    return arrayOf(StringSerializer, typeParamsSerializers[1].value, StringSerializer)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  /**
   * Writes variable, comparison and expected in index order; the comparison uses the cached
   * serializer cast to GuardConditionType.
   */
  override fun serialize(encoder: Encoder, `value`: SMGuardStr) {
    val serialDesc = descriptor
    val typeParamsSerializers = SMGuardStr.cachedSerializers
    val composite = encoder.beginStructure(serialDesc)
    composite.encodeStringElement(serialDesc, 0, value.variable)
    composite.encodeSerializableElement(serialDesc, 1, typeParamsSerializers[1].value as SerializationStrategy<GuardConditionType>, value.comparison)
    composite.encodeStringElement(serialDesc, 2, value.expected)
    composite.endStructure(serialDesc)
  }

  override fun deserialize(decoder: Decoder): SMGuardStr {
    val serialDesc = descriptor
    // Element n sets bit 2^n, so reading only inputName and compareTo yields 1|4 = 5, and a
    // complete structure yields 7.
    var bitField0 = 0
    var local0: String? = null
    var local1: GuardConditionType? = null
    var local2: String? = null
    val typeParamsSerializers = SMGuardStr.cachedSerializers
    val composite = decoder.beginStructure(serialDesc)
    // With sequential decoding, elements are read in fixed order with no index lookup.
    if (composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(serialDesc, 0)
      bitField0 = bitField0 or 1
      local1 = composite.decodeSerializableElement(serialDesc, 1, typeParamsSerializers[1].value as DeserializationStrategy<GuardConditionType>, null)
      bitField0 = bitField0 or 2
      local2 = composite.decodeStringElement(serialDesc, 2)
      bitField0 = bitField0 or 4
    } else {
      var exit = false
      while (!exit) {
        // Keys may arrive in any order; a repeated key overwrites the stored value, and an index
        // outside 0 to 2 throws UnknownFieldException.
        when (val index = composite.decodeElementIndex(serialDesc)) {
          DECODE_DONE -> exit = true
          0 -> {local0 = composite.decodeStringElement(serialDesc, 0); bitField0 = bitField0 or 1}
          1 -> {local1 = composite.decodeSerializableElement(serialDesc, 1, typeParamsSerializers[1].value as DeserializationStrategy<GuardConditionType>, local1); bitField0 = bitField0 or 2}
          2 -> {local2 = composite.decodeStringElement(serialDesc, 2); bitField0 = bitField0 or 4}
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Finishes the structure only after every element has been consumed, then builds the guard
    // from the mask and the possibly null locals.
    composite.endStructure(serialDesc)
    return SMGuardStr(
      seen1 = bitField0,
      variable = local0,
      comparison = local1,
      expected = local2
    )
  }
}
