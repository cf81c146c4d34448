/*
 * Hands out the shared serializer singleton generated for the animated text document type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedTextDocument$$serializer;

public final class AnimatedTextDocumentSerializerHolder {
   public final xv3 serializer() {
      return AnimatedTextDocument$$serializer.INSTANCE;
   }
}
