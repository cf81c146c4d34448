/*
 * Supplies the shared generated serializer for compottie's LayerEffect.Unsupported as a
 * KSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect$Unsupported$$serializer;

public final class UnsupportedEffectSerializers {
    public final KSerializer serializer() {
        return LayerEffect$Unsupported$$serializer.INSTANCE;
    }
}
