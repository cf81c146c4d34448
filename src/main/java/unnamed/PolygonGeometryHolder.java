/*
 * Singleton whose serializer() hands out the shared PolygonGeometrySerializer instance for polygon
 * geometry.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.PolygonGeometrySerializer;

public final class PolygonGeometryHolder {
    public static final PolygonGeometryHolder INSTANCE = new PolygonGeometryHolder();

    public final ValueSerializer serializer() {
        return PolygonGeometrySerializer.INSTANCE;
    }
}
