/*
 * Converts LogEntry to and from a structure of three required elements: level, data and timestamp.
 * The level and data serializers come from LogEntry.lazySerializers at positions 0 and 1 and are
 * cast to the needed types at each use. The timestamp uses the library InstantSerializer for
 * kotlin.time.Instant. Decoding follows the same sequential-or-indexed pattern as the other
 * serializers in this package and passes a presence bitmask to the LogEntry constructor as its
 * first argument. Encoding writes all three elements every time.
 */
package net.sylerio.mp_logger

import kotlin.time.Instant

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InstantSerializer

import kotlinx.serialization.encoding.Decoder
import unnamed.DescribedDeserializer
import kotlinx.serialization.encoding.Encoder as Encoder2
import unnamed.ErrorThrower2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as GeneratedClassDescriptor
import kotlinx.serialization.KSerializer
import unnamed.LazyNamedType
import unnamed.LogEntry
import unnamed.LogLevel
import kotlinx.serialization.descriptors.SerialDescriptor
import unnamed.ValueSerializer

/**
 * Generated serializer for [LogEntry].
 */
object LogEntrySerializer : GeneratedSerializer<LogEntry> {
    override val descriptor: SerialDescriptor =
        GeneratedClassDescriptor(
            "net.sylerio.mp_logger.LogEntry", this, 3
        ).apply {
            addElement("level", false)
            addElement("data", false)
            addElement("timestamp", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Reading value on the lazy entries resolves the level and data serializers, and their
        // positions here must match element indices 0 and 1.
        val lz = LogEntry.lazySerializers
        return arrayOf(
            lz[0].value as KSerializer<*>,
            lz[1].value as KSerializer<*>,
            InstantSerializer
        )
    }

    override fun deserialize(decoder: Decoder): LogEntry {
        val logDesc = descriptor
        val dec = decoder.beginStructure(logDesc)
        val lz = LogEntry.lazySerializers
        var level: LogLevel? = null
        var data: LazyNamedType? = null
        var timestamp: Instant? = null
        // bit mask of the elements that were present
        var seen = 0
        if (dec.decodeSequentially()) { // decode all values sequentially:
            // The type argument in these casts is not checked at runtime, so a wrong serializer at
            // lz[0] or lz[1] only shows up when the element is decoded.
            level = dec.decodeSerializableElement(logDesc, 0, lz[0].value as DescribedDeserializer<LogLevel>, null)
            data = dec.decodeSerializableElement(logDesc, 1, lz[1].value as DescribedDeserializer<LazyNamedType>, null)
            timestamp = dec.decodeSerializableElement(logDesc, 2, InstantSerializer, null)
            // All three bits are set: 1 for level, 2 for data and 4 for timestamp.
            seen = 7
        } else {
            var flag = true
            while (flag) {
                val elementIndex = dec.decodeElementIndex(logDesc)
                when (elementIndex) {
                    0 -> {
                        level =
                            dec.decodeSerializableElement(logDesc, 0, lz[0].value as DescribedDeserializer<LogLevel>, level)
                        seen = seen or 1
                    }
                    1 -> {
                        data =
                            dec.decodeSerializableElement(logDesc, 1, lz[1].value as DescribedDeserializer<LazyNamedType>, data)
                        seen = seen or 2
                    }
                    2 -> {
                        timestamp =
                            dec.decodeSerializableElement(logDesc, 2, InstantSerializer, timestamp)
                        seen = seen or 4
                    }
                    // -1 marks the end of the structure
                    -1 -> flag = false
                    else -> ErrorThrower2.throwCode(elementIndex)
                }
            }
        }
        dec.endStructure(logDesc)
        // A stream that holds only level and timestamp yields seen = 1 or 4 = 5, with data left
        // null.
        return LogEntry(seen, level, data, timestamp)
    }

    override fun serialize(encoder: Encoder2, value: LogEntry) {
        val logDesc = descriptor
        val output = encoder.beginStructure(logDesc)
        val lz = LogEntry.lazySerializers
        output.encodeSerializableElement(logDesc, 0, lz[0].value as ValueSerializer<LogLevel>, value.level)
        output.encodeSerializableElement(logDesc, 1, lz[1].value as ValueSerializer<LazyNamedType>, value.data)
        output.encodeSerializableElement(logDesc, 2, InstantSerializer, value.timestamp)
        output.endStructure(logDesc)
    }
}
