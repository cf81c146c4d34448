/*
 * Exposes the shared serializer for the animated form of AnimatedVectorN as a JsonObjectCodec,
 * returning the same singleton on each call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorN$Animated$$serializer;

public final class AnimatedVectorSerializerProvider {
    public final JsonObjectCodec serializer() {
        return AnimatedVectorN$Animated$$serializer.INSTANCE;
    }
}
