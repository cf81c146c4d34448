/*
 * Callback contract in which onUpdate must be implemented, onEvent defaults to doing nothing and
 * getProvider defaults to null.
 */
package unnamed;

public interface EventListener {

    void onUpdate(TextEditor textEditor);

    default void onEvent(EventDispatcher eventDispatcher) {
    }

    default EventProvider getProvider() {
        return null;
    }
}
