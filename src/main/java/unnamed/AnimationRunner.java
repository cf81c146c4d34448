/*
 * Holds the state of one running animation. The current value and a running flag are both Compose
 * mutable states, so readers of either are notified when they change. The working vector starts
 * from the initial velocity, and step() turns it back into a value through the converter's
 * fromVector function. finish() ends the run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimationRunner {
   public final AvatarLayoutRef converter;
   public final Object target;
   public final long id;
   public final Function0 onFinished;
   public final MutableState2 valueState;
   public VectorValue currentValue;
   public long startTime;
   public long lastFrameTime;
   public final MutableState2 running;

   public AnimationRunner(Object initialValue, AvatarLayoutRef converter, VectorValue initialVelocity, long startTime, Object target, long id, Function0 onFinished) {
      this.converter = converter;
      this.target = target;
      this.id = id;
      this.onFinished = onFinished;
      this.valueState = androidx.compose.runtime.c.i(initialValue);
      this.currentValue = ColorTokens.copy(initialVelocity);
      this.startTime = startTime;
      // Starts at Long.MIN_VALUE, which sets it apart from any frame time the runner has recorded.
      this.lastFrameTime = Long.MIN_VALUE;
      this.running = androidx.compose.runtime.c.i(Boolean.TRUE);
   }

   public final Object step() {
      return this.converter.fromVector.invoke(this.currentValue);
   }

   /**
    * The flag is cleared before the callback runs, so onFinished already sees the runner as
    * stopped.
    */
   public final void finish() {
      ((WritableState)this.running).setValue(Boolean.FALSE);
      this.onFinished.invoke();
   }
}
