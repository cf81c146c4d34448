/*
 * Returns the generated singleton serializer for the LineJoin shape type.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.LineJoin$$serializer;

public final class LineJoinSerializers {
   public final KSerializer serializer() {
      return LineJoin$$serializer.INSTANCE;
   }
}
