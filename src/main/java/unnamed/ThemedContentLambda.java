/*
 * Shares one composable two-argument lambda among six variants chosen by `id`. Each constructor
 * stores its arguments in the generic first, second, third and `flag` slots and records `changed`,
 * and invoke casts the slots back for its branch and forwards them with the composer. Cases 2 and
 * 4 ignore `flagsArg` and derive their last argument from `changed`; every other case passes
 * `flagsArg` through as an int. Id 5 is handled by the default branch.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.stepper.components.StepperIconSortKt;
import com.sollavik.ancode.common.ui_components.stepper.model.StepperActionIcons;
import com.sollavik.ancode.common.ui_components.stepper.model.StepperConfig;
import com.sollavik.ancode.common.ui_components.stepper.model.StepperNode;
import com.sollavik.ancode.feature.auth.screen.ArchiveEditScreenKt;
import com.sollavik.ancode.screen.component.WeekDatePickerKt;
import com.sollavik.ancode.screen.component.WeekDay;
import com.sollavik.ancode.screen.family.FamilyComponentsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
   public final int id;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;
   public final int changed;

   public ThemedContentLambda(ModifierChain modifierChain, WeekDay weekDay, boolean bl, Function0 onDateSelected, int n) {
      // This constructor stores the week day in `first` and the modifier in `second`, matching the
      // casts in invoke's default branch.
      this.id = 5;
      this.second = modifierChain;
      this.first = weekDay;
      this.flag = bl;
      this.third = onDateSelected;
      this.changed = n;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int changed = this.changed;
      ComposeContext composeContext = (ComposeContext) composerArg;
      switch (this.id) {
         case 0: {
            int intValue = (Integer) flagsArg;
            return ArchiveEditScreenKt.archiveEditRow((String) this.first, this.flag, (ModifierChain) this.second, (Function0) this.third, changed, composeContext, intValue);
         }
         case 1: {
            int intValue = (Integer) flagsArg;
            return FamilyComponentsKt.foldRowContent((String) this.first, (String) this.second, this.flag, (Function0) this.third, changed, composeContext, intValue);
         }
         case 2: {
            // The low bit is set on `changed` before interleaveBits; cases 2 and 4 use only this
            // result and never read `flagsArg`.
            int stackKey = ComposeSupport.interleaveBits(changed | 1);
            MapLoadingKt.MapLoadingOverlay(this.flag, (MapViewOptions) this.first, (ModifierChain) this.second, (ComposableContent2) this.third, composeContext, stackKey);
            return Unit.INSTANCE;
         }
         case 3: {
            int intValue = (Integer) flagsArg;
            return StepperIconSortKt.updateStepperIconSort((StepperNode) this.first, (StepperActionIcons) this.second, (StepperConfig.NodeStyle) this.third, this.flag, changed, composeContext, intValue);
         }
         case 4: {
            int stackKey = ComposeSupport.interleaveBits(changed | 1);
            ModifierExtensions2.render((PositionResolver) this.first, (ContinuationHolder) this.second, this.flag, (ComposableContent2) this.third, composeContext, stackKey);
            return Unit.INSTANCE;
         }
         default: {
            int intValue = (Integer) flagsArg;
            return WeekDatePickerKt.invokeWeekDayItem((ModifierChain) this.second, (WeekDay) this.first, this.flag, (Function0) this.third, changed, composeContext, intValue);
         }
      }
   }

   public ThemedContentLambda(StepperNode stepperNode, StepperActionIcons stepperActionIcons, StepperConfig.NodeStyle nodeStyle, boolean bl, int n) {
      // Id 3 feeds the stepper node, icons and node style into case 3 in the same slot order.
      this.id = 3;
      this.first = stepperNode;
      this.second = stepperActionIcons;
      this.third = nodeStyle;
      this.flag = bl;
      this.changed = n;
   }

   /**
    * The caller picks the id, and that id decides which branch casts these slots, so the argument
    * types must fit that branch; id 1, for example, expects two Strings and a Function0.
    */
   public ThemedContentLambda(Object first, Object second, boolean bl, Function content, int n, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.flag = bl;
      this.third = content;
      this.changed = n;
   }

   public ThemedContentLambda(String title, boolean bl, ModifierChain modifierChain, Function0 onClick, int n) {
      // Id 0 expects a String title and puts the modifier in `second`, as case 0 casts them.
      this.id = 0;
      this.first = title;
      this.flag = bl;
      this.second = modifierChain;
      this.third = onClick;
      this.changed = n;
   }

   public ThemedContentLambda(boolean bl, MapViewOptions mapViewOptions, ModifierChain modifierChain, ComposableContent2 composableContent2, int n) {
      // Id 2 puts the map options in `first` and the content in `third`, as case 2 reads them.
      this.id = 2;
      this.flag = bl;
      this.first = mapViewOptions;
      this.second = modifierChain;
      this.third = composableContent2;
      this.changed = n;
   }
}
