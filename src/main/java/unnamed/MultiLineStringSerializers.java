/*
 * Returns the GeoJSON library's singleton serializer for MultiLineString geometries.
 */
package unnamed;

import org.maplibre.spatialk.geojson.serialization.MultiLineStringSerializer;

public final class MultiLineStringSerializers {
   public final KSerializer serializer() {
      return MultiLineStringSerializer.INSTANCE;
   }
}
