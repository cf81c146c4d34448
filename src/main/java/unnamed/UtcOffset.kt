package unnamed

import java.io.Serializable
import java.time.ZoneOffset
import java.util.Objects

import kotlinx.datetime.serializers.UtcOffsetSerializer

@kotlinx.serialization.Serializable(with = UtcOffsetSerializer::class)
public class UtcOffset(public val offset: ZoneOffset) : Serializable {
    /**
     * Equality and hashing use only the wrapped offset, so wrappers of equal offsets are
     * interchangeable.
     */
    override fun equals(other: Any?) = (other is UtcOffset) && offset == other.offset

    override fun hashCode() = offset.hashCode()

    override fun toString() = offset.toString()

    public companion object {
        // Shared instance for the zero offset.
        public val UTC: UtcOffset = UtcOffset(Objects.requireNonNull(ZoneOffset.UTC))
    }
}
