/*
 * Returns the single shared generated serializer instance for the FireCustomEvent state-machine
 * action, typed as a JsonObjectCodec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$FireCustomEvent$$serializer;

public final class SMActionSerializerProvider {
    public final JsonObjectCodec serializer() {
        return SMAction$FireCustomEvent$$serializer.INSTANCE;
    }
}
