/*
 * Immutable settings for drag gestures that rotate and pitch: two slop thresholds, an input mode,
 * and degrees per dp for bearing and for pitch, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class DragRotatePitchSettings {
   public final float startSlop;
   public final float mouseStartSlop;
   public final InputMode anchor;
   public final double bearingDegreesPerDp;
   public final double pitchDegreesPerDp;

   public DragRotatePitchSettings(float startSlop, float mouseStartSlop, InputMode anchor, double bearingDegreesPerDp, double pitchDegreesPerDp) {
      // Rejects a null anchor with NullPointerException before any field is set.
      anchor.getClass();
      this.startSlop = startSlop;
      this.mouseStartSlop = mouseStartSlop;
      this.anchor = anchor;
      this.bearingDegreesPerDp = bearingDegreesPerDp;
      this.pitchDegreesPerDp = pitchDegreesPerDp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DragRotatePitchSettings)) {
         return false;
      } else {
         DragRotatePitchSettings var2 = (DragRotatePitchSettings)other;
         // Slops are compared through Dimens.areEqual, the anchor by reference, and the doubles
         // through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
         if (!Dimens.areEqual(this.startSlop, var2.startSlop)) {
            return false;
         } else if (!Dimens.areEqual(this.mouseStartSlop, var2.mouseStartSlop)) {
            return false;
         } else if (this.anchor != var2.anchor) {
            return false;
         } else if (Double.compare(this.bearingDegreesPerDp, var2.bearingDegreesPerDp) != 0) {
            return false;
         } else {
            return Double.compare(this.pitchDegreesPerDp, var2.pitchDegreesPerDp) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order equals checks them, passing 31 as the multiplier at each
      // step; pitch is added last without scaling.
      int var1 = AppHelpers.hashMixFloat(Float.hashCode(this.startSlop) * 31, this.mouseStartSlop, 31);
      var1 = ArgHelpers.hashDouble((this.anchor.hashCode() + var1) * 31, this.bearingDegreesPerDp, 31);
      return Double.hashCode(this.pitchDegreesPerDp) + var1;
   }

   @Override
   public final String toString() {
      // Slops are shown through Dimens.format and the other fields in their default string form.
      return ArgHelpers.appendAndBuild(HashUtils.builderOf("DragRotatePitchSettings(startSlop=", Dimens.format(this.startSlop), ", mouseStartSlop=", Dimens.format(this.mouseStartSlop), ", anchor=")
            .append(this.anchor).append(", bearingDegreesPerDp=").append(this.bearingDegreesPerDp), ", pitchDegreesPerDp=", this.pitchDegreesPerDp, ")");
   }
}
