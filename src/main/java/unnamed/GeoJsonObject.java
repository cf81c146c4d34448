/*
 * GeoJSON object contract exposing JSON content and a bounding box, serialized through
 * GeoJsonObjectSerializer, with one shared companion instance.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.GeoJsonObjectSerializer;

@SerializableWith(with = GeoJsonObjectSerializer.class)
public interface GeoJsonObject {
    GeoJsonObjectCompanion Companion = GeoJsonObjectCompanion.INSTANCE;

    GeoJsonContent getJsonContent();

    GeoBounds getBoundingBox();
}
