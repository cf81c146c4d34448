/*
 * Implemented by types that can supply a Dismissable navigation event dispatcher.
 */
package unnamed;

public interface NavigationEventDispatcherOwner {
    Dismissable getNavigationEventDispatcher();
}
