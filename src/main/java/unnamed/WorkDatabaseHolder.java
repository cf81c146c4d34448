/*
 * Holds one WorkDatabase reference, fixed at construction and publicly readable.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(final WorkDatabase database) {
        this.database = database;
    }
}
