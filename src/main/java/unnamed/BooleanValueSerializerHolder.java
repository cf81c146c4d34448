/*
 * Returns the shared serializer singleton for the saved-state boolean value wrapper.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.BooleanValue$$serializer;

public final class BooleanValueSerializerHolder {
   public final xv3 serializer() {
      return BooleanValue$$serializer.INSTANCE;
   }
}
