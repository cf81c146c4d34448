/*
 * Stateless layout policy that measures every child with the incoming constraints and sizes itself
 * to the largest child width and the largest child height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * A single shared instance is enough because the policy keeps no state.
     */
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override // unnamed.IntrinsicMeasurePolicy
    public final MeasureResult measure_3p2s80s(SizedLayoutFactory RequestMeasure, List list, long constraints) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int width = 0;
        int height = 0;
        // Example: children of 40x10 and 20x30 give 40x30. With no children, the result is 0x0.
        for (int i = 0; i < size; i++) {
            Placeable placeable = ((ScalarSource) list.get(i)).convertRange(constraints);
            width = Math.max(width, placeable.a);
            height = Math.max(height, placeable.b);
            arrayList.add(placeable);
        }
        // The measured children go to placement in measurement order, with tag 7.
        return SizedLayoutFactory.createSizedDefault(RequestMeasure, width, height, new PlacementLambda(7, arrayList));
    }
}
