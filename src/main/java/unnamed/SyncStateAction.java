/*
 * Copies a fresh set of callbacks, flags and snapshot values into a shared StateHolder, then
 * notifies the listener of the holder's owner. If the active flag really changes, the listener
 * gets onDeactivate first, whichever direction the change goes. onUpdate receives the holder only
 * after every field has been written, so the listener never sees a partly updated holder.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncStateAction implements Function0 {
    public final boolean active;
    public final boolean expanded;
    public final Function0 onReset;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onToggle;
    public final StateHolder state;
    public final StateSource stateInputs;

    public SyncStateAction(StateHolder state, boolean active, Function0 onStart, Function0 onStop, boolean expanded,
            Function0 onToggle, Function0 onReset, StateSource stateInputs) {
        this.state = state;
        this.active = active;
        this.onStart = onStart;
        this.onStop = onStop;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.onReset = onReset;
        this.stateInputs = stateInputs;
    }

    @Override
    public final Object invoke() {
        StateHolder stateHolder = this.state;
        // Compared before assigning, so onDeactivate fires only on a real change: true to true
        // does nothing, while true to false or false to true fires it. A missing owner or listener
        // skips the notice.
        if (stateHolder.active != this.active) {
            stateHolder.active = this.active;
            StateOwner owner = stateHolder.owner;
            if (owner != null) {
                StateListener listener = owner.listener;
                if (listener != null) {
                    listener.onDeactivate();
                }
            }
        }
        stateHolder.onStart = this.onStart;
        stateHolder.onStop = this.onStop;
        // Expanded goes through a setter, unlike the callback fields, which are assigned directly.
        stateHolder.setExpanded(this.expanded);
        stateHolder.onToggle = this.onToggle;
        stateHolder.onReset = this.onReset;
        StateSource inputs = this.stateInputs;
        // The three snapshot values are read each time invoke runs, not captured at construction,
        // so each call publishes the current plan, items and extras.
        PlanState value = (PlanState) ((SnapshotState) inputs.planState).getValue();
        List value2 = (List) ((SnapshotState) inputs.itemsState).getValue();
        List value3 = (List) ((SnapshotState) inputs.extrasState).getValue();
        stateHolder.plan = value;
        stateHolder.items = value2;
        stateHolder.extras = value3;
        StateOwner owner2 = stateHolder.owner;
        if (owner2 != null) {
            StateListener listener2 = owner2.listener;
            if (listener2 != null) {
                listener2.onUpdate(stateHolder);
            }
        }
        return Unit.INSTANCE;
    }
}
