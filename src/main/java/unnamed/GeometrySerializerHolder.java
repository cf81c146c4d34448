/*
 * A singleton whose serializer method returns the spatialk single-geometry GeoJSON serializer,
 * typed as JsonObjectCodec.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.SingleGeometrySerializer;

public final class GeometrySerializerHolder {
    public static final GeometrySerializerHolder INSTANCE = new GeometrySerializerHolder();

    public final JsonObjectCodec serializer() {
        return SingleGeometrySerializer.INSTANCE;
    }
}
