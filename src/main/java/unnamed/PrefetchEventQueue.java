/*
 * Collects prefetch events for one item index of a scheduler.
 */
package unnamed;

import java.util.ArrayList;

public final class PrefetchEventQueue {
    public final PrefetchScheduler scheduler;
    public final int index;
    public final ArrayList events;

    public PrefetchEventQueue(PrefetchScheduler scheduler, int index) {
        this.scheduler = scheduler;
        this.index = index;
        this.events = new ArrayList();
    }

    /**
     * The scheduler's owner and queue are read at every call, so each event captures whatever
     * state they hold at that moment.
     */
    public final void enqueue(int offset) {
        PrefetchScheduler s = this.scheduler;
        RunnerOwner owner = s.runnerOwner;
        // While the scheduler has no runner owner, the request is dropped silently rather than
        // stored for later.
        if (owner == null) {
            return;
        }
        MultiPurposeHolder prefetchState = s.queue;
        EventPayload event = new EventPayload(owner, offset, prefetchState, null);
        this.events.add(event);
    }
}
