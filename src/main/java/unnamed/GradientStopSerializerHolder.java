/*
 * Returns the shared generated GradientStop serializer; the holder keeps no state of its own.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.GradientStop$$serializer;

public final class GradientStopSerializerHolder {

    public final ValueSerializer serializer() {
        return GradientStop$$serializer.INSTANCE;
    }
}
