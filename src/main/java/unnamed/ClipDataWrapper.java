/*
 * Carries a single Android ClipData in an immutable public field.
 */
package unnamed;

import android.content.ClipData;

public final class ClipDataWrapper {
    public final ClipData clipData;

    public ClipDataWrapper(ClipData clipData) {
        this.clipData = clipData;
    }
}
