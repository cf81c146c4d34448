/*
 * A shared singleton plus a static WeakHashMap, whose entries disappear along with their keys.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakCacheRegistry {
    public static final WeakCacheRegistry shared = new WeakCacheRegistry();
    public static final WeakHashMap entries = new WeakHashMap();
}
