/*
 * Holds one volatile reference and offers a compare-and-set that retries only while the current
 * value is still the expected one; toString shows the current value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicSlot {
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicSlot.class, Object.class, "a");
    // Named "a" because UPDATER looks the field up by that name.
    public volatile Object a;

    /**
     * Returns true as soon as a swap succeeds. It returns false only after it reads a value that
     * is not the same reference as expected, so a spurious failure is retried.
     */
    public final boolean compareAndSetValue(Object expected, Object update) {
        do {
            if (UPDATER.compareAndSet(this, expected, update)) {
                return true;
            }
        } while (UPDATER.get(this) == expected);
        return false;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
