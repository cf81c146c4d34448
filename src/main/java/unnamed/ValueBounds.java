package unnamed;

/**
 * Describes a numeric range by its minimum, maximum and step, and can produce a MutableYRange for
 * a RangeTarget.
 */
public interface ValueBounds {
    double min();
    double max();
    double step();

    MutableYRange toEvaluator(RangeTarget target);

    default double span() {
        return max() - min();
    }
}
