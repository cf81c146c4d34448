/*
 * Moves one lifecycle observer, given as a map entry of key and EventTimeTracker, through
 * lifecycle events one step at a time until its state reaches the registry's target state. Variant
 * 0 steps downward and every other variant steps upward. Around each forwarded event, a state is
 * pushed onto registry.parentStates and popped again afterwards. Stepping stops early when the
 * registry is restoring or when the observer's key is no longer in the registry's observer map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LifecycleEventStepper implements Function1 {
    /**
     * 0 selects downward stepping, and any other value selects upward stepping.
     */
    public final int variant;
    public final LifecycleStateRegistry registry;
    public final LifecycleHost owner;

    public LifecycleEventStepper(LifecycleStateRegistry lifecycleRegistry, LifecycleHost lifecycleOwner, int i) {
        this.variant = i;
        this.registry = lifecycleRegistry;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object p0) {
        LifecycleHost owner = this.owner;
        LifecycleStateRegistry registry = this.registry;
        Map.Entry entry = (Map.Entry) p0;
        switch (this.variant) {
            case 0: {
                ObserverKey observerKey = (ObserverKey) entry.getKey();
                EventTimeTracker subscription = (EventTimeTracker) entry.getValue();
                // Step the observer down until it matches the registry's state.
                while (true) {
                    ArrayList parentStates = registry.parentStates;
                    // Ends once the observer is at or below the target. The loop itself never
                    // changes earliest, so it only terminates if forwardWithTime moves earliest or
                    // another break condition turns true.
                    if (subscription.earliest.compareTo(registry.targetState) <= 0 || registry.isRestoring) {
                        break;
                    }
                    ObserverMap observers = registry.idProvider;
                    // Membership is checked on every pass, so an observer taken out of the map
                    // between steps receives no further events.
                    if (!((KeyedMap) observers.backingMap).contains(observerKey)) {
                        break;
                    }
                    // If no downward event exists for the current state, Unreachable.fail is
                    // called and invoke returns null instead of Unit.
                    LifecycleEvent event = LifecycleEventCompanion.downFrom(subscription.earliest);
                    if (event == null) {
                        Unreachable.fail(subscription.earliest, "no event down from ");
                        return null;
                    }
                    // Going down, the pushed entry is the state the event leads to, not the
                    // observer's current state.
                    parentStates.add(event.getTargetState());
                    subscription.forwardWithTime(owner, event);
                    CollectionsKt.removeLastOrNull(parentStates);
                }
                return Unit.INSTANCE;
            }
            default: {
                ObserverKey observerKey = (ObserverKey) entry.getKey();
                EventTimeTracker subscription = (EventTimeTracker) entry.getValue();
                // Step the observer up until it matches the registry's state.
                while (true) {
                    ArrayList parentStates = registry.parentStates;
                    if (subscription.earliest.compareTo(registry.targetState) >= 0 || registry.isRestoring) {
                        break;
                    }
                    ObserverMap observers = registry.idProvider;
                    if (!((KeyedMap) observers.backingMap).contains(observerKey)) {
                        break;
                    }
                    // Going up, the pushed entry is the observer's current state before the event.
                    parentStates.add(subscription.earliest);
                    LifecycleEvent event;
                    // Ordinals 1, 2 and 3 map to ON_CREATE, ON_START and ON_RESUME. Starting at
                    // ordinal 1 with the target at ordinal 3, ON_CREATE and then ON_START are
                    // sent, provided each step advances earliest by one. Ordinal 0 and anything
                    // above 3 have no upward event.
                    switch (subscription.earliest.ordinal()) {
                        case 1:
                            event = LifecycleEvent.ON_CREATE;
                            break;
                        case 2:
                            event = LifecycleEvent.ON_START;
                            break;
                        case 3:
                            event = LifecycleEvent.ON_RESUME;
                            break;
                        default:
                            event = null;
                            break;
                    }
                    if (event == null) {
                        Unreachable.fail(subscription.earliest, "no event up from ");
                        return null;
                    }
                    subscription.forwardWithTime(owner, event);
                    CollectionsKt.removeLastOrNull(parentStates);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
