package unnamed;

/**
 * Immutable holder pairing a state entry with two flags.
 */
public final class FlaggedState {
    public final StateEntry state;
    public final boolean enabled;
    public final boolean expanded;

    public FlaggedState(StateEntry state, boolean enabled, boolean expanded) {
        this.state = state;
        this.enabled = enabled;
        this.expanded = expanded;
    }
}
