/*
 * Exposes the generated serializer instance for the state-machine Url action.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$Url$$serializer;

public final class UrlActionSerializers {
    public final JsonObjectCodec serializer() {
        return SMAction$Url$$serializer.INSTANCE;
    }
}
