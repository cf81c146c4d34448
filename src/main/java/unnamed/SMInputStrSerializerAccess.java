/*
 * Returns the singleton SMInput$Str$$serializer instance, typed as JsonObjectCodec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInput$Str$$serializer;

public final class SMInputStrSerializerAccess {
    public final JsonObjectCodec serializer() {
        return SMInput$Str$$serializer.INSTANCE;
    }
}
