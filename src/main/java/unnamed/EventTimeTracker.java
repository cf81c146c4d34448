/*
 * Forwards a lifecycle event to sink. While sink runs, earliest holds the lower of the event's
 * target state and its previous value; afterwards it holds the target state.
 */
package unnamed;

public final class EventTimeTracker {

    public Reducer earliest;
    public StreamHandler sink;

    public final void forwardWithTime(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        Reducer target = lifecycleEvent.getTargetState();
        this.earliest = target.compareTo(this.earliest) < 0 ? target : this.earliest;
        this.sink.handle(lifecycleOwner, lifecycleEvent);
        this.earliest = target;
    }
}
