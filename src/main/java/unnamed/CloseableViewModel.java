package unnamed;

import java.io.Closeable;
import java.util.Iterator;

import kotlin.DeprecationLevel;
import kotlin.Unit;

/**
 * Clear up {@link java.io.Closeable} or {@link AutoCloseable} when this ViewModel is no longer used.
 */
public abstract class CloseableViewModel {
    /**
     * Assigned only in the constructor and never null afterwards, though the methods still check.
     */
    private final CloseableRegistry impl;

    /**
     * Create a new CloseableViewModel instance.
     */
    public CloseableViewModel() {
        this.impl = new CloseableRegistry();
    }

    /**
     * Set a tag associated with this CloseableViewModel and a corresponding closeable. If a
     * closeable with the same tag was provided previously, it is closed.
     * <p>
     * If this CloseableViewModel is already cleared, the closeable is closed right away.
     *
     * @param key A string key for the closeable.
     * @param closeable An {@link AutoCloseable} closeable.
     */
    public final void addCloseable(String key, AutoCloseable closeable) {
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            CloseableRegistry mImpl = impl;
            // Once cleared, a newly added closeable is closed at once and never stored.
            if (mImpl.closed) {
                CloseableRegistry.closeQuietly(closeable);
                return;
            }
            AutoCloseable o;
            synchronized (mImpl.lock) {
                // put returns the closeable previously stored under the key. It is closed after
                // the lock is released, so a slow close does not hold the lock.
                o = (AutoCloseable) mImpl.keyedCloseables.put(key, closeable);
            }
            CloseableRegistry.closeQuietly(o);
        }
    }

    /**
     * Returns previously added {@link AutoCloseable} by associated key
     */
    public final <T extends AutoCloseable> T getCloseable(String key) {
        CloseableRegistry mImpl = this.impl;
        if (mImpl == null) {
            return null;
        }
        synchronized (mImpl.lock) {
            // The cast is unchecked. A wrong T only fails where the caller uses the result.
            return (T) (AutoCloseable) mImpl.keyedCloseables.get(key);
        }
    }

    /**
     * Add a {@link AutoCloseable} that will be closed when this {@link CloseableViewModel} is
     * cleared.
     *
     * @param closeable {@link AutoCloseable} to add.
     */
    public void addCloseable(AutoCloseable closeable) {
        CloseableRegistry mImpl = this.impl;
        if (mImpl != null) {
            mImpl.addCloseable(closeable);
        }
    }

    /**
     * Add a {@link Closeable} that will be closed when this {@link CloseableViewModel} is
     * cleared.
     *
     * @param closeable {@link java.io.Closeable} to add.
     */
    @kotlin.Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "Replaced by `AutoCloseable` overload."
    )
    public void addCloseable(Closeable closeable) {
        CloseableRegistry mImpl = this.impl;
        if (mImpl != null) {
            mImpl.addCloseable(closeable);
        }
    }

    /**
     * Closes all added closeables and calls {@link #onCleared()}.
     */
    public final void clear$lifecycle_viewmodel() {
        CloseableRegistry mImpl = this.impl;
        if (mImpl != null && !mImpl.closed) {
            // closed is set before closing, so a repeated clear closes nothing again but still
            // reaches onCleared.
            mImpl.closed = true;
            synchronized (mImpl.lock) {
                // Keyed closeables are closed first, then the unkeyed ones.
                Iterator iterator = mImpl.keyedCloseables.values().iterator();
                while (iterator.hasNext()) {
                    AutoCloseable value = (AutoCloseable) iterator.next();
                    CloseableRegistry.closeQuietly(value);
                }
                iterator = mImpl.closeables.iterator();
                while (iterator.hasNext()) {
                    AutoCloseable closeable = (AutoCloseable) iterator.next();
                    CloseableRegistry.closeQuietly(closeable);
                }
                // Only the unkeyed list is emptied. The keyed map keeps its closed entries, so
                // getCloseable can still return them.
                mImpl.closeables.clear();
                Unit unit = Unit.INSTANCE;
            }
        }
        // Runs on every call, including after an earlier clear.
        onCleared();
    }

    /**
     * This method will be called when this CloseableViewModel is cleared.
     */
    public void onCleared() {
    }
}
