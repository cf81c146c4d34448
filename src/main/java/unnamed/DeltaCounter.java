/*
 * Mutable integer holder whose equality and hash follow count. A counter changed while it is a key
 * in a HashMap or HashSet can no longer be found by lookup.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter)other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + this.count + ')';
    }
}
