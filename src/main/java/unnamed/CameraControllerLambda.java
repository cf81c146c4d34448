/*
 * One Function1 class serving two callbacks on a Camera2CameraController; the kind fixed at
 * construction picks which one runs.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.Camera2CameraController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraControllerLambda implements Function1 {
    public final int kind;
    public final Camera2CameraController controller;

    public CameraControllerLambda(Camera2CameraController controller, int n) {
        this.kind = n;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Camera2CameraController controller = this.controller;
        // Kind 0 casts the argument to Throwable and forwards it to a; every other kind casts it
        // to Unit and forwards it to b, so an argument of the wrong type throws
        // ClassCastException.
        switch (n) {
            case 0: {
                return Camera2CameraController.a(controller, (Throwable)object);
            }
            default: {
                return Camera2CameraController.b(controller, (Unit)object);
            }
        }
    }
}
