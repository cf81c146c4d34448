/*
 * Converts an EventGuard to and from a one-element structure named "Event", where the key
 * inputName carries the guard's eventName. Reading sets bit 1 of a mask when that key is seen and
 * passes the mask to the EventGuard constructor as seen1 together with the possibly null name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package io.github.alexzhirkevich.compottie.statemachine

import kotlin.DeprecationLevel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import unnamed.EventGuard

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `SMGuard$Event$$serializer` : GeneratedSerializer<EventGuard> {
  /**
   * The only element is required, and its key differs from the eventName property it fills.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Event", this, 1).apply {
    addElement("inputName", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(StringSerializer)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override fun serialize(encoder: Encoder, `value`: EventGuard) {
    val serialDesc = descriptor
    val composite = encoder.beginStructure(serialDesc)
    composite.encodeStringElement(serialDesc, 0, value.eventName)
    composite.endStructure(serialDesc)
  }

  /**
   * The mask ends as 1 if inputName was read and 0 if the structure was empty.
   */
  override fun deserialize(decoder: Decoder): EventGuard {
    val serialDesc = descriptor
    var bitField0 = 0
    var local0: String? = null
    val composite = decoder.beginStructure(serialDesc)
    // A sequential decoder yields element 0 without being asked for an index.
    if (composite.decodeSequentially()) {
      local0 = composite.decodeStringElement(serialDesc, 0)
      bitField0 = bitField0 or 1
    } else {
      var exit = false
      // Loops until DECODE_DONE; a duplicate inputName keeps the last value, and any other index
      // throws UnknownFieldException.
      while (!exit) {
        when (val index = composite.decodeElementIndex(serialDesc)) {
          DECODE_DONE -> exit = true
          0 -> {local0 = composite.decodeStringElement(serialDesc, 0); bitField0 = bitField0 or 1}
          else -> throw UnknownFieldException(index)
        }
      }
    }
    composite.endStructure(serialDesc)
    return EventGuard(seen1 = bitField0, eventName = local0)
  }
}
