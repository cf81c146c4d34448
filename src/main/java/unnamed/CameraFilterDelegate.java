/*
 * A CameraFilter whose filter passes the camera list to CameraFilters.a when variant is 0, and to
 * CameraFilters.b for every other variant.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class CameraFilterDelegate implements CameraFilter {
    public final int variant;

    public CameraFilterDelegate(int i) {
        this.variant = i;
    }

    @Override
    public final List filter(List list) {
        switch (this.variant) {
            case 0:
                return CameraFilters.a(list);
            default:
                return CameraFilters.b(list);
        }
    }
}
