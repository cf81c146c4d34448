package unnamed;

import io.github.alexzhirkevich.compottie.internal.effects.BlurEffect$$serializer;

public final class BlurEffectSerializerHolder {
    /**
     * Returns the shared generated serializer instance instead of creating one per call.
     */
    public final TypeSerializer serializer() {
        return BlurEffect$$serializer.INSTANCE;
    }
}
