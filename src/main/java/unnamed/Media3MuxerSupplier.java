/*
 * Zero-argument function that captures a muxer and applies one of two static muxer operations to
 * it, chosen by kind.
 */
package unnamed;

import androidx.camera.video.internal.muxer.Media3MuxerImpl;

import kotlin.jvm.functions.Function0;

public final class Media3MuxerSupplier implements Function0 {
    public final int kind;
    public final Media3MuxerImpl muxer;

    public Media3MuxerSupplier(Media3MuxerImpl muxer, int kind) {
        this.kind = kind;
        this.muxer = muxer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls operation a, and any other kind, negatives included, calls operation d.
        switch (kind) {
            case 0:
                return Media3MuxerImpl.a(muxer);
            default:
                return Media3MuxerImpl.d(muxer);
        }
    }
}
