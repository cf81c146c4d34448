/*
 * Returns the generated serializer singleton for the boolean guard type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Bool$$serializer;

public final class GuardSerializerHolder {
    public final TypeSerializer serializer() {
        return SMGuard$Bool$$serializer.INSTANCE;
    }
}
