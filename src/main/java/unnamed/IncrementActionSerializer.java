/*
 * Returns the shared serializer instance for the state machine's Increment action, typed as a
 * JsonObjectCodec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$Increment$$serializer;

public final class IncrementActionSerializer {

    public final JsonObjectCodec serializer() {
        return SMAction$Increment$$serializer.INSTANCE;
    }
}
