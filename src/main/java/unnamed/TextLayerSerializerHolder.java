/*
 * Returns the generated singleton serializer for compottie's TextLayer class.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.layers.TextLayer$$serializer;

public final class TextLayerSerializerHolder {
    public final xv3 serializer() {
        return TextLayer$$serializer.INSTANCE;
    }
}
