/*
 * Returns the shared SavedStateValue$$serializer.INSTANCE singleton from serializer(); nothing is
 * created per call.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.SavedStateValue$$serializer;

public final class SavedStateValueSerializers {
    public final KSerializer serializer() {
        return SavedStateValue$$serializer.INSTANCE;
    }
}
