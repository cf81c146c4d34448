/*
 * Literal expression holding a Kotlin Duration; evaluating it yields an animatable of the
 * duration's whole milliseconds, and equality, hashing and text all go through Duration.
 */
package unnamed;

import kotlin.time.Duration;

public final class MillisecondsLiteral implements ExpressionValue {
    public static final ContextProvider converter = new ContextProvider(new ConverterInit(14));
    /**
     * Raw inline-class form of a Duration, so it must be read with Duration functions and not as
     * plain milliseconds.
     */
    public final long value;

    public MillisecondsLiteral(long value) {
        this.value = value;
    }

    @Override
    public final Reference2 evaluate(TaggedWrapper wrapper) {
        IdProvider provider = AnimatableFloat.idProvider;
        // Whole milliseconds truncate: 1.5 seconds gives 1500 and 1999 microseconds gives 1. The
        // wrapper argument is not read.
        AnimatableFloat animatable =
                AnimatableFactory.ofLong(Duration.getInWholeMilliseconds_impl(value));
        animatable.getClass();
        return animatable;
    }

    @Override
    public final void accept(MiscLambda visitor) {
        visitor.invoke(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MillisecondsLiteral)) {
            return false;
        }
        MillisecondsLiteral other = (MillisecondsLiteral) obj;
        if (!Duration.equals_impl0(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Duration.hashCode_impl(value);
    }

    @Override
    public final String toString() {
        // For example, a value of 1500 milliseconds prints as MillisecondsLiteral(value=1.5s).
        return MessageFormatter.concat("MillisecondsLiteral(value=", Duration.toString_impl(value), ")");
    }
}
