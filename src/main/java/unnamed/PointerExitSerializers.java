/*
 * Returns the generated serializer singleton for the state-machine pointer-exit interaction
 * through an instance accessor.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$PointerExit$$serializer;

public final class PointerExitSerializers {
    public final TypeSerializer serializer() {
        return SMInteraction$PointerExit$$serializer.INSTANCE;
    }
}
