/*
 * Runnable that passes its AudioSource to one of two static AudioSource methods when run. A
 * priority of 0 selects the first branch; any other value, including negatives, selects the
 * default one.
 */
package unnamed;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceTask implements Runnable {

   public final int priority;
   public final AudioSource source;

   public AudioSourceTask(AudioSource source, int priority) {
      this.priority = priority;
      this.source = source;
   }

   @Override
   public final void run() {
      switch (priority) {
         case 0:
            AudioSource.f(source);
            return;
         default:
            AudioSource.k(source);
      }
   }
}
