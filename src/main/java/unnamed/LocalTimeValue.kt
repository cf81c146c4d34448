/*
 * Wraps a java.time.LocalTime and makes it comparable, equal, hashed and printed purely by the
 * wrapped value. It supports both Java serialization and kotlinx.serialization. The private
 * serializer converts to and from the kotlinx-datetime LocalTime and delegates to
 * LocalTimeSerializer, so the encoded form is the same as for a plain kotlinx LocalTime.
 */
package unnamed

import java.time.DateTimeException
import java.time.LocalTime
import kotlinx.serialization.Serializable as KSerializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinLocalTime
import kotlinx.datetime.serializers.LocalTimeSerializer

/**
 * A time without a time-zone in the ISO-8601 calendar system,
 * such as `10:15:30`.
 */
@KSerializable(with = LocalTimeValueSerializer::class)
class LocalTimeValue(
    /**
     * The wrapped [LocalTime].
     */
    val time: LocalTime
) : Comparable<LocalTimeValue>, java.io.Serializable {

    companion object {
        /**
         * Holds LocalTime.MIN, midnight 00:00.
         */
        private val MIN: LocalTimeValue = LocalTimeValue(LocalTime.MIN)

        private val MAX: LocalTimeValue = LocalTimeValue(LocalTime.MAX)
    }

    /**
     * Constructs a time from the given components.
     *
     * Throws [IllegalArgumentException] if a component is out of range.
     */
    constructor(
        hour: Int,
        minute: Int,
        second: Int,
        nanosecond: Int
    ) : this(
        try {
            // LocalTime.of rejects out-of-range parts, such as hour 24 or minute 60, with
            // DateTimeException; that exception is rethrown as IllegalArgumentException with the
            // original as its cause.
            LocalTime.of(hour, minute, second, nanosecond)
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }
    )

    /**
     * Ordering follows LocalTime, so 09:00 sorts before 10:15:30.
     */
    override fun compareTo(other: LocalTimeValue): Int = time.compareTo(other.time)

    /**
     * Equality uses only the wrapped time, matching hashCode, so equal values hash alike in sets
     * and maps.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is LocalTimeValue && this.time == other.time

    override fun hashCode(): Int = time.hashCode()

    /**
     * Prints LocalTime's ISO form; 10:15:00 prints as 10:15 because zero seconds are omitted.
     */
    override fun toString(): String = time.toString()
}

private object LocalTimeValueSerializer : KSerializer<LocalTimeValue> {
    /**
     * Reusing LocalTimeSerializer's descriptor keeps the schema identical to kotlinx LocalTime.
     */
    override val descriptor: SerialDescriptor = LocalTimeSerializer.descriptor

    override fun serialize(encoder: Encoder, value: LocalTimeValue) =
        LocalTimeSerializer.serialize(encoder, value.time.toKotlinLocalTime())

    override fun deserialize(decoder: Decoder): LocalTimeValue =
        LocalTimeValue(LocalTimeSerializer.deserialize(decoder).toJavaLocalTime())
}
