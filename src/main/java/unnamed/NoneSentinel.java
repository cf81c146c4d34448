/*
 * A singleton that is equal to any NoneSentinel, uses a fixed hash, and prints as "None".
 */
package unnamed;

public final class NoneSentinel implements Marker, Equatable, Hashable, ProbeResult {
    public static final NoneSentinel INSTANCE = new NoneSentinel();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoneSentinel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 233630406;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
