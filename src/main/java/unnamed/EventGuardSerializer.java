/*
 * Returns the shared serializer instance for the state machine's Event guard, typed as a
 * JsonObjectCodec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMGuard$Event$$serializer;

public final class EventGuardSerializer {

    public final JsonObjectCodec serializer() {
        return SMGuard$Event$$serializer.INSTANCE;
    }
}
