/*
 * Returns the RepeaterShape serializer singleton as an InlineSerializer, and every call yields the
 * same instance.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.RepeaterShape$$serializer;

public final class RepeaterShapeHolder {
    public final InlineSerializer serializer() {
        return RepeaterShape$$serializer.INSTANCE;
    }
}
