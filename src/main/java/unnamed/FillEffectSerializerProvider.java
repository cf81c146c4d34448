/*
 * Returns the single shared generated serializer instance for the fill effect type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.effects.FillEffect$$serializer;

public final class FillEffectSerializerProvider {
    public final KSerializer serializer() {
        return FillEffect$$serializer.INSTANCE;
    }
}
