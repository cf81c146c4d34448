/*
 * Holds a long value as initial, current and target copies, all equal at construction, plus an
 * insertion-ordered map of entries; subclasses supply the timeline.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class FrameClock {
   public final long initialValue;
   public final LinkedHashMap entries;
   public long currentValue;
   public long targetValue;

   public FrameClock(long initialValue) {
      this.initialValue = initialValue;
      this.currentValue = initialValue;
      this.targetValue = initialValue;
      this.entries = new LinkedHashMap<>();
   }

   public abstract Timeline createTimeline();

   /**
    * The target always changes; current jumps to it only when immediate is true, and otherwise
    * current is left as it was.
    */
   public final void setTarget(long target, boolean immediate) {
      this.targetValue = target;
      if (immediate) {
         this.currentValue = target;
      }
   }
}
