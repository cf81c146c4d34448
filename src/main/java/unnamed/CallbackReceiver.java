/*
 * Forwards each event to the callback function it holds; callback must be assigned before onEvent
 * runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackReceiver extends EventEmitter {
    public Function0 callback;

    @Override // unnamed.EventEmitter
    public final void onEvent() {
        this.callback.invoke();
    }

    public CallbackReceiver(EventHost host) {
        super(host);
    }
}
