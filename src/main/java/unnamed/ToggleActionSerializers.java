/*
 * Exposes the generated SMAction Toggle serializer singleton as a KSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMAction$Toggle$$serializer;

public final class ToggleActionSerializers {
    public final KSerializer serializer() {
        return SMAction$Toggle$$serializer.INSTANCE;
    }
}
