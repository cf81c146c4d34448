/*
 * Reference-counted pin on a keyed item. The first pin adds the item to the pool's list and pins
 * its parent, taken from parentRef, so pins chain upward through parents. Each release counts
 * down, and the last one disposes: it removes the item from the list and releases the held parent
 * pin.
 */
package unnamed;

public final class PinnableItem {

    public int index;
    public PinnableItem previousPin;

    public final Object key;

    public int pinCount;
    public boolean disposed;

    public final PinnableItemList pool;

    public final MutableState2 parentRef;

    public PinnableItem(Object key, PinnableItemList pool) {
        this.key = key;
        this.pool = pool;
        // An index of -1 marks an item with no position yet.
        this.index = -1;
        this.parentRef = androidx.compose.runtime.c.i(null);
    }

    public final PinnableItem pin() {
        if (this.disposed) {
            PreconditionErrors.fail("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.pool.items.add(this);
            PinnableItem pinnableItem = (PinnableItem) ((MutableState) this.parentRef).getValue();
            // The parent is pinned once per pin cycle, and dispose releases it; a null parent
            // leaves previousPin null.
            this.previousPin = pinnableItem != null ? pinnableItem.pin() : null;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (!this.disposed) {
            // Releasing more times than pinned fails through PreconditionErrors; on a disposed
            // item, release does nothing.
            if (this.pinCount <= 0) {
                PreconditionErrors.fail("Release should only be called once");
            }
            int i = this.pinCount - 1;
            this.pinCount = i;
            if (i == 0) {
                dispose();
            }
        }
    }

    public final void dispose() {
        this.pool.items.remove(this);
        PinnableItem previousPin = this.previousPin;
        if (previousPin != null) {
            previousPin.release();
        }
        // Cleared so a later pin cycle takes a fresh parent pin.
        this.previousPin = null;
    }
}
