/*
 * InstanceProvider that asks the stored UseCaseCameraConfig for one of two objects on each get
 * call, chosen by index.
 */
package unnamed;

import androidx.camera.camera2.config.UseCaseCameraConfig;

public final class CameraConfigProvider2 implements InstanceProvider {
    public final int index;
    public final UseCaseCameraConfig config;

    public CameraConfigProvider2(UseCaseCameraConfig config, int index) {
        this.index = index;
        this.config = config;
    }

    @Override
    public final Object get() {
        Object instance;
        // Index 0 selects a and any other value selects b; nothing is cached, so each get call
        // repeats the static call.
        switch(this.index) {
            case 0:
                instance = UseCaseCameraConfig.a(this.config);
                return instance;
            default:
                instance = UseCaseCameraConfig.b(this.config);
                return instance;
        }
    }
}
