/*
 * Exposes the generated GradientColors serializer singleton as a TypeSerializer, returning the
 * same instance on every call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.GradientColors$$serializer;

public final class GradientColorsSerializerAccess {

   public final TypeSerializer serializer() {
      return GradientColors$$serializer.INSTANCE;
   }
}
