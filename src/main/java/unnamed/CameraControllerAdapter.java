/*
 * One adapter class serves three setters: the mode fixed at construction decides which
 * CameraController call apply makes. The same object also listens for rotation changes.
 */
package unnamed;

import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;

// Applies torch and zoom values to a CameraController and forwards rotation changes to it.
public final class CameraControllerAdapter implements ValueMapper, RotationProvider.Listener {
    public final int mode;
    public final CameraController controller;

    public CameraControllerAdapter(CameraController controller, int i) {
        this.mode = i;
        this.controller = controller;
    }

    @Override
    public void onRotationChanged(int rotation) {
        CameraController.c(controller, rotation);
    }

    @Override
    public java.lang.Object apply(java.lang.Object obj) {
        // Mode 0 expects a Boolean and mode 1 a Float, and any other mode sets the zoom ratio from
        // a Float. A value of another type throws ClassCastException.
        switch (mode) {
        case 0:
            return controller.enableTorch((Boolean) obj);
        case 1:
            return controller.setLinearZoom((Float) obj);
        default:
            return controller.setZoomRatio((Float) obj);
        }
    }
}
