/*
 * Function2 that reruns one of three composable calls with arguments captured at construction.
 * Each constructor fixes variant and stores its arguments in shared untyped slots. invoke casts
 * the slots back to the types of the chosen call and appends the composer (cast to d91) and
 * changed (cast to Integer). The slots subject, extra, configA and configB hold different types
 * depending on the variant, so they are only meaningful together with variant.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.MonthYearPickerKt;
import com.sollavik.ancode.common.ui_components.picker.config.DatePickerConfig;
import com.sollavik.ancode.common.ui_components.picker.config.PickerHeaderConfig;
import com.sollavik.ancode.common.ui_components.picker.config.WheelPickerConfig;
import com.sollavik.ancode.screen.healthreport.ReportManagerScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class PickerReportLambda implements Function2 {
   /**
    * Set only by the constructors: 0 year-range picker, 1 configured picker, 2 report manager.
    * invoke treats any other value as 2.
    */
   public final int variant;
   /**
    * A ModifierChain for variants 0 and 1, a ViewModelHolder for variant 2.
    */
   public final Object subject;
   public final int count;
   public final int index;
   public final Function1 onPrimary;
   public final Function0 onAction;
   public final Function1 onSecondary;
   /**
    * The IntRange for variant 0, the DatePickerConfig for 1, a Function1 callback for 2.
    */
   public final Object extra;
   /**
    * The wheel config for variants 0 and 1, a Function0 for variant 2.
    */
   public final Object configA;
   /**
    * The header config for variants 0 and 1, a Function1 for variant 2.
    */
   public final Object configB;
   /**
    * Passed through unchanged, together with count and index, to whichever recompose call is
    * chosen.
    */
   public final int flags;

   public PickerReportLambda(
      ModifierChain subject,
      int count,
      IntRange range,
      WheelPickerConfig wheelConfig,
      PickerHeaderConfig headerConfig,
      Function1 onPrimary,
      Function1 onSecondary,
      Function0 onAction,
      int index,
      int flags
   ) {
      // Variant 0 stores the range in extra so that the year-range call can cast it back to
      // IntRange.
      this.variant = 0;
      this.subject = subject;
      this.count = count;
      this.extra = range;
      this.configA = wheelConfig;
      this.configB = headerConfig;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onAction = onAction;
      this.index = index;
      this.flags = flags;
   }

   public PickerReportLambda(
      ModifierChain subject,
      int count,
      WheelPickerConfig wheelConfig,
      PickerHeaderConfig headerConfig,
      DatePickerConfig dateConfig,
      Function1 onPrimary,
      Function1 onSecondary,
      Function0 onAction,
      int index,
      int flags
   ) {
      // Variant 1 uses the same slots, with the DatePickerConfig in extra in place of a range.
      this.variant = 1;
      this.subject = subject;
      this.count = count;
      this.configA = wheelConfig;
      this.configB = headerConfig;
      this.extra = dateConfig;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onAction = onAction;
      this.index = index;
      this.flags = flags;
   }

   public PickerReportLambda(
      int count,
      int index,
      ViewModelHolder subject,
      Function1 onPrimary,
      Function0 onAction,
      Function1 onSecondary,
      Function1 extra,
      Function0 configA,
      Function1 configB,
      int flags
   ) {
      // Variant 2 takes onPrimary, onAction, onSecondary in that order, unlike the picker
      // constructors, which take onPrimary, onSecondary, onAction; invoke keeps each constructor's
      // order.
      this.variant = 2;
      this.count = count;
      this.index = index;
      this.subject = subject;
      this.onPrimary = onPrimary;
      this.onAction = onAction;
      this.onSecondary = onSecondary;
      this.extra = extra;
      this.configA = configA;
      this.configB = configB;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.variant) {
         case 0:
            return MonthYearPickerKt.recomposeYearRangePicker(
               (ModifierChain)this.subject,
               this.count,
               (IntRange)this.extra,
               (WheelPickerConfig)this.configA,
               (PickerHeaderConfig)this.configB,
               this.onPrimary,
               this.onSecondary,
               this.onAction,
               this.index,
               this.flags,
               (d91)composer,
               (Integer)changed
            );
         case 1:
            return MonthYearPickerKt.recomposeConfiguredPicker(
               (ModifierChain)this.subject,
               this.count,
               (WheelPickerConfig)this.configA,
               (PickerHeaderConfig)this.configB,
               (DatePickerConfig)this.extra,
               this.onPrimary,
               this.onSecondary,
               this.onAction,
               this.index,
               this.flags,
               (d91)composer,
               (Integer)changed
            );
         // Variant 2 and any unexpected value: extra, configA and configB are cast back to
         // callbacks, and the arguments follow the third constructor's order.
         default:
            return ReportManagerScreenKt.recomposeReportManager(
               this.count,
               this.index,
               (ViewModelHolder)this.subject,
               this.onPrimary,
               this.onAction,
               this.onSecondary,
               (Function1)this.extra,
               (Function0)this.configA,
               (Function1)this.configB,
               this.flags,
               (d91)composer,
               (Integer)changed
            );
      }
   }
}
