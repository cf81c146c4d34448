/*
 * A no-argument task whose behaviour depends on kind. Kind 0 clears scheduled jobs and reschedules
 * stored work, kind 1 calls a method on a Worker, and any other kind calls a static method on
 * ZslControlImpl. Each returns that call's result or Unit.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkCleanupTask implements Function0 {
    public final int kind;
    /**
     * Interpreted by kind: WorkManagerState for 0, Worker for 1 and ZslControlImpl otherwise.
     */
    public final Object payload;

    public WorkCleanupTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                // Cancels the pending jobs and schedules the stored work again.
                WorkManagerState state = (WorkManagerState) payload;
                WorkDatabase workDatabase = state.workDatabase;
                Context context = state.context;
                String str = JobSchedulerHelper.TAG;
                // From API 34, every job of the compat scheduler is cancelled outright before the
                // pending-job pass.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobScheduler jobScheduler = JobSchedulerCompat.getScheduler(context);
                    jobScheduler.cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList arrayList = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                // A null or empty pending list skips the loop; otherwise each job is cancelled by
                // id.
                if (arrayList != null && !arrayList.isEmpty()) {
                    for (Iterator iterator = arrayList.iterator(); iterator.hasNext(); JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) iterator.next()).getId())) {
                    }
                }
                ((Number) DatabaseCalls.performBlocking(workDatabase.z().a, false, true, new WorkSpecQuery(6))).intValue();
                // Rescheduling happens after the blocking database call completes, on the same
                // thread.
                WorkSchedulers.scheduleWork(state.configuration, workDatabase, state.schedulers);
                return Unit.INSTANCE;
            case 1:
                return ((Worker) payload).a();
            default:
                ZslControlImpl zslControlImpl = (ZslControlImpl) payload;
                return ZslControlImpl.d(zslControlImpl);
        }
    }
}
