/*
 * Geometry type serialized through LineStringGeometrySerializer; Companion refers to the shared
 * LineStringGeometryCompanion instance.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.LineStringGeometrySerializer;

@Serializable(with = LineStringGeometrySerializer.class)
public interface LineStringGeometry extends GeoJsonGeometry {
    public static final LineStringGeometryCompanion Companion = LineStringGeometryCompanion.INSTANCE;
}
