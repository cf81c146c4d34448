/*
 * Binds an index to an IndexHandler so the call can be posted as a Runnable. Running it calls
 * onIndex with that index.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final int index;
    public final IndexHandler owner;

    public IndexedRunnable(IndexHandler owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.onIndex(this.index);
    }
}
