/*
 * Concrete ArrayHandler that passes its backing map and spec array straight to the superclass
 * constructor.
 */
package unnamed;

public final class ArrayBackedHandler extends ArrayHandler {
    public ArrayBackedHandler(BackingMap backingMap, SpecArray[] specs) {
        super(backingMap, specs);
    }
}
