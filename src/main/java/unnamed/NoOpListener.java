/*
 * A DetachListener modifier node whose onEvent ignores every event.
 */
package unnamed;

public final class NoOpListener extends ModifierNode implements DetachListener {
    @Override
    public final void onEvent(EventDispatcher eventDispatcher) {
    }
}
