/*
 * Runnable that defers one camera request callback. Mode 0 passes the payload as a RequestFailure
 * to ComboRequestListener.i, and any other mode passes it as FrameMetadata to
 * ComboRequestListener.g. Both calls use the stored listener, metadata and timestamp.
 */
package unnamed;

import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.UnsafeWrapper;

public final class RequestCallbackRunnable implements Runnable {
    public final Request.Listener listener;
    public final RequestMetadata metadata;
    public final long timestamp;
    public final int mode;
    public final UnsafeWrapper payload;

    public RequestCallbackRunnable(Request.Listener listener, RequestMetadata metadata,
                                   long timestamp, UnsafeWrapper payload, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.metadata = metadata;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The payload type must match the mode; for example, FrameMetadata with mode 0
                // throws ClassCastException.
                RequestFailure failureAlias = (RequestFailure) this.payload;
                ComboRequestListener.i(this.listener, this.metadata, this.timestamp, failureAlias);
                break;
            default:
                FrameMetadata frameMetaDataAlias = (FrameMetadata) this.payload;
                ComboRequestListener.g(this.listener, this.metadata, this.timestamp, frameMetaDataAlias);
                break;
        }
    }
}
