/*
 * Converts AgentInterface to and from a structured format; the model keeps transport as a plain
 * String, but on the wire it goes through TransportProtocol's serializer. On input the decoded
 * TransportProtocol is unwrapped to its value, and on output the string is wrapped again, so these
 * two steps must stay mirror images. Both elements are required, and the seen mask records which
 * ones were read.
 */
package ai.solromex.a2a.model

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import unnamed.AgentInterface
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.ErrorThrower2
import unnamed.GeneratedClassDescriptor
import unnamed.KSerializer
import unnamed.SerialDescriptor
import unnamed.TransportProtocol

@Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public object `AgentInterface$$serializer` : GeneratedSerializer<AgentInterface> {
  private val classDescriptor: SerialDescriptor = GeneratedClassDescriptor("ai.solromex.a2a.model.AgentInterface", this, 2).apply {
    addElement("url", false)
    addElement("transport", false)
  }

  override val descriptor: SerialDescriptor get() = classDescriptor

  /**
   * Element 1 is described by the TransportProtocol serializer rather than a string serializer,
   * matching how deserialize and serialize handle transport.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      StringSerializer,
      `TransportProtocol$$serializer`)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override fun deserialize(decoder: Decoder): AgentInterface {
    val desc = descriptor
    val input = decoder.beginStructure(desc)
    var reading = true
    // one bit per element that was read
    var seen = 0
    var url = null as String?
    var transport = null as String?
    when {
      input.decodeSequentially() -> {
        seen = 3
        url = input.decodeStringElement(desc, 0)
        val transportProtocol = input.decodeSerializableElement(desc, 1, `TransportProtocol$$serializer`, null)
        // The safe call leaves transport null if the element serializer returns null.
        transport = transportProtocol?.value
      }
      else -> while (reading) {
        when (val index = input.decodeElementIndex(desc)) {
          -1 -> reading = false
          0 -> {
            seen = seen or 1
            url = input.decodeStringElement(desc, 0)
          }
          1 -> {
            seen = seen or 2
            // A transport read earlier is rewrapped in TransportProtocol so it can serve as the
            // previous value, and the result is unwrapped back to its String.
            transport = input.decodeSerializableElement(desc, 1, `TransportProtocol$$serializer`, transport?.let { TransportProtocol(value = it) })?.value
          }
          else -> ErrorThrower2.throwUnknownElement(index)
        }
      }
    }
    input.endStructure(desc)
    return AgentInterface(seen1 = seen,
        url = url,
        transport = transport)
  }

  override fun serialize(encoder: Encoder2, value: AgentInterface) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    output.encodeStringElement(desc, 0, value.url)
    output.encodeSerializableElement(desc, 1, `TransportProtocol$$serializer`, TransportProtocol(value = value.transport))
    output.endStructure(desc)
  }
}
