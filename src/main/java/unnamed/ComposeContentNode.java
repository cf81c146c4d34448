/*
 * Holds a content function and two observable states that both start null. The constructor wraps
 * an IndexedAction tagged 7 for this node in a DefaultValueProvider2 and registers it as a
 * delegate. Attach and reset both start read observation with the same DispatchCallable, so a
 * reset node observes reads again just as a newly attached one does.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeContentNode extends DelegateHostNode implements LocalReadingNode, Dismissable {
    public Function2 content;
    public final MutableState2 primaryState;
    public final MutableState2 secondaryState;

    public ComposeContentNode(Function2 content) {
        this.content = content;
        this.primaryState = androidx.compose.runtime.c.i(null);
        this.secondaryState = androidx.compose.runtime.c.i(null);
        IndexedAction action = new IndexedAction(7, this);
        DefaultValueProvider2 defaultValueProvider2 = new DefaultValueProvider2();
        defaultValueProvider2.delegate = action;
        addDelegate(defaultValueProvider2);
    }

    @Override
    public final void onAttach() {
        // Observation starts with tag 1 bound to this node; onReset repeats the same call.
        ContextAccess.observeReads(this, new DispatchCallable(1, this));
    }

    @Override
    public final void onReset() {
        ContextAccess.observeReads(this, new DispatchCallable(1, this));
    }
}
