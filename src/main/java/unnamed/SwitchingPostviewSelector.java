/*
 * Picks a postview format by handing select to one of two fixed strategies, chosen once at
 * construction.
 */
package unnamed;

import androidx.camera.core.impl.CameraConfig;
import androidx.camera.extensions.internal.compat.workaround.PostviewFormatValidator;

import java.util.List;

public final class SwitchingPostviewSelector implements CameraConfig.PostviewFormatSelector {

    public final int kind; // 0 = camera config selection, otherwise postview format validator


    public SwitchingPostviewSelector(int i) {
        kind = i;
    }

    /**
     * The int and list are passed through untouched, so the result is whatever the chosen strategy
     * returns.
     */
    @Override
    public final int select(int i, List list) {
        switch (kind) {
            case 0:
                // Only kind 0 reaches CameraConfig.a; every other value, negative ones included,
                // goes to the default branch.
                return CameraConfig.a(i, list);
            default:
                return PostviewFormatValidator.a(i, list);
        }
    }
}
