/*
 * A no-argument function that builds one of three detail-screen states from a date and a
 * navigator. The kind passed to the constructor picks the screen: 0 gives the calorie screen, 1
 * the sleep screen, and any other value the step screen.
 */
package unnamed;

import com.sollavik.ancode.screen.CalorieDetailScreenKt;
import com.sollavik.ancode.screen.SleepDetailScreenKt;
import com.sollavik.ancode.screen.StepDetailScreenKt;

import kotlin.jvm.functions.Function0;

public final class DetailScreenInvoker implements Function0 {
   public final int kind;
   public final String date;
   public final LocalDate2 navigator;

   public DetailScreenInvoker(String date, LocalDate2 navigator, int kind) {
      this.kind = kind;
      this.date = date;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke() {
      // There is no check on kind, so a value such as 5 or -1 falls to the step-detail branch.
      switch (this.kind) {
         case 0:
            return CalorieDetailScreenKt.createDatePickerState(this.date, this.navigator);
         case 1:
            return SleepDetailScreenKt.createCalendarKey(this.date, this.navigator);
         default:
            return StepDetailScreenKt.createAnchorState(this.date, this.navigator);
      }
   }
}
