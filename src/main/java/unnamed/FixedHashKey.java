/*
 * Key whose instances are all equal; hashCode returns one constant, which keeps it consistent with
 * equals.
 */
package unnamed;

public final class FixedHashKey implements HashKey {

    public FixedHashKey() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedHashKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(0.08f);
    }
}
