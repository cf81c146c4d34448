/*
 * Typed wrapper around an int state code with two named constants, INACTIVE for 0 and ACTIVE for
 * 1; instances compare by value, so a new instance built with 1 equals ACTIVE.
 */
package unnamed;

import kotlin.UInt;

public final class OfflineRegionDownloadState {

    public static final OfflineRegionDownloadState INACTIVE = new OfflineRegionDownloadState(0);
    public static final OfflineRegionDownloadState ACTIVE = new OfflineRegionDownloadState(1);
    public final int value;

    public OfflineRegionDownloadState(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof OfflineRegionDownloadState) && ((OfflineRegionDownloadState) obj).value == value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        int value = this.value;
        if (value == 0) {
            return "INACTIVE";
        }
        if (value == 1) {
            return "ACTIVE";
        }
        // Other codes print as unsigned decimal, so -1 gives
        // OfflineRegionDownloadState(4294967295).
        return "OfflineRegionDownloadState(" + Integer.toUnsignedString(value) + ")";
    }
}
