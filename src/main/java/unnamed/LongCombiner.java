/*
 * Functional interface that merges two long spacing values into one result, given a layout
 * direction.
 */
package unnamed;

public interface LongCombiner {
    long combine(long verticalSpacing, long horizontalSpacing, DirectionMode layoutDirection);
}
