/*
 * Creates a new GeometryCollectionSerializer around the given element serializer on each call;
 * nothing is cached between calls.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.GeometryCollectionSerializer;

public final class GeometryCollectionSerializerFactory {
    public final <G> KSerializer serializer(KSerializer kSerializer) {
        return new GeometryCollectionSerializer<>(kSerializer);
    }
}
