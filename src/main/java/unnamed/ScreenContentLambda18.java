/*
 * Two-argument composable callback that replays a captured expanded flag and text into one of two
 * screen pieces chosen by kind.
 */
package unnamed;

import com.sollavik.ancode.screen.CustomerSupportScreenKt;
import com.sollavik.ancode.screen.healthreport.ReportDailyDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda18 implements Function2 {
   public final int kind;
   public final boolean expanded;
   public final String text;

   public ScreenContentLambda18(int kind, String text, boolean expanded) {
      super();
      this.kind = kind;
      this.expanded = expanded;
      this.text = text;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      boolean expanded = this.expanded;
      String text = this.text;
      Composer composer = (Composer) o;
      // o1 carries the Compose change flags and is unboxed, so it must be a non-null Integer.
      int changed = (Integer) o1;
      // kind 0 renders the feedback-type chip content; any other kind renders the daily-detail
      // placeholder body.
      switch (this.kind) {
         case 0:
            return CustomerSupportScreenKt.invokeFeedbackTypeChipContent(expanded, text, composer, changed);
         default:
            return ReportDailyDetailScreenKt.PlaceholderBody(expanded, text, composer, changed);
      }
   }
}
