/*
 * Supplies spatialk's MultiPolygonSerializer singleton wherever a ValueSerializer is expected.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.MultiPolygonSerializer;

public final class MultiPolygonSerializerProvider {
    public final ValueSerializer serializer() {
        return MultiPolygonSerializer.INSTANCE;
    }
}
