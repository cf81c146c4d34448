/*
 * Shared ValueCache built from a null value and a fresh CacheMap.
 */
package unnamed;

public abstract class EmptyCacheHolder {

    public static final ValueCache EMPTY_CACHE = new ValueCache(null, new CacheMap());

}
