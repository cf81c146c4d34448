/*
 * Layout policy that measures every child with the given constraints and sizes itself to the
 * largest child width and height. It also publishes that size into sizeState's measuredSize state.
 * Each of the four intrinsic methods returns the largest value of one per-child query, or 0 for no
 * children, and ignores the layout-direction argument. hasReported is shared across measure calls
 * and controls whether later passes may still publish.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StateMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * Becomes true after the first measure pass in which RequestMeasure.isRtl() returns true and
     * is never reset. From then on, only such passes publish the size.
     */
    public boolean hasReported;
    /**
     * Its measuredSize is treated as MutableState and receives the packed width and height.
     */
    public final ContentSizeHolder sizeState;

    public StateMeasurePolicy(ContentSizeHolder sizeState) {
        this.sizeState = sizeState;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int maxIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int result = ((ScalarSource) list.get(0)).getSize(i);
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int candidate = ((ScalarSource) list.get(i2)).getSize(i);
                if (candidate > result) {
                    result = candidate;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return result;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int maxIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int result = ((ScalarSource) list.get(0)).measureEnd(i);
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int candidate = ((ScalarSource) list.get(i2)).measureEnd(i);
                if (candidate > result) {
                    result = candidate;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return result;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final MeasureResult measure_3p2s80s(SizedLayoutFactory RequestMeasure, List list, long constraints) {
        // The children are measured in list order, and their placeables are kept for the placement
        // step.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int width = 0;
        int height = 0;
        for (int i = 0; i < size; i++) {
            Placeable placeable = ((ScalarSource) list.get(i)).convertRange(constraints);
            width = Math.max(width, placeable.a);
            height = Math.max(height, placeable.b);
            arrayList.add(placeable);
        }
        // The size is packed with the width in the high 32 bits and the height in the low 32 bits.
        if (RequestMeasure.isRtl()) {
            // An isRtl pass always publishes and latches the flag. A non-isRtl pass publishes only
            // while no isRtl pass has happened yet.
            this.hasReported = true;
            ((MutableState) this.sizeState.measuredSize).setValue(new IndexedValue2(height & 0xffffffffL | (long) width << 32));
        } else if (!this.hasReported) {
            ((MutableState) this.sizeState.measuredSize).setValue(new IndexedValue2(height & 0xffffffffL | (long) width << 32));
        }
        // The measured children go to placement with tag 1.
        return SizedLayoutFactory.createSizedDefault(RequestMeasure, width, height, new PlacementLambda(1, arrayList));
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicHeight(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int offset = ((ScalarSource) list.get(0)).getOffset(i);
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int offset2 = ((ScalarSource) list.get(i2)).getOffset(i);
                if (offset2 > offset) {
                    offset = offset2;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return offset;
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicWidth(LayoutDirectionAware layoutDirectionAware, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int result = ((ScalarSource) list.get(0)).measureStart(i);
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            int i2 = 1;
            while (true) {
                int candidate = ((ScalarSource) list.get(i2)).measureStart(i);
                if (candidate > result) {
                    result = candidate;
                }
                if (i2 == lastIndex) {
                    break;
                }
                i2++;
            }
        }
        return result;
    }
}
