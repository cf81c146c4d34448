/*
 * Holds one public raw-typed ConcurrentHashMap that callers share and change directly.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
    public final ConcurrentHashMap map = new ConcurrentHashMap();
}
