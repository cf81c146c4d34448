/*
 * Returns the generated GradientFillShape serializer singleton.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.GradientFillShape$$serializer;

public final class GradientFillSerializers {
   public final KSerializer serializer() {
      return GradientFillShape$$serializer.INSTANCE;
   }
}
