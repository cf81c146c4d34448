/*
 * Bridges the boxed State value to HealthMetrics int accessors; setValue keeps only intValue() of
 * any Number.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface MutableIntStateValue extends ComposeState, State {
   @Override
   default Object getValue() {
      return ((HealthMetrics)this).getIntValue();
   }

   @Override
   default void setValue(final Object value) {
      int i = ((Number)value).intValue();
      ((HealthMetrics)this).setIntValue(i);
   }
}
