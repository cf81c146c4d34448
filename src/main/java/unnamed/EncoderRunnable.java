/*
 * Runnable that defers one of two static EncoderImpl calls with a captured timestamp in
 * microseconds. Variant 0 calls l, and any other variant calls e.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderRunnable implements Runnable {
   public final int variant;
   public final EncoderImpl mEncoder;
   public final long mTimeUs;

   public EncoderRunnable(EncoderImpl encoderImpl, long timeInUs, int variant) {
      this.variant = variant;
      this.mEncoder = encoderImpl;
      this.mTimeUs = timeInUs;
   }

   @Override
   public final void run() {
      // Every variant except 0 takes the default branch.
      switch (this.variant) {
         case 0:
            EncoderImpl.l(this.mEncoder, this.mTimeUs);
            return;
         default:
            EncoderImpl.e(this.mEncoder, this.mTimeUs);
            return;
      }
   }
}
