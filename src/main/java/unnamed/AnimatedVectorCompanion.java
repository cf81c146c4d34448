/*
 * Returns the shared serializer singleton for the animated vector type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorN$Animated$$serializer;

public final class AnimatedVectorCompanion {
    public final KSerializer serializer() {
        return AnimatedVectorN$Animated$$serializer.INSTANCE;
    }
}
