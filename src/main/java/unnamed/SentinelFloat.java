/*
 * Every instance equals every other and all share one constant hash, so any two are
 * interchangeable as map keys.
 */
package unnamed;

public final class SentinelFloat implements SentinelValue {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SentinelFloat)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.16f);
    }
}
