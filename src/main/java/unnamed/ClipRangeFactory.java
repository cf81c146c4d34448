/*
 * Builds ClipRange values from two fixed default numbers and two caller bounds, using a bit mask
 * to null out individual slots.
 */
package unnamed;

public final class ClipRangeFactory {
    public static final ClipRangeFactory INSTANCE = new ClipRangeFactory();

    static {
        Object unused = ClipRangeDefaults.INSTANCE;
    }

    // Each set bit of mask leaves the matching value null
    public static ClipRange create(ClipRangeFactory clipRangeFactory, Double lower, Double upper, int mask) {
        Double defaultFirst = 0.0;
        Double defaultSecond = 86400.0;
        // Bit 1 clears the first slot, bit 2 the second, bit 4 the third and bit 8 the fourth; for
        // example mask 5 yields (null, 86400.0, null, upper).
        Double first = (mask & 1) != 0 ? null : defaultFirst;
        Double second = (mask & 2) != 0 ? null : defaultSecond;
        Double third = (mask & 4) != 0 ? null : lower;
        Double fourth = (mask & 8) != 0 ? null : upper;
        clipRangeFactory.getClass();
        return new ClipRange(first, second, third, fourth);
    }
}
