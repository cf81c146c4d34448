/*
 * Stateless value type in which every instance of exactly this class equals every other, and
 * hashCode is one constant computed from fixed floats.
 */
package unnamed;

public final class ZeroFloatPair {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ZeroFloatPair.class == other.getClass()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = (Float.hashCode(1.0F) * 31 + Float.hashCode(1.0F)) * 31;
        return Float.hashCode(0.0F) + hash;
    }
}
