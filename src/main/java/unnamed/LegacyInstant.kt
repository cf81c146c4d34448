/*
 * Wraps a java.time.Instant and hands ordering, equality, hashing and text form to it, so two
 * wrappers compare and hash exactly as their inner instants do; serialization goes through
 * InstantSerializer.
 */
package unnamed

import java.time.Instant
import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlinx.datetime.serializers.InstantSerializer
import kotlinx.serialization.Serializable

/**
 * See [java.time.Instant]
 */
@Deprecated("Use kotlin.time.Instant instead", ReplaceWith("kotlin.time.Instant", "kotlin.time.Instant"), DeprecationLevel.WARNING)
@Serializable(with = InstantSerializer::class)
public class LegacyInstant internal constructor(private val instant: java.time.Instant) : Comparable<LegacyInstant> {
    override fun compareTo(other: LegacyInstant): Int {
        return this.instant.compareTo(other.instant)
    }

    public companion object {
        init {
            // Boundary instances are built here but not retained.
            LegacyInstant(Instant.ofEpochSecond(-3217862419201L, 999999999L))
            LegacyInstant(Instant.ofEpochSecond(3093527980800L, 0L))
        }

        /**
         * The bounds wrap java.time.Instant's own extremes, so compareTo ranks every other
         * LegacyInstant between MIN_VALUE and MAX_VALUE.
         */
        public val MIN_VALUE : LegacyInstant = LegacyInstant(java.time.Instant.MIN)
        public val MAX_VALUE : LegacyInstant = LegacyInstant(java.time.Instant.MAX)
    }

    /**
     * A null or foreign argument gives null from the as? cast, which never equals the non-null
     * inner instant, so this returns false.
     */
    override fun equals(other: Any?): Boolean = this.instant == (other as? LegacyInstant)?.instant

    override fun hashCode(): Int = this.instant.hashCode()

    override fun toString(): String = this.instant.toString()
}
