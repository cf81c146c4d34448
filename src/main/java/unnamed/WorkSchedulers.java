/*
 * Reads work specs from the work database inside one transaction, stamps two of the lists with the
 * current time, and then hands the specs to the given schedulers. The specs from queries 7 and 2
 * go to schedulers whose c() returns true. The specs from query 5 go to those whose c() returns
 * false.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class WorkSchedulers {
    public static final String TAG = LogTags.tag("Schedulers");

    /**
     * Stamps each of the given work specs with the current time.
     */
    public static void setLastScheduledTimes(qc9 workSpecDao, TypefaceHelper clock, List<oc9> workSpecs) {
        // The time is read once per call, so every spec in one list gets the same timestamp; an
        // empty list leaves the DAO untouched.
        if (workSpecs.size() > 0) {
            long now = System.currentTimeMillis();
            for (oc9 workSpec : workSpecs) {
                workSpecDao.c(now, workSpec.a);
            }
        }
    }

    /**
     * Schedules eligible work on the given schedulers.
     */
    public static void scheduleWork(DispatcherProvider configuration, WorkDatabase workDatabase, List<kb7> schedulers) {
        // With no schedulers the database is not touched at all.
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }

        qc9 workSpecDao = workDatabase.z();
        new ArrayList<>();
        List<oc9> scheduledWorkSpecs;
        List<oc9> allEligibleWorkSpecs;

        // Reads and stamps run between b() and s(), with o() in finally so it also runs when a
        // query throws.
        workDatabase.b();
        try {
            List<oc9> enqueuedWorkSpecs = (List<oc9>) ej1.b(workSpecDao.a, true, false, new WorkSpecQuery(2));
            setLastScheduledTimes(workSpecDao, configuration.clock, enqueuedWorkSpecs);

            scheduledWorkSpecs = (List<oc9>) ej1.b(workSpecDao.a, true, false, new WorkSpecQuery(5));
            allEligibleWorkSpecs = (List<oc9>) ej1.b(workSpecDao.a, true, false, new WorkSpecQuery(7));

            setLastScheduledTimes(workSpecDao, configuration.clock, allEligibleWorkSpecs);
            // The enqueued specs are appended after the eligible ones, so both lists reach the
            // schedulers whose c() returns true.
            allEligibleWorkSpecs.addAll(enqueuedWorkSpecs);
            workDatabase.s();
        } finally {
            workDatabase.o();
        }

        // Dispatch runs only after the transaction block has ended.
        dispatchToSchedulers(allEligibleWorkSpecs, schedulers, true);
        dispatchToSchedulers(scheduledWorkSpecs, schedulers, false);
    }

    public static void dispatchToSchedulers(List<oc9> schedulableWork,
                                            List<kb7> schedulers, boolean backendScheduler) {
        if (schedulableWork.isEmpty()) {
            return;
        }

        // The array is built once, and the same instance goes to every matching scheduler.
        oc9[] eligibleWorkArray = new oc9[schedulableWork.size()];
        eligibleWorkArray = schedulableWork.toArray(eligibleWorkArray);
        for (kb7 scheduler : schedulers) {
            // Only schedulers whose c() equals the flag receive work; an empty work list returns
            // before any scheduler is checked.
            if (scheduler.c() == backendScheduler) {
                scheduler.e(eligibleWorkArray);
            }
        }
    }
}
