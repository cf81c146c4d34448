/*
 * Converts LogDataMessage to and from a structure named msg that holds two required string
 * elements, tag at index 0 and message at index 1. Decoding either reads sequentially or loops
 * over decodeElementIndex until it returns -1. It collects the values in nullable locals and
 * records in a bitmask which ones arrived. The mask goes to the LogDataMessage constructor as its
 * first argument, followed by tag and message.
 */
package net.sylerio.mp_logger

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder as Encoder2
import unnamed.ErrorThrower2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as GeneratedClassDescriptor
import kotlinx.serialization.KSerializer
import unnamed.LogDataMessage
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Generated serializer for [LogDataMessage].
 */
object LogDataMessageSerializer : GeneratedSerializer<LogDataMessage> {
    override val descriptor: SerialDescriptor =
        GeneratedClassDescriptor(
            "msg", this, 2
        ).apply {
            addElement("tag", false)
            addElement("message", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): LogDataMessage {
        val logDesc = descriptor
        val dec = decoder.beginStructure(logDesc)
        var tag: String? = null
        var message: String? = null
        // bit mask of the elements that were present
        var seen = 0
        if (dec.decodeSequentially()) { // decode all values sequentially:
            tag = dec.decodeStringElement(logDesc, 0)
            message = dec.decodeStringElement(logDesc, 1)
            // Sequential mode supplies both elements, so the mask is set directly to 3, the or of
            // bits 1 and 2.
            seen = 3
        } else {
            var flag = true
            while (flag) {
                val elementIndex = dec.decodeElementIndex(logDesc)
                when (elementIndex) {
                    0 -> {
                        tag = dec.decodeStringElement(logDesc, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        message = dec.decodeStringElement(logDesc, 1)
                        seen = seen or 2
                    }
                    // -1 marks the end of the structure
                    -1 -> flag = false
                    else -> ErrorThrower2.throwCode(elementIndex)
                }
            }
        }
        dec.endStructure(logDesc)
        // If only tag was present, seen is 1 and message stays null when passed on.
        return LogDataMessage(seen, tag, message)
    }

    override fun serialize(encoder: Encoder2, value: LogDataMessage) {
        val logDesc = descriptor
        val output = encoder.beginStructure(logDesc)
        output.encodeStringElement(logDesc, 0, value.tag)
        output.encodeStringElement(logDesc, 1, value.message)
        output.endStructure(logDesc)
    }
}
