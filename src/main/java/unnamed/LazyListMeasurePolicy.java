/*
 * Measures a list of items in a single pass and places them through one output object. It converts
 * the content padding to pixels and shrinks the item constraints by that padding. Each index the
 * provider does not skip is measured once and cached per index; skipped indices contribute
 * nothing. The heights are written into the shared placement state in reverse order before the
 * offset calculator reads that state. The reported size is the widest placeable plus the
 * horizontal padding, and a height derived from the last placeable and the offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class LazyListMeasurePolicy implements LayoutMeasurePolicy {
    public final ContentPadding padding;
    public final ItemProvider itemProvider;
    public final AxisSpec axis;
    public final PlacementState placementState;
    public final OffsetCalculator offsetCalculator;

    public LazyListMeasurePolicy(ContentPadding padding, ItemProvider itemProvider, AxisSpec axis, PlacementState placementState, OffsetCalculator offsetCalculator) {
        this.padding = padding;
        this.itemProvider = itemProvider;
        this.axis = axis;
        this.placementState = placementState;
        this.offsetCalculator = offsetCalculator;
    }

    @Override
    public final MeasureOutcome measure(MeasureRequest measureRequest, long constraints) {
        ContentPadding contentPadding = this.padding;
        float top = contentPadding.topPadding();
        MeasureHost host = measureRequest.measureScope;
        int topPx = host.roundToPx(top);
        int bottomPx = host.roundToPx(contentPadding.bottomPadding());
        int startPx = host.roundToPx(SizeUtils.startPadding(contentPadding, host.getLayoutDirection()));
        int endPx = host.roundToPx(SizeUtils.endPadding(contentPadding, host.getLayoutDirection()));
        // Items get the max height minus the vertical padding, and the max width minus the
        // horizontal padding.
        int availableHeight = DpValue.maxHeight(constraints) - topPx - bottomPx;
        long itemConstraints = DpValue.copy(constraints, 0, DpValue.maxWidth(constraints) - startPx - endPx, 0, availableHeight, 5);
        ItemProvider provider = this.itemProvider;
        List indices = provider.indices();
        // With no indices, the layout is only as big as the padding and places nothing.
        if (indices.isEmpty()) {
            return MeasureFactory.layout(measureRequest, startPx + endPx, topPx + bottomPx, new MapCallback(29));
        }
        ArrayList placeables = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = ((Number) iterator.next()).intValue();
            List itemPlaceables;
            // Skipped indices add an empty list, so they take no space and leave no entries in the
            // heights map.
            if (!(Boolean) provider.skip.invoke(index)) {
                ContentScope contentScope = measureRequest.itemContent;
                CacheResultHolder cache = measureRequest.placeableCache;
                itemPlaceables = (List) cache.get(index);
                // On a cache miss, the item is subcomposed under its key and each measurable is
                // measured with the shared item constraints; the result is then cached, so later
                // passes reuse it for that index.
                if (itemPlaceables == null) {
                    Object key = contentScope.keyAt(index);
                    Object contentType = contentScope.contentTypeAt(index);
                    List measurables = host.subcompose(key, measureRequest.contentFactory.contentFor(index, key, contentType));
                    int size = measurables.size();
                    ArrayList measured = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        measured.add(((ByteSource) measurables.get(i)).seekTo(itemConstraints));
                    }
                    cache.put(index, measured);
                    itemPlaceables = measured;
                }
            } else {
                itemPlaceables = CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(placeables, itemPlaceables);
        }
        // If every index was skipped or produced nothing, the result falls back to the
        // padding-only size.
        if (placeables.isEmpty()) {
            return MeasureFactory.layout(measureRequest, startPx + endPx, topPx + bottomPx, new MeasureNoop(0));
        }
        int maxWidth = 0;
        Map heights = new LinkedHashMap<>();
        int count = placeables.size();
        for (int i = 0; i < count; i++) {
            PlaceableItem placeable = (PlaceableItem) placeables.get(i);
            maxWidth = Math.max(maxWidth, placeable.width);
            // The heights are keyed by reversed position: with 3 placeables, placeable 0 is stored
            // under key 2 and placeable 2 under key 0.
            heights.put(CollectionsKt.getLastIndex(placeables) - i, placeable.height);
        }
        boolean reversed = LayoutDirectionHolder.isReversed(this.axis);
        PlacementState state = this.placementState;
        state.getClass();
        ((MutableStateBox) state.offsets).setValue(heights);
        float offset = this.offsetCalculator.calculate(state, reversed, CollectionsKt.getLastIndex(placeables));
        // The height is the last placeable's height plus the offset's magnitude and the vertical
        // padding, capped at the max height; with no padding, a height of 40 and an offset of -25
        // give 65.
        int height = Math.min(DpValue.maxHeight(constraints), ((PlaceableItem) CollectionsKt.last(placeables)).height + (int) Math.abs(offset) + topPx + bottomPx);
        // The output keeps the placeables, the reverse flag, the final height and the pixel
        // paddings for the placement step.
        return MeasureFactory.layout(measureRequest, maxWidth + startPx + endPx, height, new MeasureOutput(placeables, reversed, height, bottomPx, topPx, startPx));
    }
}
