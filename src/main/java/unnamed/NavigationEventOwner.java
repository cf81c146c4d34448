/*
 * Keeps the dispatcher given at construction and returns that same instance as the host's
 * navigation event dispatcher.
 */
package unnamed;

public final class NavigationEventOwner implements NavigationEventHost {
    public final NavigationDispatcher dispatcher;

    public NavigationEventOwner(NavigationDispatcher navigationDispatcher) {
        this.dispatcher = navigationDispatcher;
    }

    @Override
    public final NavigationDispatcher getNavigationEventDispatcher() {
        return this.dispatcher;
    }
}
