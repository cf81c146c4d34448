/*
 * Abstract controller that exposes running and enabled flags as state flows, both starting false.
 * Closing it first stops the subclass, then empties the utterance registry.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ObservableController implements CloseableResource {
    public final UtteranceRegistry registry = new UtteranceRegistry(2);
    public final MutableStateFlow isRunning = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow isEnabled = StateFlowKt.MutableStateFlow(false);
    public boolean started;

    @Override
    public void close() {
        stop();
        UtteranceRegistry registry = this.registry;
        ((LinkedHashMap) registry.entries).clear();
        registry.count = 0;
    }

    public abstract void stop();
}
