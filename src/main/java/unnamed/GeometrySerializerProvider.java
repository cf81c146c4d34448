/*
 * Singleton that hands out the shared GeometrySerializer for GeoJSON geometry values.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.GeometrySerializer;

public final class GeometrySerializerProvider {
    public static final GeometrySerializerProvider INSTANCE = new GeometrySerializerProvider();

    public final KSerializer serializer() {
        return GeometrySerializer.INSTANCE;
    }
}
