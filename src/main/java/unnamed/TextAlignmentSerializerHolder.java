/*
 * Returns the shared generated TextAlignment serializer instance, typed as xv3.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextAlignment$$serializer;

public final class TextAlignmentSerializerHolder {
   public final xv3 serializer() {
      return TextAlignment$$serializer.INSTANCE;
   }
}
