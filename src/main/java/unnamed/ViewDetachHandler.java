/*
 * Modifier node that walks the nodes under ComposeNodeSetters.TRAVERSAL_KEY when it is detached.
 * onDetach visits them with ChatFunctionRouter(19), and onViewDetached visits them with a
 * SwitchFunction1 that carries the dispatcher.
 */
package unnamed;

import kotlin.Unit;

public final class ViewDetachHandler extends ModifierNode implements DetachListener {
    public ChatFunctionRouter handler;

    @Override
    public final void onDetach() {
        ComposeNodeEmitter.visitNodes(this, ComposeNodeSetters.TRAVERSAL_KEY, new ChatFunctionRouter(19));
    }

    @Override
    public final void onViewDetached(EventDispatcher dispatcher) {
        ComposeNodeEmitter.visitNodes(this, ComposeNodeSetters.TRAVERSAL_KEY, new SwitchFunction1(2, dispatcher));
        // getClass() throws NullPointerException if handler is null.
        this.handler.getClass();
        Unit unit = Unit.INSTANCE;
    }
}
