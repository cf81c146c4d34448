/*
 * Produces wall-clock readings that advance with the monotonic elapsed-realtime clock, so changes
 * to the system clock after the anchor is taken do not shift them.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeAnchor {
    public final long wallClockStartMillis;
    public final long elapsedStartMillis;

    public TimeAnchor(ClockSource source) {
        this.wallClockStartMillis = System.currentTimeMillis();
        this.elapsedStartMillis = SystemClock.elapsedRealtime();
    }


    public final long nowMillis() {
        // Example: with the wall clock anchored at 1,000,000 and elapsed time at 5,000, an elapsed
        // reading of 8,000 gives 1,003,000.
        return (SystemClock.elapsedRealtime() - this.elapsedStartMillis) + this.wallClockStartMillis;
    }

    /**
     * Builds an anchor from given values instead of reading the current clocks.
     */
    public TimeAnchor(int kind, long wallClockStartMillis, long elapsedStartMillis) {
        this.wallClockStartMillis = wallClockStartMillis;
        this.elapsedStartMillis = elapsedStartMillis;
    }
}
