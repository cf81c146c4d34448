/*
 * Returns the generated serializer singleton for the fire-custom-event action type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$FireCustomEvent$$serializer;

public final class FireCustomEventSerializers {
    public final KSerializer serializer() {
        return SMAction$FireCustomEvent$$serializer.INSTANCE;
    }
}
