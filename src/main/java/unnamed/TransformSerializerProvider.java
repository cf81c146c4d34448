/*
 * Returns the generated Transform serializer singleton, the same instance on every call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.Transform$$serializer;

public final class TransformSerializerProvider {
    public final aj3 serializer() {
        return Transform$$serializer.INSTANCE;
    }
}
