/*
 * Holds a MarkerType delegate as a ListChange; nothing here calls it.
 */
package unnamed;

public final class DelegatingSource implements ListChange {
    public final MarkerType delegate;

    public DelegatingSource(MarkerType delegate) {
        this.delegate = delegate;
    }
}
