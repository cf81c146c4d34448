/*
 * Represents a closed range of LocalDate2 whose start and endInclusive are the firstDate and
 * lastDate of the DateProgression it extends. Membership and emptiness are checked with compareTo.
 * The exclusive end is one day past the inclusive end.
 */
package unnamed

import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

class DateRange(start: LocalDate2, endInclusive: LocalDate2) :
    DateProgression(start, endInclusive), ClosedRange<LocalDate2>, OpenEndRange<LocalDate2> {

    companion object {
        init {
            // An empty range is built once when the class is loaded.
            DateRange(LocalDate2(1970, 1, 2), LocalDate2(1970, 1, 1))
        }
    }

    override fun contains(value: LocalDate2): Boolean =
        start.compareTo(value) <= 0 && value.compareTo(endInclusive) <= 0

    /**
     * A range is empty when its start sorts after its end, as with the range built in the
     * companion init.
     */
    override fun isEmpty(): Boolean =
        start.compareTo(endInclusive) > 0

    override val endExclusive: LocalDate2
        get() = if (endInclusive != LocalDate2.MAX) {
            DateArithmetic.plus(endInclusive, 1, DateUnit2.DAY)
        } else {
            // LocalDate2.MAX has no following day, so asking for the exclusive end of such a range
            // throws IllegalStateException.
            error("Cannot return the exclusive upper bound of a range that includes LocalDate.MAX.")
        }

    override val endInclusive: LocalDate2
        get() = lastDate

    override val start: LocalDate2
        get() = firstDate

    override fun toString(): String {
        return "$start..$endInclusive"
    }


}
