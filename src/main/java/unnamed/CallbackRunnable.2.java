/*
 * Defers one of two camera callback calls until run, carrying a receiver, an argument and a
 * timestamp. kind 0 routes to CameraCallbackMap.k with a capture callback container and a capture
 * session. Any other kind routes to ComboRequestListener.a with a request listener and request
 * metadata.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestMetadata;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final long timestamp;

    /**
     * Parameter names do not match their use: captureSequenceId becomes the long timestamp,
     * captureOperation the receiver and frameNumber the argument.
     */
    public CallbackRunnable(long captureSequenceId, Object captureOperation, Object frameNumber, int kind) {
        this.kind = kind;
        this.target = captureOperation;
        this.value = frameNumber;
        this.timestamp = captureSequenceId;
    }

    @Override
    public final void run() {
        int id = this.kind;
        long time = this.timestamp;
        Object argument = this.value;
        Object receiver = this.target;
        // The casts throw ClassCastException if target and value do not match the types the kind
        // selects.
        switch (id) {
            case 0:
                CameraCallbackMap.k((CameraUseCaseAdapter.CaptureCallbackContainer) receiver, (CameraCaptureSession) argument, time);
                return;
            default:
                ComboRequestListener.a((Request.Listener) receiver, (RequestMetadata) argument, time);
                return;
        }
    }
}
