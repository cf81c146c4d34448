/*
 * Holds one mutable list reference, null until a caller assigns it.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder {
    public List items;

}
