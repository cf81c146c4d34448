/*
 * Wraps a paging Flow for the UI. The constructor builds a coordinator and seeds two state holders
 * from its current item snapshot and load states, and refresh forwards a signal to the
 * coordinator's refresh trigger.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

public final class PagingFlowHolder {
    public final Flow flow;
    public final CoroutineHolder coordinator;
    public final CoroutineContext context;
    public final MutableState2 loadState;
    public final MutableState2 refreshState;

    public PagingFlowHolder(Flow flow) {
        this.flow = flow;
        this.context = CoroutineContexts.DEFAULT;
        // Only a SharedFlow can supply an initial callback: its first replayed value if any,
        // otherwise null, as for every other flow.
        PagingCallback callback = flow instanceof SharedFlow ? (PagingCallback) CollectionsKt.firstOrNull(((SharedFlow) flow).getReplayCache()) : null;
        this.coordinator = new CoroutineHolder(this, context, callback);
        this.loadState = androidx.compose.runtime.c.i(coordinator.snapshotItems());
        CombinedLoadStates value = (CombinedLoadStates) coordinator.loadStateFlow.getValue();
        LoadStates defaults;
        // When the load-state flow has no value yet, a CombinedLoadStates is built from the
        // default refresh, prepend and append states, with the defaults themselves and null as the
        // last two arguments.
        this.refreshState = androidx.compose.runtime.c.i(value == null ? new CombinedLoadStates((defaults = LoadStatesDefaults.DEFAULT).refresh, defaults.prepend, defaults.append, defaults, null) : value);
    }

    public final void refresh() {
        CoroutineHolder coordinator = this.coordinator;
        coordinator.getClass();
        // The debug line is written only when Build.ID is non-null and the "Paging" tag is
        // loggable at level 3, which is Log.DEBUG.
        if (Build.ID != null && Log.isLoggable("Paging", 3)) {
            Log.d("Paging", "Refresh signal received", null);
        }
        coordinator.refreshTrigger.signal();
    }
}
