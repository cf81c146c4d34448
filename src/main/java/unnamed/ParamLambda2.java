/*
 * Holds the captured arguments for one of two composable content calls. The first constructor sets
 * kind 0 with a Function0 payload for a heatmap cell, and the second sets kind 1 with a String
 * payload for a report item. invoke adds the composer and the Integer second argument and forwards
 * everything.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.calendar.HeatmapKt;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content lambda for a heatmap cell or a report item, selected by kind.
public final class ParamLambda2 implements Function2 {
   /**
    * The constructors set only 0 or 1; any nonzero kind takes the report-item branch.
    */
   public final int kind;
   public final int index;
   public final Object payload;
   public final long time;
   public final int flags;

   public ParamLambda2(final long time, final Function0 payload, final int index, final int flags) {
      super();
      this.kind = 0;
      this.time = time;
      this.payload = payload;
      this.index = index;
      this.flags = flags;
   }

   /**
    * Its parameter order differs from the kind 0 constructor, and the signature alone picks the
    * kind.
    */
   public ParamLambda2(final int index, final int flags, final long time, final String payload) {
      super();
      this.kind = 1;
      this.index = index;
      this.payload = payload;
      this.time = time;
      this.flags = flags;
   }

   @Override
   public final Object invoke(final Object p0, final Object p1) {
      switch (this.kind) {
         case 0:
            return HeatmapKt.heatmapCellContent(this.time, (Function0)this.payload, this.index, this.flags, (ComposeScope)p0, (Integer)p1);
         default:
            return ReportManagerScreenKt.reportItemContent(this.index, (String)this.payload, this.time, this.flags, (ComposeScope)p0, (Integer)p1);
      }
   }
}
