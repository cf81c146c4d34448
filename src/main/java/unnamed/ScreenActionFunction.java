/*
 * A Function0 that, on each invoke, picks a screen action by mode and passes it the stored state
 * and callback: 0 calls onKeepAliveAction, 1 calls onMapTrackAction, and any other value calls
 * onPersonCenterAction. The two-argument constructor fixes mode at 0.
 */
package unnamed;

import com.sollavik.ancode.screen.KeepAliveScreenKt;
import com.sollavik.ancode.screen.MapTrackScreenKt;
import com.sollavik.ancode.screen.PersonCenterScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenActionFunction implements Function0 {
   public final int mode;
   public final Function0 callback;
   public final ComposeState state;

   public ScreenActionFunction(ComposeState state, Function0 callback) {
      this.mode = 0;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public Object invoke() {
      switch (this.mode) {
         case 0:
            return KeepAliveScreenKt.onKeepAliveAction(this.state, this.callback);
         case 1:
            return MapTrackScreenKt.onMapTrackAction(this.state, this.callback);
         // Every mode other than 0 and 1, negatives included, lands here.
         default:
            return PersonCenterScreenKt.onPersonCenterAction(this.state, this.callback);
      }
   }

   public ScreenActionFunction(int mode, ComposeState state, Function0 callback) {
      this.mode = mode;
      this.callback = callback;
      this.state = state;
   }
}
