/*
 * Returns the single generated serializer object for the saved-state StringValue type.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.StringValue$$serializer;

public final class StringValueSerializerProvider {
    public final KSerializer serializer() {
        return StringValue$$serializer.INSTANCE;
    }
}
