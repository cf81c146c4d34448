package unnamed;

/**
 * Adapts a StateCollector to two interfaces: isEnabled reports its pending flag, and getValue
 * reads its state, cast to StateValue.
 */
public final class StateValueAdapter implements EnabledStateHolder, AngleState {
    public final StateCollector stateHolder;

    public StateValueAdapter(StateCollector stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final boolean isEnabled() {
        return stateHolder.pending;
    }

    @Override
    public final Object getValue() {
        return ((StateValue) stateHolder.state).getValue();
    }
}
