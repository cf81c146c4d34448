/*
 * Returns the shared generated serializer instance for text documents as a JSON object codec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextDocument$$serializer;

public final class TextDocumentSerializerHolder {
    public final JsonObjectCodec serializer() {
        return TextDocument$$serializer.INSTANCE;
    }
}
