/*
 * Returns the generated TextCaps serializer singleton, typed as JsonObjectCodec.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextCaps$$serializer;

public final class TextCapsSerializerHolder {
   public final JsonObjectCodec serializer() {
      return TextCaps$$serializer.INSTANCE;
   }
}
