/*
 * Marker interface for GeoJSON geometries that are serialized through MultiGeometrySerializer and
 * exposed via a Companion provider.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.MultiGeometrySerializer;

@Serializable(with = MultiGeometrySerializer.class)
public interface MultiGeometry extends GeoJsonGeometry {

    public static final MultiGeometrySerializerProvider Companion = MultiGeometrySerializerProvider.INSTANCE;
}
