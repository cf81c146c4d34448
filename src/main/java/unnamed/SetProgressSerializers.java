/*
 * Returns the generated serializer singleton for the state-machine set-progress action through an
 * instance accessor.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$SetProgress$$serializer;

public final class SetProgressSerializers {
    public final TypeSerializer serializer() {
        return SMAction$SetProgress$$serializer.INSTANCE;
    }
}
