/*
 * Builds an ordinal-to-case table for switching on Choice: Yes maps to case 1 and every other
 * constant stays 0.
 */
package unnamed;

public abstract class ChoiceSwitchMap {
   public static final int[] $SwitchMap$unnamed$Choice;

   static {
      int[] mapping = new int[Choice.values().length];

      try {
         mapping[Choice.Yes.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$unnamed$Choice = mapping;
   }
}
