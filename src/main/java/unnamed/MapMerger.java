/*
 * Merges the second StringMap into the first. The first map itself is returned when the second is
 * empty or the first is mutable; otherwise a mutable copy is made and returned.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {
    public static StringMap merge(Object obj, Object obj2) {
        StringMap iMap = (StringMap) obj;
        AbstractMap iMap2 = (StringMap) obj2;
        if (!iMap2.isEmpty()) {
            // Copy the target first when it may not be modified
            if (!iMap.isMutable) {
                // An empty immutable target is replaced by a fresh map instead of being copied.
                if (iMap.isEmpty()) {
                    iMap = new StringMap();
                } else {
                    iMap = new StringMap(iMap);
                    iMap.isMutable = true;
                }
            }
            iMap.ensureMutable();
            if (!iMap2.isEmpty()) {
                // For a duplicate key, the value from the second map wins, because putAll
                // overwrites existing entries.
                iMap.putAll(iMap2);
            }
        }
        return iMap;
    }
}
