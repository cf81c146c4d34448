/*
 * Hands out the single generated FontList serializer instance as an InlineSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.assets.FontList$$serializer;

public final class FontListSerializerProvider {
    public final InlineSerializer serializer() {
        return FontList$$serializer.INSTANCE;
    }
}
