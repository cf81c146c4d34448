package unnamed

import java.util.TimeZone
import kotlin.time.Duration.Companion.milliseconds

class TimeZoneValue(val timeZone: TimeZone) : ComposeCompanion(20) {

    init {
        // The zone's id and offsets are read here but not kept.
        timeZone.id
        timeZone.rawOffset.milliseconds
        timeZone.dstSavings.milliseconds
    }

    /**
     * Equality and hashCode rely only on TimeZone's own equals and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is TimeZoneValue &&
                timeZone == other.timeZone

    }

    override fun hashCode(): Int {
        var result = timeZone.hashCode()
        return result
    }
}
