/*
 * Returns the single shared serializer instance for animated color values, creating nothing per
 * call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedColor$Animated$$serializer;

public final class AnimatedColorSerializerProvider {
    public final KSerializer serializer() {
        return AnimatedColor$Animated$$serializer.INSTANCE;
    }
}
