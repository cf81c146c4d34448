/*
 * Base serializer that writes an enum as its constant name and reads it back from a list of
 * allowed constants supplied by the subclass, along with a serial name and an optional fallback.
 * Unmatched text prints warnings to standard output. It then returns the fallback or, when there
 * is none, throws EnumParseException.
 */
package com.sollavik.ancode.data.enums

import com.sollavik.ancode.data.exception.EnumParseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class SafeEnumSerializer<T : Enum<T>>(
    serialName: String,
    private val validValues: List<T>,
    private val fallbackValue: T? = null
) : KSerializer<T> {

    /**
     * A primitive STRING descriptor, so the enum appears as a plain string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): T {
        val text = decoder.decodeString()
        // Matching is case-insensitive on name, so "smoking" finds SMOKING; the first match in
        // list order wins.
        return validValues.find { it.name.equals(text, ignoreCase = true) }
            ?: run {
                val validNames = validValues.map { it.name }
                println("⚠️ [Serialization Warning] Cannot parse '$text' as Enum.")
                println("💡 Valid values are: $validNames")
                fallbackValue?.let { println("🔄 Fallback to default: ${it.name}") }
                fallbackValue ?: throw EnumParseException("Cannot parse '$text' as Enum.")
            }
    }

    override fun serialize(encoder: Encoder, value: T) {
        // Writes the exact constant name, never desc or label.
        encoder.encodeString(value.name)
    }
}
