/*
 * Returns the shared generated serializer for the state machine's set-progress action.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$SetProgress$$serializer;

public final class SetProgressActionSerializerHolder {
    public final KSerializer serializer() {
        return SMAction$SetProgress$$serializer.INSTANCE;
    }
}
