/*
 * Derives all four intrinsic sizes from a single measure function. Each default method wraps every
 * measurable in a MeasureWrapper tagged with the bound (Min or Max) and the dimension being asked
 * for. It then builds constraints from the given cross-axis size, runs measure_3p2s80s in a
 * DelegatingMeasureScope that carries the node's layout direction, and reads the height or width
 * of the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    /**
     * The only abstract member: implementations supply the real measurement, and all four
     * intrinsic queries reuse it.
     */
    MeasureResult measure_3p2s80s(SizedLayoutFactory scope, List measurables, long constraints);

    default int maxIntrinsicHeight(LayoutDirectionAware nodeCoordinator, List measurables, int width) {
        // Presized to the input; an empty list still produces a measure call, with no children.
        ArrayList measuresWrappers = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            ScalarSource scalarSource = (ScalarSource) measurables.get(i);
            IntrinsicBound bound = IntrinsicBound.Max;
            IntrinsicDimension dimension = IntrinsicDimension.Height;
            // The bound and dimension travel with each child, so the measure function sees which
            // of the four queries is being answered.
            measuresWrappers.add(new MeasureWrapper(scalarSource, bound, dimension, 0));
        }
        // Only the maximum width is given; the mask leaves the other bounds at their defaults.
        long constraints;
        constraints = ConstraintsFactory.createConstraints(0, width, 0, 0, 13);
        // For a height query only the result's height is returned, and its width is ignored.
        return measure_3p2s80s(new DelegatingMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), measuresWrappers, constraints).getHeight();
    }

    default int maxIntrinsicWidth(LayoutDirectionAware nodeCoordinator, List measurables, int height) {
        ArrayList measuresWrappers = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            ScalarSource scalarSource = (ScalarSource) measurables.get(i);
            IntrinsicBound bound = IntrinsicBound.Max;
            IntrinsicDimension dimension = IntrinsicDimension.Width;
            measuresWrappers.add(new MeasureWrapper(scalarSource, bound, dimension, 0));
        }
        // Only the maximum height is given; the mask leaves the other bounds at their defaults.
        long constraints;
        constraints = ConstraintsFactory.createConstraints(0, 0, 0, height, 7);
        // Returns the measured width for the given height, and the height of the result is
        // ignored.
        return measure_3p2s80s(new DelegatingMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), measuresWrappers, constraints).getWidth();
    }

    default int minIntrinsicHeight(LayoutDirectionAware nodeCoordinator, List measurables, int width) {
        ArrayList measuresWrappers = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            ScalarSource scalarSource = (ScalarSource) measurables.get(i);
            IntrinsicBound bound = IntrinsicBound.Min;
            IntrinsicDimension dimension = IntrinsicDimension.Height;
            measuresWrappers.add(new MeasureWrapper(scalarSource, bound, dimension, 0));
        }
        long constraints;
        // Uses the same width-only constraints as maxIntrinsicHeight; only the Min bound on each
        // wrapper differs.
        constraints = ConstraintsFactory.createConstraints(0, width, 0, 0, 13);
        return measure_3p2s80s(new DelegatingMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), measuresWrappers, constraints).getHeight();
    }

    default int minIntrinsicWidth(LayoutDirectionAware nodeCoordinator, List measurables, int height) {
        ArrayList measuresWrappers = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            ScalarSource scalarSource = (ScalarSource) measurables.get(i);
            IntrinsicBound bound = IntrinsicBound.Min;
            IntrinsicDimension dimension = IntrinsicDimension.Width;
            measuresWrappers.add(new MeasureWrapper(scalarSource, bound, dimension, 0));
        }
        long constraints;
        // Uses the same height-only constraints as maxIntrinsicWidth; the wrappers carry Min
        // instead of Max.
        constraints = ConstraintsFactory.createConstraints(0, 0, 0, height, 7);
        return measure_3p2s80s(new DelegatingMeasureScope(nodeCoordinator, nodeCoordinator.getLayoutDirection()), measuresWrappers, constraints).getWidth();
    }
}
