/*
 * Collects AutoCloseables under a lock so they can be closed together. Once the volatile closed
 * flag is set, anything added is closed at once instead of being stored.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;

public final class CloseableRegistry {
    public final LinkedHashMap keyedCloseables;
    public final LinkedHashSet closeables;
    public final TypefaceHelper lock;
    public volatile boolean closed;

    public CloseableRegistry() {
        this.lock = new TypefaceHelper(17);
        this.keyedCloseables = new LinkedHashMap();
        this.closeables = new LinkedHashSet();
    }

    public static void closeQuietly(AutoCloseable autoCloseable) {
        // A null closeable is ignored, and a failure while closing is rethrown wrapped in a
        // RuntimeException.
        if (autoCloseable == null) return;
        try {
            AppHelpers.closeQuietly(autoCloseable);
            return;
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public final void addCloseable(AutoCloseable autoCloseable) {
        // The flag is read before taking the lock, so this fast path closes late additions without
        // waiting on the lock.
        if (this.closed) {
            CloseableRegistry.closeQuietly(autoCloseable);
            return;
        }
        synchronized (this.lock) {
            this.closeables.add(autoCloseable);
            Unit unit = Unit.INSTANCE;
        }
    }
}
