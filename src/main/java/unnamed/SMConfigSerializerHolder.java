/*
 * Returns the generated SMConfig serializer singleton.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMConfig$$serializer;

public final class SMConfigSerializerHolder {
    public final xv3 serializer() {
        return SMConfig$$serializer.INSTANCE;
    }
}
