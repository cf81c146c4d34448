/*
 * Holds a log tag for WorkProgressUpdater plus a WorkDatabase and a gc9, both set once by the
 * constructor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class mc9 {
    public static final String TAG = LogTags.tag("WorkProgressUpdater");

    public final WorkDatabase database;

    public final gc9 progressDao;

    public mc9(WorkDatabase database,
               gc9 progressDao) {
        this.database = database;
        this.progressDao = progressDao;
    }
}
