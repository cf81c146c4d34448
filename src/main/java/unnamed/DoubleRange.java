/*
 * A double value with bounds; range() gives their span, so min 2 and max 5 give 3.
 */
package unnamed;

public interface DoubleRange {
    double max();

    double min();

    double value();

    ConvertedValue convertFrom(ConvertInput input);

    default double range() {
        return max() - min();
    }
}
