/*
 * A FlowCollector that copies each emitted number into an observable int state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IntCollector implements FlowCollector {
    public final int kind;
    public final ObservableIntValue intState;

    public IntCollector(ObservableIntValue observableIntValue, int i) {
        this.kind = i;
        this.intState = observableIntValue;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches do the same work: the value is cast to Number, truncated with intValue,
        // and stored through hr7.setValue3. Emitting a non-Number throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((hr7) this.intState).setValue3(((Number) obj).intValue());
                // Returns Unit right away, so emit never suspends.
                return Unit.INSTANCE;
            default:
                ((hr7) this.intState).setValue3(((Number) obj).intValue());
                return Unit.INSTANCE;
        }
    }
}
