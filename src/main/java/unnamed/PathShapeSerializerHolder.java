package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.PathShape$$serializer;

/**
 * Always returns the same shared serializer instance; nothing is built per call.
 */
public final class PathShapeSerializerHolder {
    public final xv3 serializer() {
        return PathShape$$serializer.INSTANCE;
    }
}
