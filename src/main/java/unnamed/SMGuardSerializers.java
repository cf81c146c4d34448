/*
 * Returns the generated SMGuard$Str serializer singleton as a SerializerContract.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Str$$serializer;

public final class SMGuardSerializers {
    public final SerializerContract serializer() {
        return SMGuard$Str$$serializer.INSTANCE;
    }
}
