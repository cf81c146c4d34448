/*
 * Keeps the work processor, the task executor host and the record DAO that WorkDatabase.z()
 * returns, all fixed at construction. The static block passes its tag to WorkLogs.info once, when
 * the class initializes.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {
    public final WorkProcessor mWorkTaskExecutor;
    public final TaskExecutorHost mWorkManagerTaskExecutor;
    public final WorkRecordDao mWorkProgressDao;

    static {
        WorkLogs.info("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase workDatabase, WorkProcessor processor, TaskExecutorHost taskExecutor) {
        this.mWorkTaskExecutor = processor;
        this.mWorkManagerTaskExecutor = taskExecutor;
        this.mWorkProgressDao = workDatabase.z();
    }
}
