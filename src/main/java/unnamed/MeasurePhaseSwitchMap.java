/*
 * Switch lookup table with one slot per MeasurePhase constant; slot 4 maps to case 1 and every
 * other slot stays 0.
 */
package unnamed;

public abstract class MeasurePhaseSwitchMap {
   public static final int[] $SwitchMap$unnamed$MeasurePhase;

   static {
      int[] mapping = new int[MeasurePhase.values().length];
      try {
         MeasurePhase phase = MeasurePhase.Measuring;
         mapping[4] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$MeasurePhase = mapping;
   }
}
