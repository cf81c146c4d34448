/*
 * Looks up a list of work IDs for one identifier and passes each one to
 * ComposeUtils2.cancelWorkRecursively with the stored work manager handle. The constructor only
 * stores its inputs, and run does all the work. Mode 0 and every other mode differ only in the
 * query built by PropertyLambda (12 versus 14) and in a null check on the identifier.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class CancelWorkRunnable implements Runnable {
    public final int mode;
    public final WorkDatabase database;
    public final String identifier;
    public final WorkManagerHandle workManager;

    public CancelWorkRunnable(WorkDatabase workDatabase, String str, WorkManagerHandle workManager, int i) {
        this.mode = i;
        this.database = workDatabase;
        this.identifier = str;
        this.workManager = workManager;
    }

    @Override
    public final void run() {
        WorkSpecQueries queries;
        int i = this.mode;
        String str = this.identifier;
        WorkDatabase workDatabase = this.database;
        WorkManagerHandle workManager = this.workManager;
        switch (i) {
            case 0:
                queries = workDatabase.z();
                queries.getClass();
                // Throws NullPointerException at once when identifier is null; the default branch
                // has no such check.
                str.getClass();
                for (String id : (List<String>) DatabaseUtils.perform(queries.db, true, false, new PropertyLambda(str, 12))) {
                    ComposeUtils2.cancelWorkRecursively(workManager, id);
                }
                break;
            default:
                queries = workDatabase.z();
                queries.getClass();
                for (String id : (List<String>) DatabaseUtils.perform(queries.db, true, false, new PropertyLambda(str, 14))) {
                    ComposeUtils2.cancelWorkRecursively(workManager, id);
                }
                break;
        }
    }
}
