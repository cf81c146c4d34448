/*
 * One Function0 class serves three actions over the same ObservableIntValue. Kind 0 runs the range
 * picker's primary action, kind 1 its secondary action, and any other kind runs the heatmap
 * action.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.calendar.HeatmapKt;
import com.sollavik.ancode.common.ui_components.picker.DateRangePickerKt;

import kotlin.jvm.functions.Function0;

public final class PickerActionLambda implements Function0 {
   public final int kind;
   public final ObservableIntValue state;

   public PickerActionLambda(ObservableIntValue state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return DateRangePickerKt.rangePickerPrimaryAction(this.state);
      case 1:
         return DateRangePickerKt.rangePickerSecondaryAction(this.state);
      default:
         return HeatmapKt.heatmapAction(this.state);
      }
   }
}
