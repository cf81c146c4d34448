/*
 * serializer() returns the shared CharArrayValue serializer singleton instead of creating one per
 * call.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.CharArrayValue$$serializer;

public final class CharArrayValueSerializerProvider {
    public final KSerializer serializer() {
        return CharArrayValue$$serializer.INSTANCE;
    }
}
