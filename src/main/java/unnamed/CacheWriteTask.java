/*
 * Runs a cancellable call once and puts its outcome on a cache helper's queue e. It does this only
 * if the call is still listed in that helper's set d.
 */
package unnamed;

public final class CacheWriteTask extends NamedItem {
    public final CancellableCall task;
    public final yi2 cache;

    public CacheWriteTask(String name, CancellableCall callable, yi2 cacheHelper) {
        super(name, true);
        this.task = callable;
        this.cache = cacheHelper;
    }

    @Override
    public final long durationMillis() {
        try {
            o17 expiration;
            // A throwing execute does not escape; the error is wrapped with the task into an o17
            // result, so failures are queued like successes.
            CancellableCall task = this.task;
            try {
                expiration = task.execute();
            } catch (Throwable error) {
                expiration = new o17(task, error, 2);
            }
            yi2 cache = this.cache;
            // A task removed from cache.d while it ran is skipped, and its result is dropped.
            if (cache.d.contains(task)) {
                cache.e.put(expiration);
            }
            // Always returns -1 once the work and the optional enqueue are done.
            return -1L;
        } catch (Throwable undeclared) {
            // Anything thrown outside execute, such as by put, is rethrown unchanged without being
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
