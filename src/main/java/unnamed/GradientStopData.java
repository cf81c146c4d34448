/*
 * Gradient stop built by a serializer: float data plus a weight, and both are required.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.GradientStop$$serializer;

@SerializedWith
public final class GradientStopData {
   public static final GradientStopSerializerHolder Companion = new GradientStopSerializerHolder();
   public final float[] data;
   public final float weight;

   public GradientStopData(float[] data, int seenFields, float weight) {
      // both serialized fields are required
      if (3 != (seenFields & 3)) {
         ComposeSupport.throwInvalidMaskIndices(GradientStop$$serializer.INSTANCE.getDescriptor(), seenFields, 3);
         throw null;
      }
      this.data = data;
      this.weight = weight;
   }
}
