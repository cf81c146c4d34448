/*
 * Tracks the map camera geometry for a tile layer and caches values derived from the current
 * TileSource. updateSource is the entry point: when the snapshot's key differs, it closes the
 * cached projection reader, stores the new source, rebuilds layerSnapshot and drops the cached
 * corners and pending job. getReader lazily opens a projection for the current source, and
 * buildCorners uses it to project the four screen corners into geographic points, caching them
 * until the next source change.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.ULong;
import kotlin.collections.CollectionsKt;

public final class TileLayerState {
    /**
     * Volatile so a newly built snapshot is seen by readers on other threads.
     */
    public volatile MapViewportGeometry layerSnapshot;
    public ContextProvider cachedCorners;
    public MapProjectionHandle cachedReader;
    public boolean isDirty;
    public SessionInfo pendingJob;
    public TileSource sourceTile;
    public final LongState offsetState;
    /**
     * secondary holds the padding that getSnapshotTiles turns into insets subtracted from the
     * camera padding.
     */
    public final MultiPurposeHolder tileCache;

    public TileLayerState() {
        MultiPurposeHolder holder = new MultiPurposeHolder();
        holder.primary = new CameraPadding();
        holder.secondary = new CameraPadding();
        this.tileCache = holder;
        this.layerSnapshot = new MapViewportGeometry(new CameraPosition(null, 0.0d, null, 31), new EdgeInsets(), 0L);
        this.offsetState = androidx.compose.runtime.c.g(0L);
    }

    public final EdgeInsets getSnapshotTiles() {
        return CommonUtilsKt.toRect((CameraPadding) this.tileCache.secondary);
    }

    public final MapProjectionHandle getReader() {
        MapProjectionHandle mapProjectionHandle = this.cachedReader;
        // A null result is not cached, so the next call tries again to open the reader.
        if (mapProjectionHandle == null) {
            TileSource tileSource = this.sourceTile;
            if (tileSource != null) {
                CameraState3 cameraState3 = tileSource.camera;
                mapProjectionHandle = (MapProjectionHandle) ChatEventBus.runGuarded(null, null, new MapCommandFunction(6, cameraState3));
                if (mapProjectionHandle != null) {
                    this.cachedReader = mapProjectionHandle;
                }
            } else {
                mapProjectionHandle = null;
            }
        }
        return mapProjectionHandle;
    }

    public final void updateSource(MapHandle mapHandle) {
        mapHandle.getClass();
        TileSource tileSourceSnapshot = mapHandle.snapshot();
        long key = tileSourceSnapshot.key;
        TileSource tileSource = this.sourceTile;
        // With no current source the boxed value is null and never equal, so the first snapshot is
        // always applied.
        if (ULong.equals_impl(key, tileSource != null ? ULong.box_impl(tileSource.key) : null)) {
            return;
        }
        MapProjectionHandle mapProjectionHandle = this.cachedReader;
        if (mapProjectionHandle != null) {
            // The old reader is closed before it is dropped, since it belongs to the previous
            // source.
            mapProjectionHandle.close();
        }
        this.cachedReader = null;
        this.sourceTile = tileSourceSnapshot;
        EdgeInsets snapshotTiles = getSnapshotTiles();
        ArrayList emptyList = Tile.NO_TILES_AVAILABLE;
        ViewportState viewportState = tileSourceSnapshot.camera.viewport;
        // The center passes through swapPoint, and the viewport padding is reduced by the snapshot
        // insets.
        CameraPosition cameraPosition = new CameraPosition(CommonUtilsKt.swapPoint(viewportState.center), viewportState.zoom, viewportState.bearing, viewportState.pitch, CommonUtilsKt.subtractRects(viewportState.padding, snapshotTiles));
        CameraState3 cameraState3 = tileSourceSnapshot.camera;
        EdgeInsets edgeInsets = cameraState3.viewport.padding;
        TileId tileId = cameraState3.tileId;
        // The packed size stored with the snapshot comes from the tile id's x and y.
        this.layerSnapshot = new MapViewportGeometry(cameraPosition, edgeInsets, ComposeUtils.packTwoFloats(tileId.x, tileId.y));
        this.cachedCorners = null;
        this.pendingJob = null;
    }

    public final ContextProvider buildCorners() {
        ContextProvider contextProvider = this.cachedCorners;
        if (contextProvider == null) {
            MapProjectionHandle reader = getReader();
            ArrayList corners;
            // Corners go origin, width along, height along, then far corner; for a size of 800 by
            // 600 the points are (0,0), (800,0), (0,600), (800,600).
            if (reader != null) {
                ScreenPoint[] points = new ScreenPoint[4];
                long size = this.layerSnapshot.size;
                ArrayList emptyList = Tile.NO_TILES_AVAILABLE;
                double width = PackedSizes.width(size);
                double height = PackedSizes.height(size);
                points[0] = new ScreenPoint(0.0d, 0.0d);
                points[1] = new ScreenPoint(width, 0.0d);
                points[2] = new ScreenPoint(0.0d, height);
                points[3] = new ScreenPoint(width, height);
                Iterable iterable = CollectionsKt.listOf(points);
                corners = new ArrayList<>(CollectionsKt.m(iterable));
                for (ScreenPoint point : (Iterable<ScreenPoint>) iterable) {
                    point.getClass();
                    // Each projection runs under the reader's lock, and each result goes through
                    // swapPoint.
                    corners.add(CommonUtilsKt.swapPoint((LatLng) ChatEventBus.runGuarded(reader, reader.lock, new ProjectPointFunction(point, 1))));
                }
            } else {
                // Without a reader the shared empty list is cached too, so corners stay empty
                // until updateSource clears the cache.
                corners = Tile.NO_TILES_AVAILABLE;
            }
            contextProvider = new ContextProvider(corners);
            this.cachedCorners = contextProvider;
        }
        return contextProvider;
    }
}
