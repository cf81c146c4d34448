/*
 * Exposes DEFAULT_FLAGS, which is 0 on every device. Loading the class also calls
 * ExtensionVersions.versionFor four times when SDK_INT is 30 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFeatureFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        // The queried extension versions are not kept.
        if (sdkInt >= 30) {
            ExtensionVersions.versionFor(30);
        }
        if (sdkInt >= 30) {
            ExtensionVersions.versionFor(31);
        }
        if (sdkInt >= 30) {
            ExtensionVersions.versionFor(33);
        }
        if (sdkInt >= 30) {
            ExtensionVersions.versionFor(1000000);
        }
    }
}
