/*
 * Companion accessor that returns the shared generated serializer instance for
 * SavedStateArrayValue.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.SavedStateArrayValue$$serializer;

public final class SavedStateArrayValueCompanion {
    public final InlineSerializer serializer() {
        return SavedStateArrayValue$$serializer.INSTANCE;
    }
}
