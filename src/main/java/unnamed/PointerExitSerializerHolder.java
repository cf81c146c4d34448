/*
 * Returns the shared generated serializer for the state machine's pointer-exit interaction.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$PointerExit$$serializer;

public final class PointerExitSerializerHolder {
    public final KSerializer serializer() {
        return SMInteraction$PointerExit$$serializer.INSTANCE;
    }
}
