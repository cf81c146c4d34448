/*
 * Listener whose start, event and end callbacks default to no-ops; only the enabled flag must be
 * implemented.
 */
package unnamed;

public interface VisibilityListener {
    default void onStart(TrackedItem item) {
    }

    default void onEvent(FloatRect rect) {
    }

    default void onEnd(TrackedItem item) {
    }

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
