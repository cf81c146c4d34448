/*
 * Returns the single shared generated serializer for the URL action of the state machine.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$Url$$serializer;

public final class SMActionUrlSerializerProvider {
    public final TypeSerializer serializer() {
        return SMAction$Url$$serializer.INSTANCE;
    }
}
