/*
 * Returns the compottie SolidColorLayer generated serializer singleton as a TypeSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.layers.SolidColorLayer$$serializer;

public final class SolidColorLayerSerializerProvider {
    public final TypeSerializer serializer() {
        return SolidColorLayer$$serializer.INSTANCE;
    }
}
