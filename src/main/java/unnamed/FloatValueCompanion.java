/*
 * Returns the shared FloatValue serializer instance as a ValueSerializer.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.FloatValue$$serializer;

public final class FloatValueCompanion {
    public final ValueSerializer serializer() {
        return FloatValue$$serializer.INSTANCE;
    }
}
