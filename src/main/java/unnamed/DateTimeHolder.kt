/*
 * Mutable date-time bound to a zone, exposed as a map value whose underlying value is the local
 * date-time. Conversions go through an instant, and toLocalDateTime gives the UTC view, skipping
 * the conversion when the zone is already UTC. The two companion updaters rewrite the stored
 * date-time either as local fields or as UTC fields. In both, a bitmask chooses which fields keep
 * their current values.
 */
package unnamed

import kotlin.time.Instant

class DateTimeHolder(var dateTime: LocalDateTime2, val zone: ZoneIdHolder) :
    MapValue2(), ValueHolder3 {
    override val value: Any
        get() {
            return dateTime
        }

    fun toInstant(): Instant {
        return ScaffoldKt2.toInstant(dateTime, zone)
    }

    fun toLocalDateTime(): LocalDateTime2 {
        val utc = ZoneIdHolder.UTC
        if (zone == utc) {
            return dateTime
        }
        // Converts through the instant so the holder's zone offset is applied before re-expressing
        // the time in UTC.
        return ScaffoldKt2.toLocalDateTime(toInstant(), utc)
    }

    override fun toString(): String {
        return dateTime.toString()
    }

    companion object {
        // Replaces the local date-time; a set bit in flags keeps the current field
        @JvmStatic
        fun updateLocal(
            holder: DateTimeHolder,
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minute: Int,
            second: Int,
            flags: Int
        ) {
            val current =
                holder.dateTime
            // Bits 1, 2, 4, 8, 16 and 32 keep year, month, day, hour, minute and second. For
            // example, flags 3 keeps year and month and takes day through second from the
            // arguments. Nanoseconds are kept in every case.
            holder.dateTime = LocalDateTime2(
                if (flags and 1 != 0) current.value.year else year,
                if ((flags and 2) != 0) MapUtils2.toOneBasedIndex(holder.dateTime.month()) else month,
                if ((flags and 4) != 0) holder.dateTime.value.dayOfMonth else day,
                if ((flags and 8) != 0) holder.dateTime.value.hour else hour,
                if ((flags and 16) != 0) holder.dateTime.value.minute else minute,
                if ((flags and 32) != 0) holder.dateTime.value.second else second,
                holder.dateTime.value.nano
            )
        }

        // Reads the fields as UTC and stores them converted to the holder's zone
        @JvmStatic
        fun updateFromUtc(
            holder: DateTimeHolder,
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minute: Int,
            second: Int,
            flags: Int
        ) {
            // The kept nanoseconds also come from this UTC view, not from the zone-local value.
            val current =
                holder.toLocalDateTime()
            // The mixed fields are first read as a UTC instant and then re-expressed in the
            // holder's zone. Kept fields come from the UTC view of the current date-time.
            holder.dateTime =
                ScaffoldKt2.toLocalDateTime(
                    ScaffoldKt2.toInstant(
                        LocalDateTime2(
                            if (flags and 1 != 0) current.value.year else year,
                            if ((flags and 2) != 0) MapUtils2.toOneBasedIndex(current.month()) else month,
                            if ((flags and 4) != 0) current.value.dayOfMonth else day,
                            if ((flags and 8) != 0) current.value.hour else hour,
                            if ((flags and 16) != 0) current.value.minute else minute,
                            if ((flags and 32) != 0) current.value.second else second,
                            current.value.nano
                        ), ZoneIdHolder.UTC
                    ), holder.zone
                )
        }
    }
}
