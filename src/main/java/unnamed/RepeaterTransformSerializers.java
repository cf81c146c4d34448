/*
 * Returns the generated serializer singleton for RepeaterTransform models.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.RepeaterTransform$$serializer;

public final class RepeaterTransformSerializers {
    public final ModelSerializer serializer() {
        return RepeaterTransform$$serializer.INSTANCE;
    }
}
