/*
 * Produces, on each call, a pair of a merged map and a sorted list. MapStyleBuilder.build receives
 * the captured inputs plus the current packed value of scaleState, together with a ListCollector
 * over a local list and a MapPutAction built on paint; its map is merged over the config's base
 * map, and the collected nodes are sorted with SortComparator2(17).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class MapSourceFactory implements Function0 {
    public final MapConfig2 config;
    public final AnnotatedText origin;
    public final TreeNode styleSource;
    public final ComposableFactory layerSpec;
    public final DensityScope2 projection;
    public final MutableState2 scaleState;
    public final BoundsSource bounds;
    public final BackingSet paint;
    public final float density;
    public final List extras;

    @Override
    public final Object invoke() {
        ArrayList<MutableNodeVector> nodes = new ArrayList<>();
        Map baseMap = ((MapWrapper) this.config).map;
        // scaleState is read at every invoke, so the result follows its latest value rather than
        // the one at construction.
        long packedSize = ((PackedSize) this.scaleState.getValue()).packedValue;
        ListCollector collector = new ListCollector(4, nodes);
        BackingSet paint = this.paint;
        MapPutAction putAction = new MapPutAction(paint, 1);
        // MapsKt.plus lets entries of the built map win over base map entries with the same key;
        // nodes is sorted only after build returns, so it includes whatever the collector added
        // during the build.
        return TuplesKt.to(MapsKt.plus(baseMap, MapStyleBuilder.build(this.origin, this.styleSource, this.layerSpec, this.projection, packedSize, this.bounds, paint, this.density, true, this.extras, collector, putAction, 128)),
                CollectionsKt.sortedWith(nodes, new SortComparator2(17)));
    }

    public MapSourceFactory(MapConfig2 mapConfig2, AnnotatedText personalizedMap, TreeNode lifecycleScope, ComposableFactory mapColors, DensityScope2 coroutinesRoot,
                            MutableState2 viewportSize, BoundsSource camera, BackingSet surfaceScope, float sizePx, List iosParams) {
        this.config = mapConfig2;
        this.origin = personalizedMap;
        this.styleSource = lifecycleScope;
        this.layerSpec = mapColors;
        this.projection = coroutinesRoot;
        this.scaleState = viewportSize;
        this.bounds = camera;
        this.paint = surfaceScope;
        this.density = sizePx;
        this.extras = iosParams;
    }
}
