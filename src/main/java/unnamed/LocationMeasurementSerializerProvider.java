/*
 * Returns the generated serializer singleton for MapLibre Compose's LocationMeasurement type.
 */
package unnamed;

import org.maplibre.compose.location.LocationMeasurement$$serializer;

public final class LocationMeasurementSerializerProvider {
    public final xv3 serializer() {
        return LocationMeasurement$$serializer.INSTANCE;
    }
}
