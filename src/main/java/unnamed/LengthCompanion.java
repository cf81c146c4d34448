/*
 * Returns the shared generated serializer for the spatialk Length unit type.
 */
package unnamed;

import org.maplibre.spatialk.units.Length$$serializer;

public final class LengthCompanion {
   public final xv3 serializer() {
      return Length$$serializer.INSTANCE;
   }
}
