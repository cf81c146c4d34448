/*
 * Holds a PendingQueue and a SafeLogger in final fields and has no behavior of its own.
 */
package unnamed;

public final class StatePair {

    public final PendingQueue queue;
    public final SafeLogger logger;

    public StatePair(PendingQueue requestManager, SafeLogger executorService) {
        queue = requestManager;
        logger = executorService;
    }
}
