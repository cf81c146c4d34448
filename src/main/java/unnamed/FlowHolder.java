/*
 * Holds a state flow that starts at null: writers update mutableState, and readers collect state,
 * its read-only view.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowHolder {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(null);
    /**
     * This field must stay below mutableState because field initializers run top to bottom.
     */
    public final StateFlow state = FlowKt.asStateFlow(mutableState);
}
