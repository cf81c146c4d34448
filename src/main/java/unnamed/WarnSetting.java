/*
 * Singleton Loggers setting that holds only the WARN level. Any two WarnSetting instances compare
 * equal and share one fixed hash code, so they can be used interchangeably as keys, and toString
 * yields Warn.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class WarnSetting extends Loggers {
   public static final WarnSetting INSTANCE = new WarnSetting(SetsKt.setOf(LogLevel.WARN));

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof WarnSetting) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1019147949;
   }

   @Override
   public final String toString() {
      return "Warn";
   }

   public WarnSetting(Set levels) {
      super(levels);
   }
}
