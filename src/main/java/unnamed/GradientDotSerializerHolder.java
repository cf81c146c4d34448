/*
 * Hands out the shared serializer instance for GradientDotKeyframe from the compottie library.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.GradientDotKeyframe$$serializer;

public final class GradientDotSerializerHolder {

    public final xv3 serializer() {
        return GradientDotKeyframe$$serializer.INSTANCE;
    }
}
