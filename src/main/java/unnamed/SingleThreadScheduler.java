/*
 * Runs tasks on the single thread of a scheduled executor built from the given factory, both as a
 * plain Executor and for fixed-rate repetition. Plain and repeating tasks share that one thread,
 * so they never run at the same time.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SingleThreadScheduler implements Executor {
    public final ScheduledExecutorService scheduler;

    public SingleThreadScheduler(NamedThreadFactory factory) {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(factory);
        executor.getClass();
        this.scheduler = executor;
    }

    @Override
    public final void execute(Runnable command) {
        // getClass() throws NullPointerException for a null command before it reaches the
        // executor.
        command.getClass();
        this.scheduler.execute(command);
    }

    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        unit.getClass();
        // period is the fixed start-to-start rate; a run that overruns it delays the next, as the
        // single thread never overlaps runs.
        ScheduledFuture scheduled = this.scheduler.scheduleAtFixedRate(command, initialDelay, period, unit);
        scheduled.getClass();
        return scheduled;
    }
}
