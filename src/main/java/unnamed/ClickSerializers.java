/*
 * Returns the generated serializer singleton for the click interaction type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.statemachine.SMInteraction$Click$$serializer;

public final class ClickSerializers {
    public final KSerializer serializer() {
        return SMInteraction$Click$$serializer.INSTANCE;
    }
}
