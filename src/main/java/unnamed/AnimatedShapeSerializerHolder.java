/*
 * Returns the shared generated serializer instance for the default animated shape variant.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedShape$Default$$serializer;

public final class AnimatedShapeSerializerHolder {
    public final KSerializer serializer() {
        return AnimatedShape$Default$$serializer.INSTANCE;
    }
}
