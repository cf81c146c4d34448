/*
 * Hands out the shared AnimatedShapeSerializer singleton as a JsonObjectCodec, so every call
 * returns that same instance.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedShapeSerializer;

public final class AnimatedShapeSerializerProvider {
    public final JsonObjectCodec serializer() {
        return AnimatedShapeSerializer.INSTANCE;
    }
}
