/*
 * Hands out the shared generated serializer instance for RectShape.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.RectShape$$serializer;

public final class RectShapeSerializerHolder {
    public final xv3 serializer() {
        return RectShape$$serializer.INSTANCE;
    }
}
