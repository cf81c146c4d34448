/*
 * Returns the one shared AnimatedShape$Animated$$serializer instance through an xv3-typed
 * accessor.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedShape$Animated$$serializer;

public final class AnimatedShapeSerializerHolder2 {

    public final xv3 serializer() {
        return AnimatedShape$Animated$$serializer.INSTANCE;
    }
}
