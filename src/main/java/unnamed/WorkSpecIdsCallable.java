/*
 * Runs against the work database. It reads a list for the given id through one DAO, appends it to
 * the caller's ids list, and returns the result of a second DAO's lookup for the same id.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkSpecIdsCallable implements Callable {
    public final ti6 processor;
    public final ArrayList ids;
    public final String id;

    public WorkSpecIdsCallable(ti6 processor, ArrayList ids, String id) {
        this.processor = processor;
        this.ids = ids;
        this.id = id;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.processor.e;
        sc9 dao = workDatabase.A();
        String id = this.id;
        List result = (List) ej1.b(dao.a, true, false, new PropertyLambda(id, 22));
        // This changes the list given at construction, so the caller sees the added entries once
        // call returns.
        this.ids.addAll(result);
        return workDatabase.z().b(id);
    }
}
