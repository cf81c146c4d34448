/*
 * Returns the generated serializer singleton for text caps.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextCaps$$serializer;

public final class TextCapsSerializers {
   public final KSerializer serializer() {
      return TextCaps$$serializer.INSTANCE;
   }
}
