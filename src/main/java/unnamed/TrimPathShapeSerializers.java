/*
 * Returns the generated serializer singleton for TrimPathShape models.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.TrimPathShape$$serializer;

public final class TrimPathShapeSerializers {
    public final ModelSerializer serializer() {
        return TrimPathShape$$serializer.INSTANCE;
    }
}
