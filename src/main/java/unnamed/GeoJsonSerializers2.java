/*
 * Hands out the GeoJSON object serializer singleton through a shared instance, building nothing
 * per call.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.GeoJsonObjectSerializer;

public final class GeoJsonSerializers2 {
    public static final GeoJsonSerializers2 instance = new GeoJsonSerializers2();

    public final KSerializer serializer() {
        return GeoJsonObjectSerializer.INSTANCE;
    }
}
