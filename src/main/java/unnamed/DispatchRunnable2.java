/*
 * Defers one of four static camera or encoder calls behind a single Runnable. Each instance
 * carries an int selector, a target, an int value and two extra objects. run casts these to the
 * types the chosen call needs and invokes it. The first constructor fixes the selector at 0 for a
 * capture-callback dispatch; the general one lets the caller pick any selector.
 */
package unnamed;

import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.view.CameraController;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;
    public final Object first;
    public final Object second;

    public DispatchRunnable2(CameraCaptureCallback cameraCaptureCallback, CameraCallbackMap cameraCallbackMap, RequestMetadata requestMetadata, int value) {
        this.kind = 0;
        this.target = cameraCaptureCallback;
        this.first = cameraCallbackMap;
        this.second = requestMetadata;
        this.value = value;
    }

    /**
     * The caller must pair kind with objects of matching types, because run casts without
     * checking; a mismatch shows up as a ClassCastException only when run executes.
     */
    public DispatchRunnable2(int value, int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        int value = this.value;
        Object target = this.target;
        // kind selects which deferred call is dispatched
        switch (kind) {
            case 0:
                // For kind 0 the int goes last; the other branches pass it second.
                CameraCallbackMap.i((CameraCaptureCallback) target, (CameraCallbackMap) first, (RequestMetadata) second, value);
                return;
            case 1:
                CameraController.a((CameraController) target, value, (SessionConfig) first, (CameraSelector) second);
                return;
            case 2:
                EncoderImpl.j((EncoderCallback) target, value, (String) first, (Throwable) second);
                return;
            // Handles 3 and every other unlisted kind, so an unexpected selector still calls
            // EncoderImpl.d.
            default:
                EncoderImpl.d((EncoderImpl) target, value, (String) first, (Throwable) second);
                return;
        }
    }
}
