/*
 * Converts LogDataError to and from a structure named err with three elements: tag, message and
 * the optional stack. Their indices 0, 1 and 2 must stay aligned across the descriptor,
 * childSerializers, deserialize and serialize. Decoding collects each field into a nullable local
 * and records which fields arrived in a bitmask, which goes to the LogDataError constructor
 * together with the values. Encoding always writes tag and message, and writes stack only when it
 * is non-null or the format asks for defaults.
 */
package net.sylerio.mp_logger

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder as Encoder2
import unnamed.ErrorThrower2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as GeneratedClassDescriptor
import kotlinx.serialization.KSerializer
import unnamed.LogDataError
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

/**
 * Generated serializer for [LogDataError].
 */
object LogDataErrorSerializer : GeneratedSerializer<LogDataError> {
    override val descriptor: SerialDescriptor =
        GeneratedClassDescriptor(
            "err", this, 3
        ).apply {
            addElement("tag", false)
            addElement("message", false)
            // The true flag marks stack as optional, which is why serialize may leave it out.
            addElement("stack", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): LogDataError {
        val logDesc = descriptor
        val dec = decoder.beginStructure(logDesc)
        var tag: String? = null
        var message: String? = null
        var stack: String? = null
        // bit mask of the elements that were present
        var seen = 0
        // Formats that report sequential decoding deliver every element in declaration order, so
        // all three are read once and the mask is set to 7 (bits 1, 2 and 4).
        if (dec.decodeSequentially()) { // decode all values sequentially:
            tag = dec.decodeStringElement(logDesc, 0)
            message = dec.decodeStringElement(logDesc, 1)
            stack = dec.decodeNullableSerializableElement(logDesc, 2, StringSerializer, null)
            seen = 7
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
                    2 -> {
                        // The stack decoded so far is passed in as the old value, so a repeated
                        // key is decoded on top of what was already read.
                        stack = dec.decodeNullableSerializableElement(logDesc, 2, StringSerializer, stack)
                        seen = seen or 4
                    }
                    // -1 marks the end of the structure
                    -1 -> flag = false
                    else -> ErrorThrower2.throwCode(elementIndex)
                }
            }
        }
        dec.endStructure(logDesc)
        // Example: input with tag and message but no stack leaves seen at 1 or 2 = 3, and stack is
        // passed on as null.
        return LogDataError(tag, seen, message, stack)
    }

    override fun serialize(encoder: Encoder2, value: LogDataError) {
        val logDesc = descriptor
        val output = encoder.beginStructure(logDesc)
        output.encodeStringElement(logDesc, 0, value.tag)
        output.encodeStringElement(logDesc, 1, value.message)
        if( output.shouldEncodeElementDefault(logDesc, 2) || value.stack != null )
            output.encodeNullableSerializableElement(logDesc, 2, StringSerializer, value.stack)
        output.endStructure(logDesc)
    }
}
