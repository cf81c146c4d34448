/*
 * Returns the shared serializer singleton generated for the fill shape type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.FillShape$$serializer;

public final class FillShapeSerializerHolder {
   public final xv3 serializer() {
      return FillShape$$serializer.INSTANCE;
   }
}
