/*
 * Immutable value recording a long click's x and y position, touch-down and touch-up times and a
 * timestamp, with field-by-field equals, a hashCode built from the same five fields and a readable
 * toString.
 */
package unnamed;

public final class LongClickEvent extends UiHelpers2 {
   public final float x;
   public final float y;
   public final long touchDownTime;
   public final long touchUpTime;
   public final long timestamp;

   public LongClickEvent(float x, float y, long touchDownTime, long touchUpTime, long timestamp) {
      this.x = x;
      this.y = y;
      this.touchDownTime = touchDownTime;
      this.touchUpTime = touchUpTime;
      this.timestamp = timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LongClickEvent)) {
         return false;
      } else {
         LongClickEvent event = (LongClickEvent)other;
         // Float.compare, unlike ==, treats NaN as equal to itself and tells 0.0f apart from
         // -0.0f, which keeps equals consistent with Float.hashCode.
         if (Float.compare(this.x, event.x) != 0) {
            return false;
         } else if (Float.compare(this.y, event.y) != 0) {
            return false;
         } else if (this.touchDownTime != event.touchDownTime) {
            return false;
         } else if (this.touchUpTime != event.touchUpTime) {
            return false;
         } else {
            return this.timestamp == event.timestamp;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the order x, y, touchDownTime, touchUpTime through helpers given 31
      // as the multiplier, then the timestamp's hash is added, so events that are equal hash
      // equally.
      return MessageFormatter.hashMixLong(
              MessageFormatter.hashMixLong(
                      AppHelpers.hashMixFloat(java.lang.Float.hashCode((float)this.x) * 31, this.y, 31), 31, this.touchDownTime
              ),
              31,
              this.touchUpTime
         )
         + java.lang.Long.hashCode((long)this.timestamp);
   }

   @Override
   public final String toString() {
      // Produces text of the form LongClick(x=..., y=..., touchDownTime=..., touchUpTime=...,
      // timestamp=...).
      StringBuilder builder = ResourceUtils.newStringBuilderWithFloats(
              "LongClick(x=", (float)this.x, ", y=", (float)this.y, ", touchDownTime="
         );
      builder.append(this.touchDownTime);
      ResourceUtils.appendParts(builder, ", touchUpTime=", (long)this.touchUpTime, ", timestamp=");
      return MathUtils.appendLongString(builder, (long)this.timestamp, ")");
   }
}
