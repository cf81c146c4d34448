/*
 * Singleton value with a fixed duration of 200 and interval of 8. Every instance equals every
 * other and hashes alike, and toString reports those two numbers.
 */
package unnamed;

public final class TileAnimationSpec {
    public static final TileAnimationSpec INSTANCE = new TileAnimationSpec();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileAnimationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the constants as interval plus 31 times duration, so the hash never varies.
        return Long.hashCode(8) + (Long.hashCode(200) * 31);
    }

    @Override
    public String toString() {
        return "TileAnimationSpec(duration=200, interval=8)";
    }
}
