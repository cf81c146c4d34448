/*
 * Captures an accessibility role, a semantics modifier, click and long-click callbacks, a node id
 * and a change mask, then replays them as a composable call. The second invoke argument is
 * ignored, and the flags are rebuilt from the captured mask, so each invocation renders with the
 * same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
   public final String $accessibilityRole;
   public final int $changed;
   public final long $contentNodeId;
   public final Function0 $onClick;
   public final Function0 $onLongClick;
   public final ModifierChain $semanticsModifier;

   public ComposeActionLambda(String accessibilityRole, ModifierChain semanticsModifier, Function0 onClick, Function0 onLongClick, long contentNodeId, int changed) {
      this.$accessibilityRole = accessibilityRole;
      this.$semanticsModifier = semanticsModifier;
      this.$onClick = onClick;
      this.$onLongClick = onLongClick;
      this.$contentNodeId = contentNodeId;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Setting bit 0 before interleaving forces the low flag on; e.g. a captured mask of 6 is
      // passed to interleaveBits as 7.
      int flags = ComposeSupport.interleaveBits(this.$changed | 1);
      ColorSpace2.render(this.$accessibilityRole, this.$semanticsModifier, this.$onClick, this.$onLongClick, this.$contentNodeId, composer, flags);
      return Unit.INSTANCE;
   }
}
