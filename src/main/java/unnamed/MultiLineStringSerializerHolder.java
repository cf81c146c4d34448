package unnamed;

import org.maplibre.spatialk.geojson.serialization.MultiLineStringSerializer;

public final class MultiLineStringSerializerHolder {
    /**
     * Always returns the shared MultiLineStringSerializer instance rather than creating one.
     */
    public final JsonObjectCodec serializer() {
        return MultiLineStringSerializer.INSTANCE;
    }
}
