/*
 * Provides one lazily created shared instance through double-checked locking on a volatile field;
 * the instance owns its own CacheStore.
 */
package unnamed;

public final class SharedCache extends AnalyticsLogger {
	public static final CacheKey defaultKey = new CacheKey(0);
	public final CacheStore store;
	public static volatile SharedCache instance;

	public SharedCache() {
		super(16);
		this.store = new CacheStore();
	}

	public static SharedCache getInstance() {
		SharedCache cache = instance;
		if (cache != null) {
			return cache;
		} else {
			SharedCache result = instance;
			if (result == null) {
				// The second null check under the class lock stops two first callers from both
				// constructing an instance.
				synchronized (SharedCache.class) {
					SharedCache cachedInstance = instance;
					if (cachedInstance == null) {
						SharedCache newInstance = new SharedCache();
						instance = newInstance;
						result = newInstance;
					} else {
						result = cachedInstance;
					}
				}
			}
			return result;
		}
	}
}
