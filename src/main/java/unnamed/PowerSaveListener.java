/*
 * Declares how an object reports Android power-save mode and reacts to changes in it.
 */
package unnamed;

import android.os.PowerManager;

public interface PowerSaveListener {
    boolean isPowerSaveMode();

    void onPowerSaveModeChanged(PowerManager powerManager);
}
