/*
 * Serializable animation keyframe that holds start and end float arrays, a time, a boolean flag,
 * in and out tangents, and in and out value arrays. Both constructors build curve from start, end,
 * time, the flag and the two tangents. getValueOrEnd always asks that prebuilt curve, and the
 * other getters return the stored fields. In deserialization only time is required; absent
 * optional fields become null, or false for the flag.
 */
package unnamed;

import io.github.alexzhirkevich.compottie.internal.animation.VectorKeyframe$$serializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@SerializedWith
public final class VectorKeyframeData implements TimedSegment2 {
   public static final VectorKeyframeDataCompanion Companion = new VectorKeyframeDataCompanion();
   /**
    * One serializer slot per field, in mask-bit order; only the fourth, for bit 8, gets a lazily
    * created serializer.
    */
   public static final Lazy[] lazySerializers = new Lazy[]{
      null,
      null,
      null,
      LazyKt.lazy(
         LazyThreadSafetyMode.PUBLICATION,
         new FactoryDispatcher(19)
      ),
      null,
      null,
      null,
      null
   };
   public final float[] start;
   public final float[] end;
   public final float time;
   public final boolean looping;
   public final BezierInterpolation inTangent;
   public final BezierInterpolation outTangent;
   public final float[] inValues;
   public final float[] outValues;
   /**
    * Built once from the first six values; inValues and outValues play no part in it.
    */
   public final CurveHolder curve;

   // Deserialization constructor: bits of mask tell which fields were present
   public VectorKeyframeData(int mask, float[] start, float[] end, float time, boolean looping, BezierInterpolation inTangent, BezierInterpolation outTangent, float[] inValues, float[] outValues) {
      // Bit 4 marks time, the only required field; e.g. mask 3 has start and end but lacks time,
      // so it is reported and construction stops.
      if (4 != (mask & 4)) {
         ComposeSupport.reportMissingFields(VectorKeyframe$$serializer.INSTANCE.getDescriptor(), mask, 4);
         throw null;
      } else {
         // The parameter is cleared along with the field so that curve sees null for an absent
         // field, not whatever the caller passed.
         if ((mask & 1) == 0) {
            this.start = null;
            start = null;
         } else {
            this.start = start;
         }

         if ((mask & 2) == 0) {
            this.end = null;
            end = null;
         } else {
            this.end = end;
         }

         this.time = time;
         // If bit 8 is absent, the flag defaults to false; unlike the other optional fields, it
         // can't be null.
         if ((mask & 8) == 0) {
            looping = false;
         }

         this.looping = looping;
         if ((mask & 16) == 0) {
            this.inTangent = null;
            inTangent = null;
         } else {
            this.inTangent = inTangent;
         }

         if ((mask & 32) == 0) {
            this.outTangent = null;
            outTangent = null;
         } else {
            this.outTangent = outTangent;
         }

         if ((mask & 64) == 0) {
            this.inValues = null;
         } else {
            this.inValues = inValues;
         }

         if ((mask & 128) == 0) {
            this.outValues = null;
         } else {
            this.outValues = outValues;
         }

         // curve gets the mask-filtered values; e.g. mask 4 yields a curve from null start, null
         // end, the time, false and null tangents.
         this.curve = new CurveHolder(start, end, time, looping, inTangent, outTangent);
      }
   }

   /**
    * Builds a keyframe with no end value: curve gets a null end, and inValues and outValues are
    * null.
    */
   public VectorKeyframeData(float[] start, float time, boolean looping, BezierInterpolation inTangent, BezierInterpolation outTangent) {
      this.curve = new CurveHolder(start, null, time, looping, inTangent, outTangent);
      this.start = start;
      this.end = null;
      this.time = time;
      this.looping = looping;
      this.inTangent = inTangent;
      this.outTangent = outTangent;
      this.inValues = null;
      this.outValues = null;
   }

   @Override
   public final boolean isStarted() {
      return this.looping;
   }

   @Override
   public final Object getEnd() {
      return this.end;
   }

   @Override
   public final Object getValueOrEnd() {
      // Delegates to curve, fixed at construction, so the result depends only on the values
      // captured then.
      return this.curve.value();
   }

   @Override
   public final Object getStart() {
      return this.start;
   }

   @Override
   public final float getTime() {
      return this.time;
   }
}
