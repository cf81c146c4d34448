/*
 * Runnable that hands a captured listener and transformation info to one of two static
 * SurfaceRequest methods, chosen by kind.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class TransformationInfoDispatcher implements Runnable {
    public final int kind;
    public final SurfaceRequest.TransformationInfoListener val$listener;
    public final SurfaceRequest.TransformationInfo val$transformationInfo;

    public TransformationInfoDispatcher(SurfaceRequest.TransformationInfoListener transformationInfoListener, SurfaceRequest.TransformationInfo transformationInfo, int i) {
        this.kind = i;
        this.val$listener = transformationInfoListener;
        this.val$transformationInfo = transformationInfo;
    }

    @Override
    public final void run() {
        // Kind 0 calls SurfaceRequest.e and every other kind calls SurfaceRequest.a, each with the
        // same two captured arguments.
        switch (this.kind) {
            case 0:
                SurfaceRequest.e(this.val$listener, this.val$transformationInfo);
                return;
            default:
                SurfaceRequest.a(this.val$listener, this.val$transformationInfo);
                return;
        }
    }
}
