/*
 * Failed load status that passes false to the super constructor and keeps the exception that
 * caused the failure.
 */
package unnamed

/**
 * Error state carrying the [exception] that caused the failure.
 */
public class ErrorLoadResult : LoadStatus {
    @JvmField
    public val exception: Exception

    constructor(exception: Exception) : super(false) {
        this.exception = exception
    }

    public operator override fun equals(other: Any?): Boolean {
        if (other is ErrorLoadResult) {
            return endOfPaginationReached == other.endOfPaginationReached && this.exception == other.exception
        }
        return false
    }

    public override fun hashCode(): Int {
        // The two hash codes are summed without a multiplier, which still gives equal hashes for
        // equal results, as equals requires.
        val hashCode: Int = endOfPaginationReached.hashCode()
        return exception.hashCode() + hashCode
    }

    public override fun toString(): String {
        return "Error(endOfPaginationReached=" + endOfPaginationReached + ", error=" + exception + ")"
    }
}
