/*
 * Maintenance routines for a WorkManagerInstance, selected by kind. The first two hand a task to
 * workDatabase.r, wrapped in an ActionInvoker with tag 29. The third cancels scheduler jobs and
 * then runs a query on the work database. Each path ends by calling WorkRescheduler.reschedule
 * with the manager's configuration, database and schedulers, so rescheduling always follows that
 * path's work.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 and 1 run a task through the database and then reschedule; any other kind first cancels
 * jobs in all namespaces, pending jobs and stored work.
 */
public final class WorkCleanupAction implements Function0 {
    public final int kind;
    public final WorkManagerInstance manager;

    public WorkCleanupAction(WorkManagerInstance manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        WorkManagerInstance manager = this.manager;
        switch (this.kind) {
            case 0: {
                WorkDatabase workDatabase = manager.workDatabase;
                // WorkCleanupTask gets tag 2 along with the database and the manager.
                WorkCleanupTask cleanupTask = new WorkCleanupTask(2, workDatabase, manager);
                workDatabase.r(new ActionInvoker(29, cleanupTask));
                // Rescheduling runs after the database call returns, not before.
                WorkRescheduler.reschedule(manager.configuration, workDatabase, manager.schedulers);
                return Unit.INSTANCE;
            }
            case 1: {
                WorkDatabase workDatabase = manager.workDatabase;
                // The string is handed to the task as is, with the manager and tag 1.
                PeriodicHealthSyncTask syncTask = new PeriodicHealthSyncTask(workDatabase, "ancode-periodic-health-sync", manager, 1);
                workDatabase.r(new ActionInvoker(29, syncTask));
                WorkRescheduler.reschedule(manager.configuration, workDatabase, manager.schedulers);
                return Unit.INSTANCE;
            }
            default: {
                WorkDatabase workDatabase = manager.workDatabase;
                Context context = manager.context;
                String tag = JobSchedulerUtils.tag;
                // Jobs in every namespace are cancelled only on SDK 34 and above.
                if (Build.VERSION.SDK_INT >= 34) {
                    ((JobScheduler) context.getSystemService("jobscheduler")).cancelInAllNamespaces();
                }
                // The scheduler service is fetched again here and used both to list the pending
                // jobs and to cancel them.
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList<JobInfo> jobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
                // A null or empty job list skips cancellation. Otherwise each job is cancelled by
                // its id.
                if (jobs != null && !jobs.isEmpty()) {
                    Iterator<JobInfo> it = jobs.iterator();
                    while (it.hasNext()) {
                        JobSchedulerUtils.cancelJob(jobScheduler, it.next().getId());
                    }
                }
                ((Number) Combine.run(workDatabase.z().a, false, true, new WorkQueryLambda(27))).intValue();
                // Rescheduling comes after both the job cancellation and the database step.
                WorkRescheduler.reschedule(manager.configuration, workDatabase, manager.schedulers);
                return Unit.INSTANCE;
            }
        }
    }
}
