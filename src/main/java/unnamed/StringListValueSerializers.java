/*
 * Returns the generated serializer singleton for StringListValue, which is the same object on
 * every call.
 */
package unnamed;

import androidx.savedstate.serialization.serializers.StringListValue$$serializer;

public final class StringListValueSerializers {
    public final InlineSerializer serializer() {
        return StringListValue$$serializer.INSTANCE;
    }
}
