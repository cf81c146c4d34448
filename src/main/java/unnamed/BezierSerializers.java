/*
 * Returns the shared generated serializer instance for the Bezier helper type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.Bezier;

public final class BezierSerializers {

    public final KSerializer serializer() {
        Bezier.$serializer bezierSerializer = Bezier.$serializer.INSTANCE;
        return bezierSerializer;
    }
}
