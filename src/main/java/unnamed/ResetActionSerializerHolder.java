/*
 * Exposes the generated serializer singleton for the state machine's reset action.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$Reset$$serializer;

public final class ResetActionSerializerHolder {
    public final ModelSerializer serializer() {
        return SMAction$Reset$$serializer.INSTANCE;
    }
}
