/*
 * Reconciles the items of one lazy layout pass against the per-key entries in itemsByKey.
 * placeItems records the new placement scope and removes the key of every given item from
 * itemsByKey, collecting the other tracked keys into removedKeys. It then sorts and offsets the
 * pinned, before and after scratch lists and merges the before and after items into the passed
 * list. The scratch lists and removedKeys are cleared at the end of each full call. When
 * itemsByKey is empty, placeItems instead calls clearRemovedItems and returns early.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class LazyItemPlacer {
    /**
     * Scope passed to the previous placeItems call; placeItems swaps in the new one and sorts the
     * pinned lists by the old one.
     */
    public androidx.compose.foundation.lazy.layout.b placementScope;
    /**
     * Entries keyed by item key; placeItems removes the key of each item in the current list.
     */
    public final SparseObjectMap itemsByKey;
    /**
     * Scratch set that placeItems fills with tracked keys absent from the current item list; it is
     * cleared before placeItems returns.
     */
    public final MutableScatterSet removedKeys;
    /**
     * Scratch lists that placeItems sorts and offsets and then clears; the before and after items
     * are also merged into the caller's list.
     */
    public final ArrayList pinnedStartItems;
    public final ArrayList pinnedEndItems;
    public final ArrayList beforeItems;
    public final ArrayList afterItems;
    /**
     * Read only by getFirstItemOffset.
     */
    public final ArrayList nonPlacedItems;

    public LazyItemPlacer() {
        // Reading the shared defaults makes sure they are initialized first.
        long[] emptyMetadata = ScatterMapDefaults.emptyMetadata;
        this.itemsByKey = new SparseObjectMap();
        MutableScatterSet emptySet = ScatterSetDefaults.emptySet;
        this.removedKeys = new MutableScatterSet();
        this.pinnedStartItems = new ArrayList<>();
        this.pinnedEndItems = new ArrayList<>();
        this.beforeItems = new ArrayList<>();
        this.afterItems = new ArrayList<>();
        this.nonPlacedItems = new ArrayList<>();
    }

    /**
     * Adds the item's main-axis size with spacing to the running total in iArr[0] and returns the
     * new total floored at 0; the stored total is not floored. Example: total 10 and size 20 store
     * and return 30, while total 10 and size -25 store -15 but return 0.
     */
    public static final int placeItems$accumulateOffset(int[] iArr, LazyItem item, boolean z) {
        item.getClass();
        int previous = iArr[0];
        return Math.max(0, iArr[0] = PaintFactory.mainAxisSizeWithSpacing(item, z) + previous);
    }

    /**
     * Returns 0 when nonPlacedItems is empty; otherwise the first entry goes through requireNull.
     */
    public final long getFirstItemOffset() {
        ArrayList nonPlacedItems = this.nonPlacedItems;
        if (nonPlacedItems.size() > 0) {
            ComposeSupport.requireNull(nonPlacedItems.get(0));
            throw null;
        }
        return 0L;
    }

    /**
     * Takes this pass's measured items in layout order and adds the tracked before and after items
     * around them. The previous scope is kept in a local before the field is overwritten, because
     * the pinned comparators need it.
     */
    public final void placeItems(int index, int lastPinnedIndex, ArrayList items, androidx.compose.foundation.lazy.layout.b placementScope, PlacementContext placementContext, boolean isVertical, boolean reverseLayout, boolean isLookingAhead, int pinnedItemsBefore, int pinnedItemsAfter, boolean allowByLookAhead) {
        androidx.compose.foundation.lazy.layout.b placementScope2 = this.placementScope;
        this.placementScope = placementScope;
        // Reads the parent data of every placeable of every item before any tracking work.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            LazyItem item = (LazyItem) items.get(i);
            int count = PaintFactory.placeablesCount(item);
            for (int i2 = 0; i2 < count; i2++) {
                ((ItemPlaceable) ((MeasuredLazyItem) item).placeables.get(i2)).parentData();
            }
        }
        SparseObjectMap sparseObjectMap = this.itemsByKey;
        // With nothing tracked there is nothing to reconcile, so the call returns early and skips
        // all the clearing at the end.
        if (sparseObjectMap.isEmpty()) {
            clearRemovedItems();
            return;
        }
        LazyItem firstItem = (LazyItem) CollectionsKt.firstOrNull(items);
        // z is true for a reverse layout or any pass that is not a lookahead pass; it gates the
        // pinned step and the extra lookup after positioning each after item.
        boolean z = reverseLayout || !isLookingAhead;
        Object[] keys = sparseObjectMap.keys;
        long[] jArr = sparseObjectMap.metadata;
        int lastGroup = jArr.length - 2;
        MutableScatterSet mutableScatterSet = this.removedKeys;
        // Walk the hash table group by group; a control byte below 0x80 marks a full slot.
        if (lastGroup >= 0) {
            int i3 = 0;
            while (true) {
                long j = jArr[i3];
                // Only groups that pass the mask test are scanned slot by slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i4 is the slot count for this group: 8 for every group before lastGroup and
                    // 7 for lastGroup itself. Until the last group, i3 - lastGroup is negative and
                    // the shift gives 0; at the last group it is 0 and the shift gives 1. The loop
                    // breaks after that shorter group.
                    int i4 = 8 - ((~(i3 - lastGroup)) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        if ((j & 255) < 128) {
                            // Every full slot's key is copied, so removedKeys starts out as all
                            // tracked keys.
                            mutableScatterSet.add(keys[(i3 << 3) + i5]);
                        }
                        j >>= 8;
                    }
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i3 == lastGroup) {
                    break;
                } else {
                    i3++;
                }
            }
        }
        int size2 = items.size();
        for (int i6 = 0; i6 < size2; i6++) {
            LazyItem item = (LazyItem) items.get(i6);
            // Each key in this pass is taken out of removedKeys and itemsByKey, leaving
            // removedKeys with only the keys missing from items. Example: tracked keys A, B, C and
            // items A, C leave removedKeys = {B}.
            mutableScatterSet.remove(((MeasuredLazyItem) item).key);
            int count2 = PaintFactory.placeablesCount(item);
            for (int i7 = 0; i7 < count2; i7++) {
                ((ItemPlaceable) ((MeasuredLazyItem) item).placeables.get(i7)).parentData();
            }
            ComposeSupport.requireNull(sparseObjectMap.remove(((MeasuredLazyItem) item).key));
            Unit unit = Unit.INSTANCE;
        }
        // iArr[0] is the running main-axis total that placeItems$accumulateOffset shares across
        // the pinned, before and after steps.
        int[] iArr = new int[1];
        ArrayList arrayList = this.pinnedEndItems;
        ArrayList arrayList2 = this.pinnedStartItems;
        // Pinned lists are handled only when z holds, a previous scope exists and the caller
        // allows it; their comparators use the previous scope.
        if (z && placementScope2 != null && allowByLookAhead) {
            if (!arrayList2.isEmpty()) {
                if (arrayList2.size() > 1) {
                    CollectionsKt.sortWith(arrayList2, new ItemPlacementComparator(placementScope2, 2));
                }
                if (arrayList2.size() > 0) {
                    LazyItem item = (LazyItem) arrayList2.get(0);
                    placeItems$accumulateOffset(iArr, item, isVertical);
                    MeasuredLazyItem measuredItem = (MeasuredLazyItem) item;
                    Object info = sparseObjectMap.get(measuredItem.key);
                    info.getClass();
                    ComposeSupport.requireNull(info);
                    measuredItem.offsetAt(0);
                    throw null;
                }
                ArraysKt.v(0, iArr);
            }
            if (!arrayList.isEmpty()) {
                if (arrayList.size() > 1) {
                    CollectionsKt.sortWith(arrayList, new ItemPlacementComparator(placementScope2, 0));
                }
                if (arrayList.size() > 0) {
                    LazyItem item = (LazyItem) arrayList.get(0);
                    placeItems$accumulateOffset(iArr, item, isVertical);
                    PaintFactory.mainAxisSizeWithSpacing(item, isVertical);
                    MeasuredLazyItem measuredItem = (MeasuredLazyItem) item;
                    Object info = sparseObjectMap.get(measuredItem.key);
                    info.getClass();
                    ComposeSupport.requireNull(info);
                    measuredItem.offsetAt(0);
                    throw null;
                }
                ArraysKt.v(0, iArr);
            }
        }
        // Every key left in removedKeys is looked up in itemsByKey, and its entry is passed to
        // requireNull.
        Object[] elements = mutableScatterSet.elements;
        long[] jArr2 = mutableScatterSet.metadata;
        int lastGroup2 = jArr2.length - 2;
        if (lastGroup2 >= 0) {
            int i8 = 0;
            while (true) {
                long j2 = jArr2[i8];
                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i9 = 8 - ((~(i8 - lastGroup2)) >>> 31);
                    for (int i10 = 0; i10 < i9; i10++) {
                        if ((j2 & 255) < 128) {
                            ComposeSupport.requireNull(sparseObjectMap.get(elements[(i8 << 3) + i10]));
                        }
                        j2 >>= 8;
                    }
                    if (i9 != 8) {
                        break;
                    }
                }
                if (i8 == lastGroup2) {
                    break;
                } else {
                    i8++;
                }
            }
        }
        ArrayList arrayList3 = this.beforeItems;
        if (!arrayList3.isEmpty()) {
            if (arrayList3.size() > 1) {
                // Before items are sorted with the new scope, unlike the pinned lists.
                CollectionsKt.sortWith(arrayList3, new ItemPlacementComparator(placementScope, 3));
            }
            if (arrayList3.size() > 0) {
                LazyItem item = (LazyItem) arrayList3.get(0);
                Object info = sparseObjectMap.get(((MeasuredLazyItem) item).key);
                info.getClass();
                ComposeSupport.requireNull(info);
                placeItems$accumulateOffset(iArr, item, isVertical);
                if (reverseLayout) {
                    ((MeasuredLazyItem) (LazyItem) CollectionsKt.first(items)).offsetAt(0);
                }
                throw null;
            }
            ArraysKt.v(0, iArr);
        }
        ArrayList arrayList4 = this.afterItems;
        if (!arrayList4.isEmpty()) {
            if (arrayList4.size() > 1) {
                CollectionsKt.sortWith(arrayList4, new ItemPlacementComparator(placementScope, 1));
            }
            int size3 = arrayList4.size();
            for (int i11 = 0; i11 < size3; i11++) {
                LazyItem item = (LazyItem) arrayList4.get(i11);
                Object info = sparseObjectMap.get(((MeasuredLazyItem) item).key);
                info.getClass();
                ComposeSupport.requireNull(info);
                // Each after item is placed at the total it was added to, that is the new total
                // minus its own size. Example: sizes 10 then 20 give offsets 0 and 10.
                int accumulated = placeItems$accumulateOffset(iArr, item, isVertical);
                int mainAxisOffset = 0 - PaintFactory.mainAxisSizeWithSpacing(item, isVertical) + accumulated;
                ((MeasuredLazyItem) item).position(mainAxisOffset, index, lastPinnedIndex);
                if (z) {
                    Object animation = sparseObjectMap.get(((MeasuredLazyItem) item).key);
                    animation.getClass();
                    ComposeSupport.requireNull(animation);
                    throw null;
                }
            }
        }
        // Reversing the before items and inserting them at index 0, then appending the after
        // items, leaves the list as the before items in reverse sorted order, then the measured
        // items, then the after items.
        CollectionsKt.reverse(arrayList3);
        Unit unit = Unit.INSTANCE;
        items.addAll(0, arrayList3);
        items.addAll(arrayList4);
        // Scratch collections are emptied so the next call starts clean; the early return near the
        // top skips this.
        arrayList2.clear();
        arrayList.clear();
        arrayList3.clear();
        arrayList4.clear();
        mutableScatterSet.clear();
    }

    /**
     * Passes each stored value to requireNull, then empties itemsByKey; a map that is already
     * empty is left untouched.
     */
    public final void clearRemovedItems() {
        SparseObjectMap sparseObjectMap = this.itemsByKey;
        if (sparseObjectMap.size != 0) {
            Object[] values = sparseObjectMap.values;
            long[] jArr = sparseObjectMap.metadata;
            int lastGroup = jArr.length - 2;
            if (lastGroup >= 0) {
                int i = 0;
                while (true) {
                    long j = jArr[i];
                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Same group walk as in placeItems: 8 slots per group and 7 in the last.
                        int i2 = 8 - ((~(i - lastGroup)) >>> 31);
                        for (int i3 = 0; i3 < i2; i3++) {
                            if ((j & 255) < 128) {
                                ComposeSupport.requireNull(values[(i << 3) + i3]);
                                throw null;
                            }
                            j >>= 8;
                        }
                        if (i2 != 8) {
                            break;
                        }
                    }
                    if (i == lastGroup) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            sparseObjectMap.clear();
        }
    }
}
