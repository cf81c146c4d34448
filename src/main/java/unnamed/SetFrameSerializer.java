/*
 * Gives access to the generated serializer singleton for the SetFrame state-machine action.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$SetFrame$$serializer;

public final class SetFrameSerializer {
    public final ValueSerializer serializer() {
        return SMAction$SetFrame$$serializer.INSTANCE;
    }
}
