/*
 * Pairs an ObserverWrapper owner with a growable list of items of any type, which starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final ObserverWrapper owner;
    public final ArrayList<Object> items;

    public ItemList(ObserverWrapper owner) {
        this.owner = owner;
        this.items = new ArrayList<>();
    }
}
