/*
 * Immutable holder of four longs with value equality over all four and a matching hash built with
 * multiplier 31.
 */
package unnamed;

public final class ULongQuad {
    public final long first;
    public final long fourth;
    public final long second;
    public final long third;

    public ULongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ULongQuad)) {
            return false;
        }
        ULongQuad uLongQuad = (ULongQuad) obj;
        // Fields are compared in the order first, second, third, fourth, stopping at the first
        // difference.
        if (this.first != uLongQuad.first) {
            return false;
        }
        if (this.second != uLongQuad.second) {
            return false;
        }
        if (this.third == uLongQuad.third) {
            return this.fourth == uLongQuad.fourth;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ((h(first)*31 + h(second))*31 + h(third))*31 + h(fourth); if all four hash
        // to 1, it gives 30784.
        int hash = Long.hashCode(this.first) * 31;
        return Long.hashCode(this.fourth) + ((hash + Long.hashCode(this.second)) * 31 + Long.hashCode(this.third)) * 31;
    }
}
