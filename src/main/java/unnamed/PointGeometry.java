/*
 * GeoJSON point geometry type, serialized by PointGeometrySerializer, with a shared companion
 * singleton.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.PointGeometrySerializer;

@SerializableWith(with = PointGeometrySerializer.class)
public interface PointGeometry extends GeoJsonGeometry {
    public static final PointGeometryCompanion Companion = PointGeometryCompanion.INSTANCE;
}
