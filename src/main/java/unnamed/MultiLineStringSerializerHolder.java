/*
 * Each serializer() call returns the spatial-k MultiLineString serializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.maplibre.spatialk.geojson.serialization.MultiLineStringSerializer;

public final class MultiLineStringSerializerHolder {
    public final KSerializer serializer() {
        return MultiLineStringSerializer.INSTANCE;
    }
}
