/*
 * Returns the one generated serializer instance for MergePathsShape rather than building one per
 * call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.MergePathsShape$$serializer;

public final class MergePathsShapeSerializers {
    public final KSerializer serializer() {
        return MergePathsShape$$serializer.INSTANCE;
    }
}
