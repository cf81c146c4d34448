/*
 * Builds a new CameraSurfaceAdapter from the context, the camera manager object and the set of
 * available camera ids on each newInstance call. Any InitializationException from the adapter
 * passes through to the caller.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.adapter.CameraSurfaceAdapter;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
    @Override
    public CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager, Set availableCameraIds) throws InitializationException {
        return new CameraSurfaceAdapter(context, cameraManager, availableCameraIds);
    }
}
