/*
 * Returns the generated RoundShape serializer singleton as a TypeSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.RoundShape$$serializer;

public final class RoundShapeSerializerAccess {

   public final TypeSerializer serializer() {
      return RoundShape$$serializer.INSTANCE;
   }
}
