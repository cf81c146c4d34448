/*
 * Tracks a value that ramps to half progress after startTime and, once released, blends toward
 * full progress; progressAt gives 0 before startTime.
 */
package unnamed;

public final class AnimationState {
   public int rampDuration;
   public int mode;
   public float startValue;
   public float targetValue;
   public long startTime;
   public long lastUpdateTime;
   public long releaseTime;
   public float releaseFraction;
   public int releaseDuration;

   public final float progressAt(long time) {
      long startTime = this.startTime;
      if (time < startTime) {
         return 0.0F;
      }

      long releaseTime = this.releaseTime;
      // A negative releaseTime means no release yet. Example: releaseFraction 0.4 and
      // releaseDuration 200 at 100 after release give 0.5 * 0.4 + 0.6 = 0.8.
      if (releaseTime >= 0L && time >= releaseTime) {
         float releaseFraction = this.releaseFraction;
         return FloatRanges.clamp((float)(time - releaseTime) / this.releaseDuration, 0.0F, 1.0F) * releaseFraction + (1.0F - releaseFraction);
      }

      // Before release the ramp only reaches half way.
      return FloatRanges.clamp((float)(time - startTime) / this.rampDuration, 0.0F, 1.0F) * 0.5F;
   }
}
