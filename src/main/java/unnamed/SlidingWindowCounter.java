package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

/**
 * Holds a window length in nanoseconds, burst and limit values, a KeyMapper and an atomic count
 * starting at 0. The class itself only stores these; it has no counting logic.
 */
public final class SlidingWindowCounter {
    public final long windowNanos;
    public final int burst;
    public final int limit;
    public final Function1 mapper;
    public final AtomicInteger count;

    public SlidingWindowCounter(long windowNanos, int burst, int limit) {
        KeyMapper mapper = new KeyMapper(21);
        this.windowNanos = windowNanos;
        this.burst = burst;
        this.limit = limit;
        this.mapper = mapper;
        this.count = new AtomicInteger(0);
    }
}
