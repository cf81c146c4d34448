/*
 * Lazy opener that opens the named database file when invoked; mode 0 also makes the returned
 * connection read-only.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DatabaseOpener implements Function0 {
    public final int mode;
    public final String fileName;
    public final Axis database;

    public DatabaseOpener(Axis database, String fileName, int mode) {
        this.mode = mode;
        this.database = database;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                n77 openAndPrepare = this.database.open(this.fileName);
                AnalyticsLogger.execSql(openAndPrepare, "PRAGMA query_only = 1");
                return openAndPrepare;
            default:
                return this.database.open(this.fileName);
        }
    }
}
