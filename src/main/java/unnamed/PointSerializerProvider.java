/*
 * Returns the shared PointSerializer singleton rather than creating one per call.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.PointSerializer;

public final class PointSerializerProvider {
    public final KSerializer serializer() {
        return PointSerializer.INSTANCE;
    }
}
