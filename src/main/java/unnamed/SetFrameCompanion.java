/*
 * Companion accessor that returns the generated serializer singleton for the set-frame action.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$SetFrame$$serializer;

public final class SetFrameCompanion {
    public final KSerializer serializer() {
        return SMAction$SetFrame$$serializer.INSTANCE;
    }
}
