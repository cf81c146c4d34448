/*
 * Converts AgentSkill to and from a structured format using an eight-element descriptor. id, name,
 * description and tags are required; examples, inputModes, outputModes and security are optional.
 * deserialize fills eight local variables, either in one in-order pass or through an index loop
 * that ORs one bit per element into seen, then passes the mask and the values to the AgentSkill
 * constructor. serialize writes the four required elements every time and each optional list only
 * when it is non-null or the format encodes defaults. Element indexes 0 to 7 tie the descriptor,
 * the serializer table and both methods together, so they must change in step.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AgentSkill
import unnamed.BuiltinSerializers
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `AgentSkill$$serializer` : GeneratedSerializer<AgentSkill> {
  /**
   * The 8 must equal the number of addElement calls; the true flags on elements 4 to 7 are what
   * let input omit those lists.
   */
  private val classDescriptor: SerialDescriptor = GeneratedClassDescriptor("ai.solromex.a2a.model.AgentSkill", this, 8).apply {
    addElement("id", false)
    addElement("name", false)
    addElement("description", false)
    addElement("tags", false)
    addElement("examples", true)
    addElement("inputModes", true)
    addElement("outputModes", true)
    addElement("security", true)
  }

  override val descriptor: SerialDescriptor get() = classDescriptor

  /**
   * Elements 3 to 7 reuse the model's own collection serializers by index, and only 4 to 7 are
   * wrapped as nullable, so tags may not be null while the optional lists may.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      StringSerializer,
      StringSerializer,
      StringSerializer,
      AgentSkill.childSerializers[3].value,
      BuiltinSerializers.nullable(AgentSkill.childSerializers[4].value),
      BuiltinSerializers.nullable(AgentSkill.childSerializers[5].value),
      BuiltinSerializers.nullable(AgentSkill.childSerializers[6].value),
      BuiltinSerializers.nullable(AgentSkill.childSerializers[7].value))

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override fun deserialize(decoder: Decoder): AgentSkill {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    val serializers = AgentSkill.childSerializers
    var reading = true
    // one bit per element that was read
    var seen = 0
    var id = null as String?
    var name = null as String?
    var description = null as String?
    var tags = null as List<String>?
    var examples = null as List<Map<String, Any?>>?
    var inputModes = null as List<String>?
    var outputModes = null as List<String>?
    var security = null as List<Map<String, List<String>>>?
    when {
      input.decodeSequentially() -> {
        // 255 sets all eight bits, 1 through 128, because this branch reads every element.
        seen = 255
        id = input.decodeStringElement(desc, 0)
        name = input.decodeStringElement(desc, 1)
        description = input.decodeStringElement(desc, 2)
        @Suppress("UNCHECKED_CAST")
        tags = (input.decodeSerializableElement(desc, 3, serializers[3].value, null) as List<String>?)
        @Suppress("UNCHECKED_CAST")
        examples = (input.decodeNullableSerializableElement(desc, 4, serializers[4].value, null) as List<Map<String, Any?>>?)
        @Suppress("UNCHECKED_CAST")
        inputModes = (input.decodeNullableSerializableElement(desc, 5, serializers[5].value, null) as List<String>?)
        @Suppress("UNCHECKED_CAST")
        outputModes = (input.decodeNullableSerializableElement(desc, 6, serializers[6].value, null) as List<String>?)
        @Suppress("UNCHECKED_CAST")
        security = (input.decodeNullableSerializableElement(desc, 7, serializers[7].value, null) as List<Map<String, List<String>>>?)
      }
      else -> while (reading) {
        // Each element's bit is a power of two by its index, so input with id, name, description,
        // tags and security leaves seen at 1 + 2 + 4 + 8 + 128 = 143.
        val index = input.decodeElementIndex(desc)
        when (index) {
          -1 -> reading = false
          0 -> {
            seen = seen or 1
            id = input.decodeStringElement(desc, 0)
          }
          1 -> {
            seen = seen or 2
            name = input.decodeStringElement(desc, 1)
          }
          2 -> {
            description = input.decodeStringElement(desc, 2)
            seen = seen or 4
          }
          3 -> {
            @Suppress("UNCHECKED_CAST")
            tags = (input.decodeSerializableElement(desc, 3, serializers[3].value, tags) as List<String>?)
            seen = seen or 8
          }
          4 -> {
            @Suppress("UNCHECKED_CAST")
            examples = (input.decodeNullableSerializableElement(desc, 4, serializers[4].value, examples) as List<Map<String, Any?>>?)
            seen = seen or 16
          }
          5 -> {
            @Suppress("UNCHECKED_CAST")
            inputModes = (input.decodeNullableSerializableElement(desc, 5, serializers[5].value, inputModes) as List<String>?)
            seen = seen or 32
          }
          6 -> {
            @Suppress("UNCHECKED_CAST")
            outputModes = (input.decodeNullableSerializableElement(desc, 6, serializers[6].value, outputModes) as List<String>?)
            seen = seen or 64
          }
          7 -> {
            @Suppress("UNCHECKED_CAST")
            security = (input.decodeNullableSerializableElement(desc, 7, serializers[7].value, security) as List<Map<String, List<String>>>?)
            seen = seen or 128
          }
          else -> ErrorThrower2.throwUnknownElement(index)
        }
      }
    }
    input.endStructure(desc)
    return AgentSkill(seen1 = seen,
        id = id,
        name = name,
        description = description,
        tags = tags,
        examples = examples,
        inputModes = inputModes,
        outputModes = outputModes,
        security = security)
  }

  override fun serialize(encoder: Encoder2, value: AgentSkill) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    val serializers = AgentSkill.childSerializers
    output.encodeStringElement(desc, 0, value.id)
    output.encodeStringElement(desc, 1, value.name)
    output.encodeStringElement(desc, 2, value.description)
    // tags has no null or default check and is written on every call.
    output.encodeSerializableElement(desc, 3, serializers[3].value, value.tags)
    when {
      // Each optional list below is omitted when null unless the format asks for defaults; an
      // empty list that is not null is still written.
      output.shouldEncodeElementDefault(desc, 4) || value.examples != null -> output.encodeNullableSerializableElement(desc, 4, serializers[4].value, value.examples)
      else -> Unit
    }
    when {
      output.shouldEncodeElementDefault(desc, 5) || value.inputModes != null -> output.encodeNullableSerializableElement(desc, 5, serializers[5].value, value.inputModes)
      else -> Unit
    }
    when {
      output.shouldEncodeElementDefault(desc, 6) || value.outputModes != null -> output.encodeNullableSerializableElement(desc, 6, serializers[6].value, value.outputModes)
      else -> Unit
    }
    when {
      output.shouldEncodeElementDefault(desc, 7) || value.security != null -> output.encodeNullableSerializableElement(desc, 7, serializers[7].value, value.security)
      else -> Unit
    }
    output.endStructure(desc)
  }
}
