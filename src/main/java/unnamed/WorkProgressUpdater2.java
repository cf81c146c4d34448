/*
 * Holds a task executor, a notifier and a value taken from the given WorkDatabase; loading the
 * class passes a fixed tag string to LogTags.tag.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater2 {
    static {
        LogTags.tag("WMFgUpdater");
    }

    public final ti6 taskExecutor;
    public final qc9 workSpecDao;
    public final gc9 notifier;

    public WorkProgressUpdater2(WorkDatabase workDatabase, ti6 taskExecutor, gc9 notifier) {
        this.taskExecutor = taskExecutor;
        this.notifier = notifier;
        this.workSpecDao = workDatabase.z();
    }
}
