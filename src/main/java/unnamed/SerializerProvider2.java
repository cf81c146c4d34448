/*
 * Returns a fresh AnimatedVectorNSerializer on each call to serializer().
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorNSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return new AnimatedVectorNSerializer();
    }
}
