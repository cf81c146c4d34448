/*
 * Polygon geometry type whose annotation names PolygonGeometrySerializer, with a shared companion
 * holder.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.PolygonGeometrySerializer;

@ii7(with = PolygonGeometrySerializer.class)
public interface PolygonGeometry extends GeoJsonGeometry {
    PolygonGeometryHolder Companion = PolygonGeometryHolder.INSTANCE;
}
