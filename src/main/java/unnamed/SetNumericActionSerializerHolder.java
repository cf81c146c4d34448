/*
 * Returns the shared generated serializer for the state machine SetNumeric action.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$SetNumeric$$serializer;

public final class SetNumericActionSerializerHolder {
    public final xv3 serializer() {
        return SMAction$SetNumeric$$serializer.INSTANCE;
    }
}
