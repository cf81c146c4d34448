/*
 * Returns the single shared generated serializer instance for text range selector objects.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextRangeSelector$$serializer;

public final class TextRangeSelectorSerializerProvider {
    public final KSerializer serializer() {
        return TextRangeSelector$$serializer.INSTANCE;
    }
}
