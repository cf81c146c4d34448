/*
 * Converts a BoolGuard to and from a three-element structure named "Boolean", whose keys
 * inputName, conditionType and compareTo carry the guard's variable, comparison and expected
 * values. Both directions share one descriptor and take the comparison serializer from
 * BoolGuard.cachedSerializers at index 1, so indices 0 to 2 must line up across the descriptor,
 * childSerializers, serialize and deserialize.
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
import unnamed.BoolGuard
import unnamed.GuardConditionType

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `SMGuard$Bool$$serializer` : GeneratedSerializer<BoolGuard> {
  /**
   * The false flag makes each element required, and these names, not the property names, are the
   * keys a format writes and reads.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Boolean", this, 3).apply {
    addElement("inputName", false)
    addElement("conditionType", false)
    addElement("compareTo", false)
  }

  /**
   * Array positions follow descriptor indices, so slot 1 must stay the comparison's serializer
   * from the cached list.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val typeParamsSerializers = BoolGuard.cachedSerializers
    return arrayOf(StringSerializer, typeParamsSerializers[1].value, StringSerializer)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  /**
   * Elements go out strictly in index order between beginStructure and endStructure, and the cast
   * narrows the cached entry to GuardConditionType.
   */
  override fun serialize(encoder: Encoder, `value`: BoolGuard) {
    val serialDesc = descriptor
    val typeParamsSerializers = BoolGuard.cachedSerializers
    val composite = encoder.beginStructure(serialDesc)
    composite.encodeStringElement(serialDesc, 0, value.variable)
    composite.encodeSerializableElement(serialDesc, 1, typeParamsSerializers[1].value as SerializationStrategy<GuardConditionType>, value.comparison)
    composite.encodeStringElement(serialDesc, 2, value.expected)
    composite.endStructure(serialDesc)
  }

  override fun deserialize(decoder: Decoder): BoolGuard {
    val serialDesc = descriptor
    // Bit n is set once element n is read: all three present gives 1|2|4 = 7, while input without
    // compareTo leaves 3, and this mask reaches the constructor as seen1.
    var bitField0 = 0
    var local0: String? = null
    var local1: GuardConditionType? = null
    var local2: String? = null
    val typeParamsSerializers = BoolGuard.cachedSerializers
    val composite = decoder.beginStructure(serialDesc)
    if (composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(serialDesc, 0)
      bitField0 = bitField0 or 1
      local1 = composite.decodeSerializableElement(serialDesc, 1, typeParamsSerializers[1].value as DeserializationStrategy<GuardConditionType>, null)
      bitField0 = bitField0 or 2
      local2 = composite.decodeStringElement(serialDesc, 2)
      bitField0 = bitField0 or 4
    } else {
      // Otherwise indices come in any order until DECODE_DONE, a repeated key overwrites the
      // earlier value, and an index outside 0 to 2 throws UnknownFieldException.
      var exit = false
      while (!exit) {
        when (val index = composite.decodeElementIndex(serialDesc)) {
          DECODE_DONE -> exit = true
          0 -> {local0 = composite.decodeStringElement(serialDesc, 0); bitField0 = bitField0 or 1}
          1 -> {local1 = composite.decodeSerializableElement(serialDesc, 1, typeParamsSerializers[1].value as DeserializationStrategy<GuardConditionType>, local1); bitField0 = bitField0 or 2}
          2 -> {local2 = composite.decodeStringElement(serialDesc, 2); bitField0 = bitField0 or 4}
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // Closes the structure opened above, so it must follow the last element read.
    composite.endStructure(serialDesc)
    return BoolGuard(seen1 = bitField0, variable = local0, comparison = local1, expected = local2)
  }
}
