/*
 * serializer returns the shared AnimatedVector2$Animated$$serializer instance on every call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2$Animated$$serializer;

public final class Vector2AnimatedSerializers {
    public final xv3 serializer() {
        return AnimatedVector2$Animated$$serializer.INSTANCE;
    }
}
