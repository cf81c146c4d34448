/*
 * A combiner that ignores both inputs and always returns the packed scale factor for 1.0 by 1.0.
 * Every instance is equal to every other and prints as value 1.0.
 */
package unnamed;

public final class FixedScale implements LongCombiner2 {
    @Override
    public final long combine(long j, long j2) {
        return ScaleFactors.of(1.0f, 1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
