/*
 * Immutable pair of two nullable objects, with value equality, a symmetric XOR hash and a "Pair{a
 * b}" text form.
 */
package unnamed;

import java.util.Objects;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof final ObjectPair other)) {
            return false;
        }
        // Objects.equals lets null elements match, so (null, null) equals (null, null).
        return Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        final Object first = this.first;
        final int n = (first == null) ? 0 : first.hashCode();
        final Object second = this.second;
        // A null element hashes as 0. Because XOR is symmetric, (a, b) and (b, a) share a hash,
        // and (x, x) hashes to 0.
        return n ^ ((second != null) ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
