/*
 * Companion accessor that returns the generated serializer singleton for the color effect value.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$Color$$serializer;

public final class EffectColorCompanion {
    public final KSerializer serializer() {
        return EffectValue$Color$$serializer.INSTANCE;
    }
}
