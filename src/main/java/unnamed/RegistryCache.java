/*
 * Holds a single untyped ConcurrentHashMap that callers may share across threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class RegistryCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
