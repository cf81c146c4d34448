/*
 * Reads and writes a LegacyInstant as a single string. The descriptor declares a string kind under
 * the serial name kotlinx.datetime.Instant. deserialize parses the decoded text with
 * InstantFactory using Converters.instantFormat, and serialize writes value.toString().
 */
package kotlinx.datetime.serializers

import unnamed.AppContextHolder
import unnamed.Converters
import unnamed.Decoder
import unnamed.Encoder2
import unnamed.InstantFactory
import unnamed.KSerializer
import unnamed.LegacyInstant
import unnamed.SerialDescriptor
import unnamed.SharedHandler

/**
 * A serializer for [LegacyInstant] that writes it as its string form.
 */
object InstantSerializer : KSerializer<LegacyInstant> {
    override val descriptor: SerialDescriptor = AppContextHolder.createDescriptor(
        "kotlinx.datetime.Instant", SharedHandler.stringKind
    )
    override fun deserialize(decoder: Decoder): LegacyInstant {
        return InstantFactory.parseInstant(decoder.decodeString(), Converters.instantFormat)
    }
    override fun serialize(encoder: Encoder2, value: LegacyInstant) {
        encoder.encodeString(value.toString())
    }
}
