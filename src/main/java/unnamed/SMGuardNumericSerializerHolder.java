/*
 * Exposes the generated serializer singleton for the state machine's numeric guard.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Numeric$$serializer;

public final class SMGuardNumericSerializerHolder {
    public final ModelSerializer serializer() {
        return SMGuard$Numeric$$serializer.INSTANCE;
    }
}
