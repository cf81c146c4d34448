/*
 * On construction, fills a deque with 256 items from the factory, passing this pool to each call.
 * The counter is created only when enabled is true and otherwise stays null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.ArrayDeque;

public final class ObjectPool {
    public final boolean enabled;
    public final PooledItemFactory factory;
    public AtomicLong counter;
    public final ArrayDeque pool;

    public ObjectPool(boolean enabled, PooledItemFactory factory) {
        this.enabled = enabled;
        this.factory = factory;
        if (enabled) {
            // Assigned before the fill loop, so factory calls made during construction already
            // find it set when enabled.
            this.counter = new AtomicLong(0L);
        }
        this.pool = new ArrayDeque(256);
        // Pre-fills the pool with 256 entries.
        for (int i = 0; i < 256; i++) {
            this.pool.addLast(this.factory.invoke(this));
        }
    }
}
