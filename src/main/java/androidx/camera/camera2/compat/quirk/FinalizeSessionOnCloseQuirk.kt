/*
 * Tells the camera pipeline whether to finalize a capture session on close, chosen from the
 * device's model string.
 */
package androidx.camera.camera2.compat.quirk

import android.os.Build
import androidx.camera.camera2.pipe.CameraGraph
import androidx.camera.core.impl.Quirk
import java.util.Locale

public class FinalizeSessionOnCloseQuirk : Quirk {
    public companion object {
        public fun isEnabled(): Boolean {
            return true
        }

        public fun getBehavior(): CameraGraph.Flags.FinalizeSessionOnCloseBehavior {
            // A model string that contains "cph" in any letter case gets IMMEDIATE. Every other
            // device gets OFF.
            return if (Build.MODEL.lowercase(Locale.getDefault()).contains("cph")) {
                CameraGraph.Flags.FinalizeSessionOnCloseBehavior.IMMEDIATE
            } else {
                CameraGraph.Flags.FinalizeSessionOnCloseBehavior.OFF
            }
        }

    }
}
