/*
 * Supplies the shared serializer instance for the saved-state IntValue type.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.IntValue$$serializer;

public final class IntValueSerializers {
    public final KSerializer serializer() {
        return IntValue$$serializer.INSTANCE;
    }
}
