/*
 * Deserialized rule that pairs a required identifier with an optional float array, a name or
 * keyframe stops, and turns them into a vector property. It can be built directly, where only a
 * null identifier is rejected, or through the mask constructor, where bit 0 must be set and bits 1
 * to 3 mark color, colorName and gradientStops as present. property() prefers a static value
 * whenever color or colorName is set, and it falls back to the stops only when both are null.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.VectorRule$$serializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

@SerializedWith
public final class VectorRule implements ValueSerializable<float[]> {
   public static final VectorRuleCompanion Companion = new VectorRuleCompanion();
   /**
    * Only slot 3, for gradientStops, gets a serializer, built lazily in PUBLICATION mode, which
    * keeps the first result even if the factory runs more than once; the other slots are null.
    */
   public static final Lazy[] childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FactoryDispatcher(20))};
   public final String identifier;
   public final float[] color;
   public final String colorName;
   public final List gradientStops;

   public VectorRule(String identifier, float[] color, String colorName, List gradientStops) {
      // Only identifier is null-checked here; color, colorName and gradientStops may all be null.
      identifier.getClass();
      this.identifier = identifier;
      this.color = color;
      this.colorName = colorName;
      this.gradientStops = gradientStops;
   }

   public VectorRule(int seenMask, String identifier, float[] color, String colorName, List gradientStops) {
      // The identifier is required.
      if (1 != (seenMask & 1)) {
         ComposeSupport.throwInvalidMaskIndices(VectorRule$$serializer.INSTANCE.getDescriptor(), seenMask, 1);
         throw null;
      } else {
         this.identifier = identifier;
         // Example: mask 9 (bits 0 and 3) keeps identifier and gradientStops and nulls color and
         // colorName, so property() builds keyframes from the stops.
         if ((seenMask & 2) == 0) {
            this.color = null;
         } else {
            this.color = color;
         }

         if ((seenMask & 4) == 0) {
            this.colorName = null;
         } else {
            this.colorName = colorName;
         }

         if ((seenMask & 8) == 0) {
            this.gradientStops = null;
         } else {
            this.gradientStops = gradientStops;
         }
      }
   }

   @Override
   public final String getId() {
      return this.identifier;
   }

   @Override
   public final Evaluable property() {
      String colorName = this.colorName;
      float[] color = this.color;
      if (color == null && colorName == null) {
         Iterable stops = this.gradientStops;
         if (stops != null) {
            // Each stop becomes a VectorKeyframeData with its value, time, hold flag and both
            // easing handles, in list order; the colorName passed on is always null on this path.
            ArrayList keyframes = new ArrayList<>(CollectionsKt.m(stops));

            for (SerializedKeyframe stop : (Iterable<SerializedKeyframe>)stops) {
               float time = stop.time;
               float[] value = stop.value;
               boolean hold = stop.hold;
               EasingHandle inHandle = stop.inHandle;
               EasingHandle outHandle = stop.outHandle;
               keyframes.add(new VectorKeyframeData(value, time, hold, inHandle, outHandle));
            }

            return new KeyframedVectorProperty(keyframes, colorName, null, null);
         } else {
            return new StaticVectorProperty(new float[]{0.0F, 0.0F, 0.0F, 0.0F}, null, 14);
         }
      } else {
         float[] value;
         // A name without a value still gives a static property, with four zeros as its value.
         if (color == null) {
            value = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
         } else {
            value = color;
         }

         return new StaticVectorProperty(value, colorName, 12);
      }
   }
}
