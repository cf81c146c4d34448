/*
 * Converts AgentProvider, which has two required strings, organization and url, to and from a
 * structured format. deserialize reads both in order when the decoder allows it; otherwise it
 * loops over element indexes until -1, setting bit 1 for organization and bit 2 for url. The mask
 * goes to the AgentProvider constructor as seen1. serialize always writes both strings.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AgentProvider
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `AgentProvider$$serializer` : GeneratedSerializer<AgentProvider> {
  private val classDescriptor: SerialDescriptor = GeneratedClassDescriptor("ai.solromex.a2a.model.AgentProvider", this, 2).apply {
    addElement("organization", false)
    addElement("url", false)
  }

  override val descriptor: SerialDescriptor get() = classDescriptor

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      StringSerializer,
      StringSerializer)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override fun deserialize(decoder: Decoder): AgentProvider {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var reading = true
    // one bit per element that was read
    var seen = 0
    var organization = null as String?
    var url = null as String?
    when {
      input.decodeSequentially() -> {
        // 3 sets bits 1 and 2, because both elements are read in this branch.
        seen = 3
        organization = input.decodeStringElement(desc, 0)
        url = input.decodeStringElement(desc, 1)
      }
      else -> while (reading) {
        // In this loop a missing element leaves its variable null and its bit clear; for example,
        // input with only url yields seen 2.
        when (val index = input.decodeElementIndex(desc)) {
          -1 -> reading = false
          0 -> {
            organization = input.decodeStringElement(desc, 0)
            seen = seen or 1
          }
          1 -> {
            url = input.decodeStringElement(desc, 1)
            seen = seen or 2
          }
          else -> ErrorThrower2.throwUnknownElement(index)
        }
      }
    }
    input.endStructure(desc)
    return AgentProvider(seen1 = seen,
        organization = organization,
        url = url)
  }

  override fun serialize(encoder: Encoder2, value: AgentProvider) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    // Neither element is optional, so there is no default check here and both are written on every
    // call.
    output.encodeStringElement(desc, 0, value.organization)
    output.encodeStringElement(desc, 1, value.url)
    output.endStructure(desc)
  }
}
