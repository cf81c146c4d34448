/*
 * Accepts events and ignores every one of them.
 */
package unnamed;

public final class NoOpListener2 implements EventListener {
    @Override // unnamed.EventListener
    public final void onEvent(EventPayload eventPayload) {
    }
}
