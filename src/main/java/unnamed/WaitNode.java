package unnamed;

public final class WaitNode {
    /**
     * Built with the marker constructor, so it carries no thread.
     */
    public static final WaitNode SENTINEL = new WaitNode(0);
    public volatile WaitNode next;
    public volatile Thread waiter;

    public WaitNode() {
        // Registers the constructing thread as the waiter.
        FutureCore.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread
    public WaitNode(int marker) {}
}
