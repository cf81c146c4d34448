/*
 * Pairs a lifecycle with a callback and registers the callback as an observer as soon as the pair
 * is built.
 */
package unnamed;

public final class ListenerRegistration {
    public final Lifecycle registry;
    public StreamHandler callback;

    public ListenerRegistration(Lifecycle registry, StreamHandler callback) {
        this.registry = registry;
        this.callback = callback;
        registry.addObserver(callback);
    }
}
