/*
 * Singleton whose serializer() returns the spatialk MultiGeometrySerializer object, so callers can
 * reach it through an instance.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.MultiGeometrySerializer;

public final class MultiGeometrySerializerHolder {
    public static final MultiGeometrySerializerHolder instance = new MultiGeometrySerializerHolder();

    public final TypeSerializer serializer() {
        return MultiGeometrySerializer.INSTANCE;
    }
}
