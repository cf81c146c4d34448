/*
 * Picks a cache result for each image request. A failed request and a success served from the
 * memory cache pass straight through. Any other success gets a DelayedCache with the configured
 * duration, which the constructor requires to be positive.
 */
package unnamed;

public final class DurationCacheDecorator implements Resolver {
    public final int durationMillis;

    public DurationCacheDecorator(int durationMillis) {
        this.durationMillis = durationMillis;
        if (durationMillis <= 0) {
            ThrowUtils.throwIllegalArgumentForMessage("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final CacheDecoratorResult resolve(CacheRequest request, ImageRequestState result) {
        if (!(result instanceof ImageSuccessResult)) {
            return new PassThroughCache(request, result);
        }
        // For example, a success whose dataSource is any level other than MEMORY_CACHE is wrapped
        // with durationMillis.
        return ((ImageSuccessResult) result).dataSource == CacheLevel.MEMORY_CACHE ? new PassThroughCache(request, result) : new DelayedCache(request, result, durationMillis);
    }
}
