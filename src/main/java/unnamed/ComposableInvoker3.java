/*
 * Holds every argument of one PaintFactory.render call and replays it whenever it is invoked with
 * a Composer, so the same render can be run again. The second invoke argument is only cast to
 * Integer; its value is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
   public final boolean enabled;
   public final ControlState state;
   public final ModifierChain modifier;
   public final long colorA;
   public final long colorB;
   public final long colorC;
   public final long colorD;
   public final Function0 action;
   public final int changedFlags;
   public final int changedFlags2;

   public ComposableInvoker3(boolean enabled, ControlState state, ModifierChain modifier, long colorA, long colorB,
         long colorC, long colorD, Function0 action, int changedFlags, int changedFlags2) {
      this.enabled = enabled;
      this.state = state;
      this.modifier = modifier;
      this.colorA = colorA;
      this.colorB = colorB;
      this.colorC = colorC;
      this.colorD = colorD;
      this.action = action;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      ((Integer) changed).getClass();
      // Bit 1 is set on changedFlags before it goes through ComposeSupport.updateFlags, so 6
      // becomes 7, while changedFlags2 goes through without that bit.
      int flags = ComposeSupport.updateFlags(this.changedFlags | 1);
      int flags2 = ComposeSupport.updateFlags(this.changedFlags2);
      PaintFactory.render(
            this.enabled,
            this.state,
            this.modifier,
            this.colorA,
            this.colorB,
            this.colorC,
            this.colorD,
            this.action,
            currentComposer,
            flags,
            flags2);
      return Unit.INSTANCE;
   }
}
