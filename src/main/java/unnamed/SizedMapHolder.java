/*
 * hv4 result with zero width and height and an empty entry map. Both mode branches of each method
 * behave the same, and place does nothing.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class SizedMapHolder implements hv4 {
   public final int mode;
   public final Map entries;

   public SizedMapHolder(int mode) {
      this.mode = mode;
      switch (this.mode) {
         case 0:
         default:
            // The map comes from MapsKt.emptyMap and is read-only, so callers cannot add entries
            // to it through getEntries.
            this.entries = MapsKt.emptyMap();
            break;
         case 1:
            this.entries = MapsKt.emptyMap();
      }
   }

   private final void clearEntries() {
   }

   private final void resetEntries() {
   }

   @Override
   public final void place() {
      // mode is read and discarded; placing has no effect in any mode.
      int mode = this.mode;
   }

   @Override
   public final Map getEntries() {
      switch (this.mode) {
         case 0:
            return this.entries;
         default:
            return this.entries;
      }
   }

   @Override
   public final int getHeight() {
      switch (this.mode) {
         case 0:
            return 0;
         default:
            return 0;
      }
   }

   @Override
   public final int getWidth() {
      switch (this.mode) {
         case 0:
            return 0;
         default:
            return 0;
      }
   }
}
