/*
 * Returns the singleton SMConfig$$serializer instance, typed as JsonObjectCodec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMConfig$$serializer;

public final class SMConfigSerializerAccess {
    public final JsonObjectCodec serializer() {
        return SMConfig$$serializer.INSTANCE;
    }
}
