/*
 * A CloseableViewModel holding a LinkedHashMap, which iterates entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedEntryStore extends CloseableViewModel {
    public final LinkedHashMap entries = new LinkedHashMap();
}
