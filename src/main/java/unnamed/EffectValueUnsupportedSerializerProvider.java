/*
 * Returns the single shared generated serializer for the unsupported effect value type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$Unsupported$$serializer;

public final class EffectValueUnsupportedSerializerProvider {
    public final TypeSerializer serializer() {
        return EffectValue$Unsupported$$serializer.INSTANCE;
    }
}
