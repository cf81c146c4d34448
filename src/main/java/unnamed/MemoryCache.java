/*
 * A CacheBase with an insertion-ordered LinkedHashMap of entries. describe reports its capacity,
 * current size, eviction count and extras as a CacheInfo.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MemoryCache extends CacheBase {
    public final LinkedHashMap entries = new LinkedHashMap();

    public MemoryCache(long j) {
        super(j);
    }

    @Override
    public final CacheInfo describe() {
        return new CacheInfo(false, true, null, null, Long.valueOf(this.capacity), Long.valueOf(this.currentSize), Long.valueOf(this.evictionCount), this.extras, 13);
    }
}
