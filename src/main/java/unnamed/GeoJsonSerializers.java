/*
 * Builds a GeoJSON FeatureCollection serializer from two element serializers, rejecting a null
 * argument with a NullPointerException.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.FeatureCollectionSerializer;

public final class GeoJsonSerializers {
    public final <G, P> TypedSerializer serializer(TypedSerializer kSerializer, TypedSerializer kSerializer2) {
        kSerializer.getClass();
        kSerializer2.getClass();
        return new FeatureCollectionSerializer<>(kSerializer, kSerializer2);
    }
}
