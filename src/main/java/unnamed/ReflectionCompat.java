/*
 * Holds static state for a cached reflective Method with its initialized flag, and whether the
 * device runs API 27 or newer.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static Method cachedMethod;
    public static boolean isInitialized;
    public static final boolean isSdk27OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
