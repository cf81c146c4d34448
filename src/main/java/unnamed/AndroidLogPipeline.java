/*
 * Sends one log line to the android.util.Log method that matches the level's ordinal, from verbose
 * through wtf, and never passes a throwable. The singleton holds no state, so any two instances
 * are equal and share one fixed hash code.
 */
package unnamed;

import android.util.Log;

public final class AndroidLogPipeline {
    public static final AndroidLogPipeline INSTANCE = new AndroidLogPipeline();

    public static void log(LogLevel3 level, String tag, String message) {
        // Dereferencing tag and message makes a null argument throw NullPointerException before
        // anything is logged.
        tag.getClass();
        message.getClass();
        // Ordinals 0 to 5 map in order to v, d, i, w, e and wtf; for example, ordinal 3 logs a
        // warning.
        switch (level.ordinal()) {
            case 0:
                Log.v(tag, message, null);
                return;
            case 1:
                Log.d(tag, message, null);
                return;
            case 2:
                Log.i(tag, message, null);
                return;
            case 3:
                Log.w(tag, message, null);
                return;
            case 4:
                Log.e(tag, message, null);
                return;
            case 5:
                Log.wtf(tag, message, null);
                return;
            default:
                // Reached only when the ordinal falls outside 0 to 5.
                Preconditions2.throwNoWhenBranchMatched();
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidLogPipeline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 219057220;
    }

    @Override
    public final String toString() {
        return "AndroidLogPipeline";
    }
}
