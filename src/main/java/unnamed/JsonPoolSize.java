/*
 * Reads the pool size once, at class initialisation, from a system property.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class JsonPoolSize {
   public static final int poolSize;

   static {
      Object obj;
      try {
         Result.Companion companion = Result.Companion;
         String property = System.getProperty("kotlinx.serialization.json.pool.size");
         // A missing or non-integer property gives null; for example, "abc" yields null through
         // toIntOrNull.
         obj = Result.constructor_impl(property != null ? StringsKt.toIntOrNull(property) : null);
      } catch (Throwable t) {
         Result.Companion companion2 = Result.Companion;
         obj = Result.constructor_impl(ResultKt.createFailure(t));
      }
      // An exception from getProperty is treated like an absent value, so poolSize falls back to
      // 2097152.
      if (Result.isFailure_impl(obj)) {
         obj = null;
      }
      Integer num = (Integer) obj;
      poolSize = num != null ? num.intValue() : 2097152;
   }
}
