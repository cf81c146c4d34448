/*
 * Hands out the shared serializer singleton generated for the default animated gradient type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.AnimatedGradient$Default$$serializer;

public final class AnimatedGradientSerializerHolder {
   public final xv3 serializer() {
      return AnimatedGradient$Default$$serializer.INSTANCE;
   }
}
