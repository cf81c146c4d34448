/*
 * Returns the shared generated serializer instance for the OnComplete state-machine interaction.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$OnComplete$$serializer;

public final class OnCompleteSerializerHolder {
    public final KSerializer serializer() {
        return SMInteraction$OnComplete$$serializer.INSTANCE;
    }
}
