/*
 * Returns the shared generated serializer for the text range type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextRange$$serializer;

public final class TextRangeSerializerHolder {
    public final KSerializer serializer() {
        return TextRange$$serializer.INSTANCE;
    }
}
