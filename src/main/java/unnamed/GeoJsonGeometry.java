/*
 * Its Companion exposes the shared GeometrySerializerProvider, and the annotation routes
 * serialization through GeometrySerializer.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.GeometrySerializer;

/**
 * GeoJSON geometry object.
 */
@Serializable(with = GeometrySerializer.class)
public interface GeoJsonGeometry extends GeoJsonObject {
    public static final GeometrySerializerProvider Companion = GeometrySerializerProvider.INSTANCE;
}
