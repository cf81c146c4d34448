/*
 * Exposes the generated EffectValue Slider serializer singleton as a KSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.effects.EffectValue$Slider$$serializer;

public final class SliderEffectSerializers {
    public final KSerializer serializer() {
        return EffectValue$Slider$$serializer.INSTANCE;
    }
}
