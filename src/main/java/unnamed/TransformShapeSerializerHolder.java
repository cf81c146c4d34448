/*
 * Returns the shared generated serializer for TransformShape, the same instance on each call.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.shapes.TransformShape$$serializer;

public final class TransformShapeSerializerHolder {
  public final KSerializer serializer() {
    return TransformShape$$serializer.INSTANCE;
  }
}
