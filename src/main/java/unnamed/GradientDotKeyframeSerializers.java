/*
 * Returns the generated serializer singleton for gradient dot keyframes through an instance
 * accessor.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.GradientDotKeyframe$$serializer;

public final class GradientDotKeyframeSerializers {
    public final TypeSerializer serializer() {
        return GradientDotKeyframe$$serializer.INSTANCE;
    }
}
