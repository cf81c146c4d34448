/*
 * Returns the generated serializer singleton for the default animated color type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedColor$Default$$serializer;

public final class ik {
    public final xv3 serializer() {
        return AnimatedColor$Default$$serializer.INSTANCE;
    }
}
