/*
 * Returns the generated TextData serializer singleton, typed as JsonObjectCodec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextData$$serializer;

public final class TextDataSerializerHolder {
   public final JsonObjectCodec serializer() {
      return TextData$$serializer.INSTANCE;
   }
}
