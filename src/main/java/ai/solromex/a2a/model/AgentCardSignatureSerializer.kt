/*
 * Converts AgentCardSignature to and from a structured format through a descriptor with three
 * elements: protected, signature and an optional header map. deserialize reads the elements either
 * in fixed order or by index, setting one bit of seen for each element read. It then passes that
 * mask and the values to the AgentCardSignature constructor. serialize always writes the two
 * strings and writes header only when it is non-null or the format asks for defaults. Both
 * directions rely on the element order 0, 1, 2 set in the descriptor.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AgentCardSignature
import unnamed.BuiltinSerializers
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `AgentCardSignature$$serializer` : GeneratedSerializer<AgentCardSignature> {
  /**
   * The count of 3 must match the addElement calls below; the true flag marks header as optional,
   * so input may leave it out.
   */
  private val classDescriptor: SerialDescriptor = GeneratedClassDescriptor("ai.solromex.a2a.model.AgentCardSignature", this, 3).apply {
    addElement("protected", false)
    addElement("signature", false)
    addElement("header", true)
  }

  override val descriptor: SerialDescriptor get() = classDescriptor

  /**
   * Serializers are listed in element index order; header reuses the model's own element
   * serializer, made nullable so a null map is a legal value.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      StringSerializer,
      StringSerializer,
      BuiltinSerializers.nullable(AgentCardSignature.childSerializers[2].value))

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override fun deserialize(decoder: Decoder): AgentCardSignature {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    val serializers = AgentCardSignature.childSerializers
    var reading = true
    // one bit per element that was read
    var seen = 0
    var protectedValue = null as String?
    var signature = null as String?
    var header = null as Map<String, Any?>?
    when {
      input.decodeSequentially() -> {
        // 7 is binary 111, because this branch reads all three elements.
        seen = 7
        protectedValue = input.decodeStringElement(desc, 0)
        signature = input.decodeStringElement(desc, 1)
        @Suppress("UNCHECKED_CAST")
        header = (input.decodeNullableSerializableElement(desc, 2, serializers[2].value, null) as Map<String, Any?>?)
      }
      else -> while (reading) {
        val index = input.decodeElementIndex(desc)
        when (index) {
          -1 -> reading = false
          0 -> {
            seen = seen or 1
            protectedValue = input.decodeStringElement(desc, 0)
          }
          1 -> {
            signature = input.decodeStringElement(desc, 1)
            seen = seen or 2
          }
          2 -> {
            @Suppress("UNCHECKED_CAST")
            header = (input.decodeNullableSerializableElement(desc, 2, serializers[2].value, header) as Map<String, Any?>?)
            seen = seen or 4
          }
          else -> ErrorThrower2.throwUnknownElement(index)
        }
      }
    }
    input.endStructure(desc)
    return AgentCardSignature(seen1 = seen,
        protectedValue = protectedValue,
        signature = signature,
        header = header)
  }

  override fun serialize(encoder: Encoder2, value: AgentCardSignature) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    val serializers = AgentCardSignature.childSerializers
    output.encodeStringElement(desc, 0, value.protectedValue)
    output.encodeStringElement(desc, 1, value.signature)
    when {
      // A null header is left out of the output entirely unless the format encodes defaults.
      output.shouldEncodeElementDefault(desc, 2) || value.header != null -> output.encodeNullableSerializableElement(desc, 2, serializers[2].value, value.header)
      else -> Unit
    }
    output.endStructure(desc)
  }
}
