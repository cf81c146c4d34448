/*
 * Supplies CameraX camera configs by forwarding the camera info and context to the
 * CameraConfigProvider interface's static method a and returning its result.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class DefaultCameraConfigProvider implements CameraConfigProvider {
    @Override
    public final CameraConfig getConfig(CameraInfo cameraInfo, Context context) {
        return CameraConfigProvider.a(cameraInfo, context);
    }
}
