/*
 * A singleton whose serializer() hands back the shared MultiGeometrySerializer object, the same
 * one on every call.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.MultiGeometrySerializer;

public final class MultiGeometrySerializerProvider {
    public static final MultiGeometrySerializerProvider INSTANCE = new MultiGeometrySerializerProvider();

    public final TypedSerializer serializer() {
        return MultiGeometrySerializer.INSTANCE;
    }
}
