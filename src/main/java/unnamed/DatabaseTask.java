/*
 * Cancels the work named by id inside a database call, then runs scheduling again. The two
 * constructors take the same arguments in swapped order. That order alone sets kind, and kind
 * picks the mode passed to CancelWorkTask.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatabaseTask implements Function0 {

    public final WorkContext workContext;

    public final String id;

    public final int kind; // selects the mode passed to the cancel task (0 -> 1, 1 -> 0)


    /**
     * Context first, then id: this constructor gives kind 0.
     */
    public DatabaseTask(WorkContext workManagerImpl, String id) {
        workContext = workManagerImpl;
        this.id = id;
        kind = 0;
    }

    /**
     * Id first, then context: this constructor gives kind 1.
     */
    public DatabaseTask(String id, WorkContext workManagerImpl) {
        this.id = id;
        workContext = workManagerImpl;
        kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                WorkDatabase db = workContext.database;
                CancelWorkTask cancelWorkRunnable = new CancelWorkTask(db, id, workContext, 1);
                // The cancel task is wrapped in DispatchFunction0 and handed to the database's r
                // method.
                db.r(new DispatchFunction0(13, cancelWorkRunnable));
                // Scheduling is called only after r returns, using the same database plus the
                // context's config and schedulers.
                WorkScheduling.schedule(workContext.config, db, workContext.schedulers);
                return Unit.INSTANCE;
            }
            default: {
                WorkDatabase db = workContext.database;
                CancelWorkTask cancelWorkRunnable = new CancelWorkTask(db, id, workContext, 0);
                db.r(new DispatchFunction0(13, cancelWorkRunnable));
                WorkScheduling.schedule(workContext.config, db, workContext.schedulers);
                return Unit.INSTANCE;
            }
        }
    }
}
