package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/**
 * Keeps BlurLayers for a ProgressiveBlurNode: an index-addressed list filled on demand from the
 * node's layer pool, plus optional primary and secondary layers. reset returns every held layer to
 * the pool and clears the per-effect arrays, the render effect and the cached width. generation
 * and capacity are not changed by reset.
 */
public final class PooledItemCache {

    public final ProgressiveBlurNode node;
    public final ArrayList items = new ArrayList();
    public int capacity = 1;
    public BlurLayer primary;
    public final FloatAnimatable progress;
    public RenderEffectWrapper renderEffect;
    public int generation;
    public final String[] labels;
    public final int[] firstIndices;
    public final int[] secondIndices;
    public final EffectHandle[] holders;
    public float lastWidth;
    public BlurLayer secondary;

    public PooledItemCache(ProgressiveBlurNode node) {
        this.node = node;
        this.progress = androidx.compose.runtime.c.e(0.0f);
        this.generation = 1;
        this.labels = new String[]{"", ""};
        this.firstIndices = new int[]{-1, -1};
        this.secondIndices = new int[]{-1, -1};
        this.holders = new EffectHandle[2];
        this.lastWidth = Float.NaN;
    }

    /**
     * Grows the list one pooled layer at a time until index i exists. Example: an empty list and i
     * = 2 create three layers and return the third. A negative i skips the loop's growth and fails
     * in get.
     */
    public final BlurLayer getOrCreate(int i) {
        BlurLayerPool layerPool = this.node.getLayerPool();
        while (true) {
            ArrayList arrayList = this.items;
            if (arrayList.size() > i) {
                return (BlurLayer) arrayList.get(i);
            }
            // Layers are appended in order, so earlier indices are never replaced and each stays
            // the same object until reset.
            arrayList.add(layerPool.createLayer());
        }
    }

    /**
     * Releases the primary layer, then every listed layer, then the secondary layer to the pool,
     * nulling each reference so no layer is released twice by a later reset.
     */
    public final void reset() {
        BlurLayerPool layerPool = this.node.getLayerPool();
        BlurLayer layer = this.primary;
        if (layer != null) {
            layerPool.releaseLayer(layer);
        }
        this.primary = null;
        ArrayList arrayList = this.items;
        for (BlurLayer layer2 : (ArrayList<BlurLayer>) arrayList) {
            layerPool.releaseLayer(layer2);
        }
        // The list is cleared only after its layers are released, so the next getOrCreate call
        // draws fresh layers from the pool.
        arrayList.clear();
        BlurLayer layer3 = this.secondary;
        if (layer3 != null) {
            layerPool.releaseLayer(layer3);
        }
        this.secondary = null;
        ArraysKt.z(this.holders, null);
        ArraysKt.z(this.labels, "");
        ArraysKt.v(-1, this.firstIndices);
        ArraysKt.v(-1, this.secondIndices);
        this.renderEffect = null;
        // NaN restores the constructor's "no width yet" value for lastWidth.
        this.lastWidth = Float.NaN;
    }
}
