/*
 * Declares a single accessor that returns a lifecycle observer wrapper.
 */
package unnamed;

public interface LifecycleProvider {
    ObserverWrapper getLifecycle();
}
