/*
 * Schedules lazy-layout prefetch requests for item indices on the executor held by runnerOwner.
 * Each request is wrapped with the owner, the index, the shared queue and the controller. For the
 * queue-task executor type, the request is appended to the pending list with a tag and the task is
 * posted to its handler. Any other executor receives the request through schedule.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public final Function1 callback;
    /**
     * One queue handed to every request created here, so all requests from one scheduler share it.
     */
    public final MultiPurposeHolder queue = new MultiPurposeHolder(3, false);
    public int lastPrefetchIndex = -1;
    public int requestCount;
    public RunnerOwner runnerOwner;
    public int lastIndex = -1;

    public PrefetchScheduler(Function1 function1) {
        this.callback = function1;
    }

    public final PrefetchHandle schedulePrefetch(int index, long constraints, boolean withFrameNanos, Function1 controller) {
        RunnerOwner created = this.runnerOwner;
        PrefetchHandle prefetchHandle = null;
        // Without a runner owner there is no executor, so a no-op handle is returned and no trace
        // is recorded.
        if (created == null) return NoopPrefetch.INSTANCE;
        PrefetchExecutor executor = (PrefetchExecutor) created.scheduler;
        if (executor instanceof PrefetchQueueTask) {
            if (withFrameNanos) {
                EventPayload request = new EventPayload(this.runnerOwner, index, this.queue, controller);
                request.constraints = new DelayHolder(constraints);
                PrefetchQueueTask queueTask = (PrefetchQueueTask) executor;
                // Entries are tagged 1 for frame-timed requests and 0 otherwise; the two branches
                // differ only in this tag.
                queueTask.pending.add(new IndexedValue3(1, request));
                // The task is posted only when it is not already marked scheduled, so repeated
                // requests join the pending list without extra posts.
                if (!queueTask.scheduled) {
                    queueTask.scheduled = true;
                    queueTask.handler.post(queueTask);
                }
                prefetchHandle = request;
            } else {
                EventPayload request2 = new EventPayload(this.runnerOwner, index, this.queue, controller);
                request2.constraints = new DelayHolder(constraints);
                PrefetchQueueTask queueTask2 = (PrefetchQueueTask) executor;
                queueTask2.pending.add(new IndexedValue3(0, request2));
                if (!queueTask2.scheduled) {
                    queueTask2.scheduled = true;
                    queueTask2.handler.post(queueTask2);
                }
                prefetchHandle = request2;
            }
        } else {
            EventPayload request3 = new EventPayload(this.runnerOwner, index, this.queue, controller);
            request3.constraints = new DelayHolder(constraints);
            executor.schedule(request3);
            prefetchHandle = request3;
        }
        TraceHelper.traceIndex(index, "compose:lazy:schedule_prefetch:index");
        return prefetchHandle;
    }
}
