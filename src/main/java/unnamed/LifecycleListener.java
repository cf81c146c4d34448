/*
 * A listener with no-op defaults for complete, reset and start. Unless it is overridden, onEvent
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

public interface LifecycleListener {
    default void complete() {
    }

    default void reset() {
    }

    default void start() {
    }

    default Object onEvent(ListenerEvent event) {
        return Unit.INSTANCE;
    }
}
