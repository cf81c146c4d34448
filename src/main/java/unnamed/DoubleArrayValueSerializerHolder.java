/*
 * Returns the shared generated serializer instance for DoubleArrayValue on each call.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.DoubleArrayValue$$serializer;

public final class DoubleArrayValueSerializerHolder {
    public final KSerializer serializer() {
        return DoubleArrayValue$$serializer.INSTANCE;
    }
}
