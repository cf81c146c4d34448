/*
 * Item-content lambda shared by two pickers, with kind fixed by the constructor used. invoke casts
 * the incoming value to an Integer index and forwards it, with every captured field, to
 * DateTimePickerKt.listItemContent for a List source or to rangeItemContent for an IntRange
 * source.
 */
package unnamed;

import com.sollavik.ancode.common.ui_components.picker.DateTimePickerKt;
import com.sollavik.ancode.common.ui_components.picker.config.TimePickerConfig;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class DateTimePickerLambda implements Function1 {
   /**
    * Kind is 0 when built from a List and 1 when built from an IntRange; invoke sends any value
    * other than 0 down the range path.
    */
   public final int kind;
   /**
    * Holds either a List or an IntRange, and invoke casts it according to kind, so the two must
    * stay paired exactly as each constructor sets them.
    */
   public final Iterable items;
   public final Function1 onSelect;
   public final ObservableIntValue valueState;
   public final ObservableIntValue primaryState;
   public final ObservableIntValue secondaryState;
   public final int baseIndex;
   public final TimePickerConfig config;
   public final int otherIndex;
   public final boolean selFlag;
   public final ObservableIntValue extraState;
   public final ObservableIntValue endblurflg;

   public DateTimePickerLambda(List items, Function1 onSelect, ObservableIntValue valueState, ObservableIntValue primaryState, ObservableIntValue secondaryState, int baseIndex, TimePickerConfig config, int otherIndex, boolean selFlag, ObservableIntValue extraState, ObservableIntValue endblurflg) {
      this.kind = 0;
      this.items = items;
      this.onSelect = onSelect;
      this.valueState = valueState;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.baseIndex = baseIndex;
      this.config = config;
      this.otherIndex = otherIndex;
      this.selFlag = selFlag;
      this.extraState = extraState;
      this.endblurflg = endblurflg;
   }

   /**
    * Takes its arguments in a different order than the List constructor. Several of them share the
    * ObservableIntValue type, so a swapped argument still compiles and silently wires up the wrong
    * state.
    */
   public DateTimePickerLambda(IntRange items, Function1 onSelect, ObservableIntValue valueState, int baseIndex, TimePickerConfig config, int otherIndex, ObservableIntValue primaryState, ObservableIntValue secondaryState, ObservableIntValue extraState, boolean selFlag, ObservableIntValue endblurflg) {
      this.kind = 1;
      this.items = items;
      this.onSelect = onSelect;
      this.valueState = valueState;
      this.baseIndex = baseIndex;
      this.config = config;
      this.otherIndex = otherIndex;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
      this.extraState = extraState;
      this.selFlag = selFlag;
      this.endblurflg = endblurflg;
   }

   @Override
   public final Object invoke(Object value) {
      Iterable source = this.items;
      switch(this.kind) {
      case 0:
         List itemList = (List)source;
         // A null or non-Integer value fails here, with a NullPointerException on unboxing or a
         // ClassCastException.
         int index = (Integer)value;
         return DateTimePickerKt.listItemContent(itemList, this.onSelect, this.valueState, this.primaryState, this.secondaryState, this.baseIndex, this.config, this.otherIndex, this.selFlag, this.extraState, this.endblurflg, index);

      default:
         IntRange range = (IntRange)source;
         int rangeIndex = (Integer)value;
         return DateTimePickerKt.rangeItemContent(range, this.onSelect, this.valueState, this.baseIndex, this.config, this.otherIndex, this.primaryState, this.secondaryState, this.extraState, this.selFlag, this.endblurflg, rangeIndex);
      }
   }
}
