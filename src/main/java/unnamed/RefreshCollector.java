/*
 * A flow collector that refreshes a FilterGate's state whenever its flow emits. Kind 0 collects
 * sets and any other kind collects strings; both kinds trigger the same updateState call and
 * return Unit.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RefreshCollector implements FlowCollector {
    public final FilterGate owner;
    public final int kind;

    public RefreshCollector(FilterGate viewModel, int kind) {
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        FilterGate filterGate = this.owner;
        // The emitted value is used only through its cast, so a value of the wrong type for the
        // kind throws ClassCastException before the update.
        switch (kind) {
            case 0: {
                Set set = (Set) value;
                FilterGate.updateState(filterGate);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) value;
                FilterGate.updateState(filterGate);
                return Unit.INSTANCE;
            }
        }
    }
}
