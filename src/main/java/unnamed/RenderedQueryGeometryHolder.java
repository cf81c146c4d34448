/*
 * Turns a point or box query on the rendered map into a MapLibre native query geometry, and owns
 * every native struct it allocates along the way. The constructor records each screen point,
 * screen box and geometry in nativeHandles. close releases every recorded handle, so the holder
 * must be closed once the geometry is no longer used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.bytedeco.javacpp.Pointer;
import org.maplibre.nativeffi.internal.javacpp.MaplibreNativeC;

public final class RenderedQueryGeometryHolder implements AutoCloseable {

    /**
     * Holds every native struct this object creates, including intermediate structs that the
     * geometry refers to, until close.
     */
    public final ArrayList nativeHandles = new ArrayList();

    public final MaplibreNativeC.mln_rendered_query_geometry geometry;

    public RenderedQueryGeometryHolder(RenderedQuery query) {
        MaplibreNativeC.mln_rendered_query_geometry queryGeometry;
        if (query instanceof PointQuery) {
            MaplibreNativeC.mln_rendered_query_geometry pointGeometry = MaplibreNativeC.mln_rendered_query_geometry_point(toScreenPoint(((PointQuery) query).point));
            pointGeometry.getClass();
            this.nativeHandles.add(pointGeometry);
            queryGeometry = pointGeometry;
        } else {
            // Only PointQuery and BoxQuery are handled; any other query type ends in
            // CoroutineUtils.unreachable.
            if (!(query instanceof BoxQuery)) {
                CoroutineUtils.unreachable();
                throw null;
            }
            ScreenBox box = ((BoxQuery) query).box;
            // A box query allocates four native structs: two corner points from toScreenPoint, the
            // box itself and then the box geometry.
            MaplibreNativeC.mln_screen_box screenBox = new MaplibreNativeC.mln_screen_box().min(toScreenPoint(box.min)).max(toScreenPoint(box.max));
            screenBox.getClass();
            this.nativeHandles.add(screenBox);
            MaplibreNativeC.mln_rendered_query_geometry boxGeometry = MaplibreNativeC.mln_rendered_query_geometry_box(screenBox);
            boxGeometry.getClass();
            this.nativeHandles.add(boxGeometry);
            queryGeometry = boxGeometry;
        }
        this.geometry = queryGeometry;
    }

    @Override
    public final void close() {
        Iterator it = CollectionsKt.f(this.nativeHandles).iterator();
        while (it.hasNext()) {
            ((Pointer) it.next()).close();
        }
    }

    /**
     * Allocates a native screen point and registers it for release, so callers do not close it
     * separately.
     */
    public final MaplibreNativeC.mln_screen_point toScreenPoint(GeoPoint2 coordinate) {
        MaplibreNativeC.mln_screen_point screenPoint = new MaplibreNativeC.mln_screen_point().x(coordinate.x).y(coordinate.y);
        screenPoint.getClass();
        this.nativeHandles.add(screenPoint);
        return screenPoint;
    }
}
