/*
 * Listener whose start, event and stop hooks default to no-ops; implementers must supply the
 * active flag.
 */
package unnamed;

public interface ControllerCallback {
    default void onStart(ControllerSource source) {
    }

    default void onEvent(ControllerEvent event) {
    }

    default void onStop(ControllerSource source) {
    }

    boolean isActive();

    void setActive(boolean active);
}
