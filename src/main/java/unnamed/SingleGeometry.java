/*
 * Geometry interface serialized through SingleGeometrySerializer, exposing the
 * SingleGeometryCompanion singleton as Companion.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.SingleGeometrySerializer;

@SerializedWith(with = SingleGeometrySerializer.class)
public interface SingleGeometry extends GeoJsonGeometry {

    SingleGeometryCompanion Companion = SingleGeometryCompanion.INSTANCE;
}
