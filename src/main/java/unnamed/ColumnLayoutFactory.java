/*
 * Builds the MeasuredItem for index i of a vertical lazy layout, using itemCache so each index's
 * items are converted only once. On a cache miss, every ScalarSource from
 * lazyLayoutMeasure.getItems(i) is converted with convertRange(j) and the list is stored under i.
 * Later calls for the same index reuse that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ColumnLayoutFactory {
    public static final MeasuredItem createLayoutItem(LazyLayoutMeasure lazyLayoutMeasure, int i, long j, ItemKeyProvider keyProvider, long j2, Alignment3 alignment, LayoutDirection layoutDirection, int i2, IntCache itemCache) {
        List list;
        Orientation2 orientation = Orientation2.Vertical;
        Object key = keyProvider.keyAt(i);
        // A cached list is returned as is, so a different j on a later call for the same index
        // does not reconvert the items.
        List list2 = (List) itemCache.get(i);
        if (list2 == null) {
            List items = lazyLayoutMeasure.getItems(i);
            int size = items.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i3 = 0; i3 < size; i3++) {
                ScalarSource scalarSource = (ScalarSource) items.get(i3);
                arrayList.add(scalarSource.convertRange(j));
            }
            itemCache.set(i, arrayList);
            list = arrayList;
        } else {
            list = list2;
        }
        // The key is read from keyProvider on every call, even when the items come from the cache.
        return new MeasuredItem(i, i2, list, j2, key, alignment, layoutDirection);
    }
}
