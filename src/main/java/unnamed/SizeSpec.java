/*
 * An immutable record of start and end float values plus a duration in nanoseconds, fixed at
 * construction.
 */
package unnamed;

public final class SizeSpec {
   public final float startValue;
   public final float endValue;
   public final long durationNanos;

   public SizeSpec(float startValue, TransitionCurve curve, float endValue, long durationNanos) {
      this.startValue = startValue;
      this.endValue = endValue;
      this.durationNanos = durationNanos;
   }
}
