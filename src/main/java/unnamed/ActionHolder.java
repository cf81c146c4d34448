/*
 * Wraps a no-argument callback in a final field so callers can invoke it later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionHolder {
   public final Function0 onAction;

   public ActionHolder(StringArrayHolder holder, ContextAccess contextAccess, Function0 onAction) {
      this.onAction = onAction;
   }
}
