/*
 * View model that owns a map of ViewModelStore instances. When it is cleared, it clears each store
 * and then empties the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ViewModelStore2 extends CloseableViewModel {
    public final LinkedHashMap map = new LinkedHashMap();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.map;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((ViewModelStore) it.next()).clear();
        }
        // Emptying the map after clearing drops the stores, so a later clear finds nothing left to
        // clear.
        linkedHashMap.clear();
    }

    @Override
    public final void onCleared() {
        clear();
    }
}
