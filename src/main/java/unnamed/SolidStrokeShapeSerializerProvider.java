/*
 * Hands out the single generated SolidStrokeShape serializer instance as an InlineSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.SolidStrokeShape$$serializer;

public final class SolidStrokeShapeSerializerProvider {
    public final InlineSerializer serializer() {
        return SolidStrokeShape$$serializer.INSTANCE;
    }
}
