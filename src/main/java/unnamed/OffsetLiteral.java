/*
 * Immutable Reference2 wrapping one packed offset long. Resolving returns the same instance
 * whatever tagged input it gets, and a visitor receives the instance itself.
 */
package unnamed;

/**
 * A literal offset.
 *
 * @property value The offset value as a packed long.
 */
public final class OffsetLiteral implements ComposeLambda3, Reference2 {
    public static final OffsetLiteral ZERO = new OffsetLiteral(0L);
    public final long value;

    public OffsetLiteral(long j) {
        this.value = j;
    }

    @Override
    public Reference2 resolve(TaggedWrapper tagged) {
        return this;
    }

    @Override
    public void accept(MiscLambda visitor) {
        visitor.invoke(this);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffsetLiteral)) {
            return false;
        }
        OffsetLiteral that = (OffsetLiteral) other;
        // Equality goes through Offset.equalOffsets, while hashCode hashes the raw long.
        return Offset.equalOffsets(this.value, that.value);
    }

    public int hashCode() {
        long j = this.value;
        return Long.hashCode(j);
    }

    public String toString() {
        return MessageFormatter.concat("OffsetLiteral(value=", Offset.describe(this.value), ")");
    }
}
