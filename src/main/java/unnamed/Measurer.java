/*
 * Measures a lazy layout from a policy and packed content offset.
 */
package unnamed;

public interface Measurer {
    MeasureResult measure(LazyLayoutMeasure policy, long contentOffset);
}
