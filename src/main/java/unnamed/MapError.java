/*
 * Abstract base for map errors that passes a type key up to KeyedItem.
 */
package unnamed;

public abstract class MapError extends KeyedItem {
    public MapError(String typeKey) {
        super(typeKey);
    }
}
