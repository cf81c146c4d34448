/*
 * Converts AgentExtension to and from a structured format with four elements: a required uri and
 * an optional description, required flag and params map. The decoder chooses one of two reading
 * paths. One is an in-order pass that marks all elements seen; the other is an index loop that
 * sets one bit of seen per element until the decoder returns -1. The mask and the values go
 * together into the AgentExtension constructor. Writing emits uri every time and each optional
 * element only when it is non-null or the format encodes defaults.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AgentExtension
import unnamed.BuiltinSerializers
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `AgentExtension$$serializer` : GeneratedSerializer<AgentExtension> {
  /**
   * Elements 1 to 3 are flagged optional, so input may leave out description, required and params
   * but not uri.
   */
  private val classDescriptor: SerialDescriptor = GeneratedClassDescriptor("ai.solromex.a2a.model.AgentExtension", this, 4).apply {
    addElement("uri", false)
    addElement("description", true)
    addElement("required", true)
    addElement("params", true)
  }

  override val descriptor: SerialDescriptor get() = classDescriptor

  /**
   * Element 3 reuses the model's own params serializer, and elements 1 to 3 are wrapped as
   * nullable so an explicit null decodes to a Kotlin null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      StringSerializer,
      BuiltinSerializers.nullable(StringSerializer),
      BuiltinSerializers.nullable(BooleanSerializer),
      BuiltinSerializers.nullable(AgentExtension.childSerializers[3].value))

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override fun deserialize(decoder: Decoder): AgentExtension {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    val serializers = AgentExtension.childSerializers
    var reading = true
    // one bit per element that was read
    var seen = 0
    var uri = null as String?
    var description = null as String?
    var required = null as Boolean?
    var params = null as Map<String, Any?>?
    when {
      input.decodeSequentially() -> {
        // 15 is 1 + 2 + 4 + 8, the bits of all four elements.
        seen = 15
        uri = input.decodeStringElement(desc, 0)
        description = input.decodeNullableSerializableElement(desc, 1, StringSerializer, null)
        required = input.decodeNullableSerializableElement(desc, 2, BooleanSerializer, null)
        @Suppress("UNCHECKED_CAST")
        params = (input.decodeNullableSerializableElement(desc, 3, serializers[3].value, null) as Map<String, Any?>?)
      }
      else -> while (reading) {
        // An index of -1 ends the loop; any index outside 0 to 3 goes to throwUnknownElement
        // instead of being skipped.
        val index = input.decodeElementIndex(desc)
        when (index) {
          -1 -> reading = false
          0 -> {
            seen = seen or 1
            uri = input.decodeStringElement(desc, 0)
          }
          1 -> {
            seen = seen or 2
            // Passing the current description as the previous value lets a repeated key see what
            // was read before it.
            description = input.decodeNullableSerializableElement(desc, 1, StringSerializer, description)
          }
          2 -> {
            required = input.decodeNullableSerializableElement(desc, 2, BooleanSerializer, required)
            seen = seen or 4
          }
          3 -> {
            @Suppress("UNCHECKED_CAST")
            params = (input.decodeNullableSerializableElement(desc, 3, serializers[3].value, params) as Map<String, Any?>?)
            seen = seen or 8
          }
          else -> ErrorThrower2.throwUnknownElement(index)
        }
      }
    }
    input.endStructure(desc)
    return AgentExtension(seen1 = seen,
        uri = uri,
        description = description,
        required = required,
        params = params)
  }

  override fun serialize(encoder: Encoder2, value: AgentExtension) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    val serializers = AgentExtension.childSerializers
    output.encodeStringElement(desc, 0, value.uri)
    when {
      // With a null description and no default encoding, element 1 is omitted, so a record holding
      // only uri is written with just that one element.
      output.shouldEncodeElementDefault(desc, 1) || value.description != null -> output.encodeNullableSerializableElement(desc, 1, StringSerializer, value.description)
      else -> Unit
    }
    when {
      output.shouldEncodeElementDefault(desc, 2) || value.required != null -> output.encodeNullableSerializableElement(desc, 2, BooleanSerializer, value.required)
      else -> Unit
    }
    when {
      output.shouldEncodeElementDefault(desc, 3) || value.params != null -> output.encodeNullableSerializableElement(desc, 3, serializers[3].value, value.params)
      else -> Unit
    }
    output.endStructure(desc)
  }
}
