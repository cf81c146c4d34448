/*
 * Deserialized colour rule that pairs an identifier with either a fixed colour, a colour name or a
 * list of keyframe stops, and turns it into a colour property. The mask constructor takes a
 * bitmask of the fields that were present: bit 0, for the identifier, must be set, and bits 1 to 3
 * stand for color, colorName and gradientStops. property() prefers a static colour whenever color
 * or colorName is set, and it uses the stops only when both are null.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.dot.ColorRule$$serializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

@SerializedWith
public final class ColorRule implements ValueSerializable<float[]> {
   public static final ColorRuleCompanion Companion = new ColorRuleCompanion();
   public final String identifier;
   public final float[] color;
   public final String colorName;
   public final List gradientStops;
   /**
    * Only slot 3, for gradientStops, has a serializer; it is built lazily in PUBLICATION mode,
    * which may run the factory more than once under contention but keeps the first result.
    */
   public static final Lazy[] childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(15))};

   public ColorRule(int seenMask, String identifier, float[] color, String colorName, List gradientStops) {
      // The identifier is required.
      if (1 != (seenMask & 1)) {
         ComposeSupport.throwInvalidMaskIndices(ColorRule$$serializer.INSTANCE.getDescriptor(), seenMask, 1);
         throw null;
      } else {
         this.identifier = identifier;
         // Example: mask 5 (bits 0 and 2) keeps identifier and colorName and leaves color and
         // gradientStops null, whatever was passed for them.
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
            ArrayList keyframes = new ArrayList<>(CollectionsKt.m(stops));

            for (SerializedKeyframe stop : (Iterable<SerializedKeyframe>)stops) {
               float time = stop.time;
               float[] value = stop.value;
               boolean hold = stop.hold;
               EasingHandle inHandle = stop.inHandle;
               EasingHandle outHandle = stop.outHandle;
               keyframes.add(new VectorKeyframeData(value, time, hold, inHandle, outHandle));
            }

            return new KeyframedColorProperty(keyframes, colorName, null, null);
         } else {
            // With no colour, no name and no stops, the result is a static colour of four zeros
            // with no name.
            return new StaticColorProperty(new float[]{0.0F, 0.0F, 0.0F, 0.0F}, null, 14);
         }
      } else {
         float[] value;
         if (color == null) {
            // A name without a colour still gives a static property, with four zeros as its value.
            value = new float[]{0.0F, 0.0F, 0.0F, 0.0F};
         } else {
            value = color;
         }

         return new StaticColorProperty(value, colorName, 12);
      }
   }
}
