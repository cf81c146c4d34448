/*
 * Answers an execution-finished callback by packing the work database, the finished work's
 * generational id, the scheduler list and the processor into a TaskRunnable, then handing it to
 * the stored executor. The actual follow-up therefore runs wherever that executor runs it, not
 * inside the listener call.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionNotifier implements ExecutionListener {
    public final Executor executor;
    public final WorkDatabase workDatabase;
    public final List schedulers;
    public final DispatcherProvider processor;

    /**
     * The WorkExecutor is kept only as an Executor; execute is the one method used.
     */
    public ExecutionNotifier(WorkExecutor executor, WorkDatabase workDatabase, List list, DispatcherProvider dispatcherProvider) {
        this.executor = executor;
        this.workDatabase = workDatabase;
        this.schedulers = list;
        this.processor = dispatcherProvider;
    }

    @Override // unnamed.ExecutionListener
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean completed) {
        TaskRunnable taskRunnable = new TaskRunnable(8, this.workDatabase, workGenerationalId, this.schedulers, this.processor);
        this.executor.execute(taskRunnable);
    }
}
