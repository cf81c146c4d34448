/*
 * Owns a LifecycleStateRegistry and keeps two stages, the current state and a target, both
 * starting at INITIALIZED. updateState moves the registry to the lower of the two. Both fields
 * must be set before updateState is called for a change to reach the registry.
 */
package unnamed;

public final class LifecycleOwnerImpl implements LifecycleHolder {
    public final LifecycleStateRegistry registry;
    public LifecycleStage state;
    public LifecycleStage targetState;

    public LifecycleOwnerImpl() {
        LifecycleStateRegistry lifecycleRegistry = new LifecycleStateRegistry(this, true);
        this.registry = lifecycleRegistry;
        LifecycleStage initial = LifecycleStage.INITIALIZED;
        this.state = initial;
        this.targetState = initial;
    }

    @Override
    public final Lifecycle2 getLifecycle() {
        return this.registry;
    }

    // Moves the registry to the lower of the current and target states.
    public final void updateState() {
        LifecycleStage stage;
        // Relies on the declaration order of LifecycleStage; for example, state RESUMED with
        // target STARTED gives STARTED.
        if (this.state.compareTo(this.targetState) < 0) {
            stage = this.state;
        } else {
            stage = this.targetState;
        }
        LifecycleStateRegistry lifecycleRegistry = this.registry;
        // Only the jump from an INITIALIZED registry straight to DESTROYED is skipped; every other
        // pair calls moveTo, including a move to the current stage.
        if (lifecycleRegistry.currentState != LifecycleStage.INITIALIZED || stage != LifecycleStage.DESTROYED) {
            lifecycleRegistry.moveTo(stage);
        }
    }
}
