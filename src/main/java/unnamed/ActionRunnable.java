/*
 * Wraps an action on a SearchViewState as a no-argument Kotlin function, and variant picks the
 * action: 0 makes the owner's selector select arg, and any other value calls selectIndex with arg.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Function0 {
   public final int variant;
   public final SearchViewState owner;
   public final int arg;

   public ActionRunnable(SearchViewState owner, int arg, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.arg = arg;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      int arg = this.arg;
      SearchViewState owner = this.owner;
      switch (variant) {
         case 0:
            owner.selector.select(arg);
            // The variant 0 branch returns Unit while the other returns Boolean.TRUE, so callers
            // get a different result type for each variant.
            return Unit.INSTANCE;
         default:
            owner.selectIndex(arg);
            return Boolean.TRUE;
      }
   }
}
