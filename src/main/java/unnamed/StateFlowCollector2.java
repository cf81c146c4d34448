/*
 * FlowCollector that writes each emitted value into state through setValue and returns Unit at
 * once, without suspending, whatever kind is. state must also be a MutableValueHolder, or the cast
 * in emit throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowCollector2 implements FlowCollector {
    public final int kind;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                ((MutableValueHolder) state).setValue(value);
                return Unit.INSTANCE;
            default:
                ((MutableValueHolder) state).setValue(value);
                return Unit.INSTANCE;
        }
    }

    public final CoroutineScopeHolder2 state;

    public StateFlowCollector2(CoroutineScopeHolder2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
