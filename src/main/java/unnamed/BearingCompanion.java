/*
 * Hands out the shared generated serializer instance for Bearing values.
 */
package unnamed;

import org.maplibre.spatialk.units.Bearing$$serializer;

public final class BearingCompanion {
    public final KSerializer serializer() {
        return Bearing$$serializer.INSTANCE;
    }
}
