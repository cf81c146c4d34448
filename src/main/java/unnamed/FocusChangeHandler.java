/*
 * Pairs a change callback with a NativeCallbackFuture created with true; the class itself only
 * stores them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler {
   public final Function1 onChanged;
   public final NativeCallbackFuture focusTracker;

   public FocusChangeHandler(Function1 onChanged) {
      this.onChanged = onChanged;
      this.focusTracker = new NativeCallbackFuture(true);
   }
}
