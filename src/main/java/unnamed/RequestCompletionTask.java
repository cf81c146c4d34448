/*
 * Runnable that holds a request listener and its metadata so that one of three
 * ComboRequestListener static calls can run later. Kind 0 calls h, kind 1 calls k, and any other
 * kind calls f, each with the stored listener and metadata.
 */
package unnamed;

import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

public final class RequestCompletionTask implements Runnable {
    public final int kind;
    public final Request.Listener listener;
    public final RequestMetadata metadata;

    public RequestCompletionTask(Request.Listener listener, RequestMetadata requestMetadata, int i) {
        this.kind = i;
        this.listener = listener;
        this.metadata = requestMetadata;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Request.Listener listener = this.listener;
        RequestMetadata requestMetadata = this.metadata;
        switch (i) {
            case 0:
                ComboRequestListener.h(listener, requestMetadata);
                return;
            case 1:
                ComboRequestListener.k(listener, requestMetadata);
                return;
            default:
                ComboRequestListener.f(listener, requestMetadata);
                return;
        }
    }
}
