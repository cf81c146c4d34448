/*
 * LifecycleListener whose six lifecycle hooks default to empty bodies, so an implementer overrides
 * only the events it needs.
 */
package unnamed;

/**
 * No-op callbacks for lifecycle events.
 */
public interface LifecycleCallbacks extends LifecycleListener {

    default void onPause(LifecycleHost lifecycleOwner) {
    }

    default void onResume(LifecycleHost lifecycleOwner) {
    }

    default void onCreate(LifecycleHost lifecycleOwner) {
    }

    default void onStart(LifecycleHost lifecycleOwner) {
    }

    default void onStop(LifecycleHost lifecycleOwner) {
    }

    default void onDestroy(LifecycleHost lifecycleOwner) {
    }

}
