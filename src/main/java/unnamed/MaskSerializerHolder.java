/*
 * Returns the shared generated Mask serializer, typed as a ModelSerializer.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.helpers.Mask$$serializer;

public final class MaskSerializerHolder {

   public final ModelSerializer serializer() {
      return Mask$$serializer.INSTANCE;
   }
}
