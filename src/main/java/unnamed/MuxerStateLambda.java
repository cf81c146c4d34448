/*
 * Zero-argument callback bound to one MediaMuxerImpl: mode 0 returns MediaMuxerImpl.a applied to
 * it, and any other mode returns MediaMuxerImpl.c. Only the stored mode decides which static
 * method is called.
 */
package unnamed;

import androidx.camera.video.internal.muxer.MediaMuxerImpl;

import kotlin.jvm.functions.Function0;

public final class MuxerStateLambda implements Function0 {
    public final int mode;
    public final MediaMuxerImpl mMuxerState;

    public MuxerStateLambda(MediaMuxerImpl mMuxerState, int mode) {
        this.mode = mode;
        this.mMuxerState = mMuxerState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return MediaMuxerImpl.a(this.mMuxerState);
            default:
                return MediaMuxerImpl.c(this.mMuxerState);
        }
    }
}
