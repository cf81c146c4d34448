/*
 * Wraps a ChildrenMeasurer and passes every density, layout-direction and result-building call
 * straight to it. The one method of its own, getItems, builds the child list for a list item on
 * first request. It reads the item's key and content type from a key index made once from the
 * source, asks the source for the item's content, and has the measurer collect the children for
 * that key and content. The list is then kept in an index cache, so later requests for the same
 * index return the stored list without building it again.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyLayoutMeasure implements SizedLayoutFactory {
    public final LazyLayoutSource source;
    public final ChildrenMeasurer measurer;
    /**
     * Made once from the source's factory in the constructor, so every getItems call reads keys
     * and content types from this single provider.
     */
    public final KeyIndex itemProvider;
    public final IndexCache itemCache;
    /**
     * Maps an item index to the child list built for it; this class only adds entries, so a stored
     * list is returned for the rest of this instance's life even if the item behind that index
     * changes.
     */
    public final IndexCache listCache;

    public LazyLayoutMeasure(LazyLayoutSource state, ChildrenMeasurer intervalContent) {
        this.source = state;
        this.measurer = intervalContent;
        this.itemProvider = (KeyIndex) state.keyIndexFactory.invoke();
        IndexCache emptyCache = CompositionPools.placeholder;
        this.itemCache = new IndexCache();
        this.listCache = new IndexCache();
    }

    /**
     * Like the other overrides here, adds no logic and returns exactly what the wrapped measurer
     * returns.
     */
    @Override
    public final MeasureResult createSizedWithModifier(int width,
                                            int height,
                                            InsetsVisibilityChecker alignmentLines,
                                            LambdaDispatcher placementBlock,
                                            Map horizontalAlignment,
                                            RenderLambda rtlOverride) {
        return this.measurer.createSizedWithModifier(width, height, alignmentLines, placementBlock, horizontalAlignment, rtlOverride);
    }

    @Override
    public final boolean isRtl() {
        return this.measurer.isRtl();
    }

    @Override
    public final float toPx2(float h) {
        return this.measurer.toPx2(h);
    }

    @Override
    public final long toTextUnit(float v) {
        return this.measurer.toTextUnit(v);
    }

    @Override
    public final long toDpSize(long l) {
        return this.measurer.toDpSize(l);
    }

    @Override
    public final int roundToPx(float v) {
        return this.measurer.roundToPx(v);
    }

    @Override
    public final MeasureResult createSizedWithMap(int width,
                                       int height,
                                       Map alignmentLines,
                                       Function1 placementBlock) {
        return this.measurer.createSizedWithMap(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final MeasureResult createSizedInternal(int width,
                                        int height,
                                        Map alignmentLines,
                                        Function1 placementBlock) {
        return this.measurer.createSizedInternal(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final float toPxFromSp(long l) {
        return this.measurer.toPxFromSp(l);
    }

    @Override
    public final long toPxSize(long size) {
        return this.measurer.toPxSize(size);
    }

    /**
     * Returns the child list for the item at index, building it only when listCache has no entry.
     */
    public final List getItems(int index) {
        IndexCache cache = this.listCache;
        List list = (List) (cache).get(index);
        if (list != null) {
            return list;
        }
        KeyIndex provider = this.itemProvider;
        // Key and content type are read before the content is built, because createItemContent
        // needs both and collectChildren is keyed by the same key.
        Object key = provider.getKey(index);
        Object contentType = provider.getContentType(index);
        Function2 content = this.source.createItemContent(index, key, contentType);
        ChildrenMeasurer measurer = this.measurer;
        List children = measurer.collectChildren(key, content);
        (cache).put(index, children);
        return children;
    }

    @Override
    public final float toDpFromSp(long l) {
        return this.measurer.toDpFromSp(l);
    }

    @Override
    public final float getDensity() {
        return this.measurer.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.measurer.getLayoutDirection();
    }

    @Override
    public final long toSpFromDp(float dp) {
        return this.measurer.toSpFromDp(dp);
    }

    @Override
    public final float toDpFromInt(int index) {
        return this.measurer.toDpFromInt(index);
    }

    @Override
    public final float toDpFromPx(float i) {
        return this.measurer.toDpFromPx(i);
    }

    @Override
    public final float getFontScale() {
        return this.measurer.getFontScale();
    }

}
