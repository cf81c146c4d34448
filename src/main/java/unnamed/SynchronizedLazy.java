/*
 * Produces a value once through double-checked locking. A volatile read serves later calls without
 * taking the lock, and the first caller runs the initializer inside the lock.
 */
package unnamed;

public final class SynchronizedLazy implements InstanceProvider {
    /**
     * Sentinel meaning "not computed yet"; it is compared by identity, so null can be a valid
     * computed value.
     */
    public static final Object UNINITIALIZED;
    public volatile Object value;
    public volatile InstanceProvider initializer;

    @Override
    public final Object get() {
        final Object obj = this.value;
        if (obj != SynchronizedLazy.UNINITIALIZED) {
            return obj;
        }
        synchronized (this) {
            final Object current = this.value;
            if (current != SynchronizedLazy.UNINITIALIZED) {
                return current;
            }
            final InstanceSource source = this.initializer;
            if (source != null) {
                final Object value = source.get();
                this.value = value;
                // Dropping the initializer releases it once the value is stored.
                this.initializer = null;
                return value;
            }
            return this.value;
        }
    }

    static {
        UNINITIALIZED = new Object();
    }
}
