/*
 * Captures the main looper thread's id once, when the class loads.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
   public static final long mainThreadId;

   static {
      long threadId;
      try {
         threadId = Looper.getMainLooper().getThread().getId();
      } catch (Exception ignored) {
         // Java thread ids are positive, so -1 marks a failed lookup.
         threadId = -1L;
      }

      mainThreadId = threadId;
   }
}
