/*
 * Runs submitted tasks one at a time, in submission order, by feeding them to a delegate executor.
 * Each task is queued inside a TaskRunnable that also holds this executor. When nothing is active,
 * the head of the queue is polled, recorded in active and handed to the delegate. mode records
 * which constructor was used: 0 for a TaskExecutor delegate and 1 for a plain Executor. All queue
 * and active access happens under lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.Unit;

public final class SerialExecutor implements Executor {
    /**
     * The task last handed to the delegate, or null when idle. A null value lets the next execute
     * start the queue.
     */
    public Runnable active;
    public final int mode;
    public final Object lock;
    public final ArrayDeque tasks;
    public final Executor delegate;

    public SerialExecutor(Executor delegate) {
        this.mode = 1;
        delegate.getClass();
        this.delegate = delegate;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                synchronized (lock) {
                    // Polling an empty queue sets active to null, which marks the executor idle.
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        ((TaskExecutor) this.delegate).execute(runnable);
                    }
                }
                return;
            default:
                synchronized (lock) {
                    Object polled;
                    // The polled wrapper becomes active before it is handed to the delegate, so a
                    // concurrent execute sees a non-null active and only queues its task.
                    Object next = polled = this.tasks.poll();
                    Runnable runnable = this.active = (Runnable) polled;
                    if (next != null) {
                        this.delegate.execute(runnable);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (lock) {
                    this.tasks.add(new TaskRunnable(1, this, runnable));
                    // A task is started only when the executor is idle; otherwise the new one
                    // waits in the queue. scheduleNext takes the same lock again, which Java
                    // monitors allow because they are reentrant.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                // With a plain Executor delegate, a null task fails here with a
                // NullPointerException before the lock is taken.
                runnable.getClass();
                synchronized (lock) {
                    this.tasks.offer(new TaskRunnable(19, runnable, this));
                    if (this.active == null) {
                        scheduleNext();
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }

    public SerialExecutor(TaskExecutor delegate) {
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = delegate;
    }
}
