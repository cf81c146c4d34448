/*
 * Runnable that captures a camera request listener with its metadata, frame number and frame info,
 * so the listener call happens whenever the task is run.
 */
package unnamed;

import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.FrameInfo;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

public final class RequestListenerTask implements Runnable {
    /**
     * Set once at construction, this value selects which static call run makes.
     */
    public final int kind;
    public final Request.Listener listener;
    public final RequestMetadata metadata;
    public final long frameNumber;
    public final FrameInfo frameInfo;

    public RequestListenerTask(Request.Listener listener, RequestMetadata metadata, long frameNumber, FrameInfo frameInfo, int i) {
        this.kind = i;
        this.listener = listener;
        this.metadata = metadata;
        this.frameNumber = frameNumber;
        this.frameInfo = frameInfo;
    }

    @Override
    public final void run() {
        // Kind 0 passes the captured values to ComboRequestListener.c; any other kind passes the
        // same values to ComboRequestListener.j.
        switch (this.kind) {
            case 0:
                long number = this.frameNumber;
                FrameInfo frameInfo = this.frameInfo;
                ComboRequestListener.c(this.listener, this.metadata, number, frameInfo);
                return;
            default:
                long number2 = this.frameNumber;
                FrameInfo frameInfo2 = this.frameInfo;
                ComboRequestListener.j(this.listener, this.metadata, number2, frameInfo2);
                return;
        }
    }
}
