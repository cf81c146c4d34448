/*
 * Returns the generated serializer singleton for the string state-machine input.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInput$Str$$serializer;

public final class SMInputStrSerializerHolder {
    public final xv3 serializer() {
        return SMInput$Str$$serializer.INSTANCE;
    }
}
