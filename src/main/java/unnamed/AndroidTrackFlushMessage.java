/*
 * Holds an epoch and a playing flag, and builds the flush log text only when invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AndroidTrackFlushMessage implements Function0 {
    public final long $epoch;
    public final boolean $wasPlaying;

    public AndroidTrackFlushMessage(long epoch, boolean wasPlaying) {
        this.$epoch = epoch;
        this.$wasPlaying = wasPlaying;
    }

    @Override
    public final Object invoke() {
        // For example, epoch 3 with wasPlaying true gives "AndroidTrackSink.flush epoch=3
        // wasPlaying=true".
        return "AndroidTrackSink.flush epoch=" + this.$epoch + " wasPlaying=" + this.$wasPlaying;
    }
}
