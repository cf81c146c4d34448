/*
 * Binds one day's sleep data, palette and bar position into a two-argument composable callback for
 * the stacked sleep-duration chart.
 */
package unnamed;

import com.sollavik.ancode.api_contract.vo.SleepDayItem;
import com.sollavik.ancode.screen.component.SleepDurationStackedChartKt;

import kotlin.jvm.functions.Function2;

public final class SleepDurationChartLambda implements Function2 {
   public final int mode;
   public final SleepDayItem day;
   public final ModifierChain palette;
   public final int barIndex;
   public final int totalBars;

   public SleepDurationChartLambda(SleepDayItem day, ModifierChain palette, int barIndex, int totalBars, int mode) {
      this.mode = mode;
      this.day = day;
      this.palette = palette;
      this.barIndex = barIndex;
      this.totalBars = totalBars;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      // Mode 0 renders the bar content, any other mode the bar detail; both receive the same
      // captured day, palette, barIndex and totalBars.
      switch(this.mode) {
      case 0: {
         UiComposer composer = (UiComposer)arg1;
         // Unboxes the change flags; a null second argument throws NullPointerException here.
         int changed = (Integer)arg2;
         return SleepDurationStackedChartKt.dayBarContent(this.day, this.palette, this.barIndex, this.totalBars, composer, changed);
      }
      default: {
         UiComposer composer = (UiComposer)arg1;
         int changed = (Integer)arg2;
         return SleepDurationStackedChartKt.dayBarDetail(this.day, this.palette, this.barIndex, this.totalBars, composer, changed);
      }
      }
   }
}
