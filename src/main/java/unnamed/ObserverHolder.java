/*
 * ListChange implementation that only holds the EmptyMarker delegate it is given at construction.
 */
package unnamed;

public final class ObserverHolder implements ListChange {
    public final EmptyMarker delegate;

    public ObserverHolder(EmptyMarker delegate) {
        this.delegate = delegate;
    }
}
