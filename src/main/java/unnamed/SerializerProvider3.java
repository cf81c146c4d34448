/*
 * Returns the single AnimatedNumberSerializer instance for callers needing a KSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumberSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return AnimatedNumberSerializer.INSTANCE;
    }
}
