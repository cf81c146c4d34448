/*
 * Supplies the shared generated NullLayer serializer instance.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.layers.NullLayer$$serializer;

public final class NullLayerSerializerProvider {
    public final KSerializer serializer() {
        return NullLayer$$serializer.INSTANCE;
    }
}
