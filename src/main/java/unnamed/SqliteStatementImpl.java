/*
 * Statement wrapper that prepares its SQL through the given database in the constructor. Each bind
 * call runs ensureOpen and then forwards to the prepared statement. step executes the statement
 * and returns false, so no row is ever produced. getColumnCount returns 0, and each column
 * accessor logs "no row" and then throws. close releases the prepared statement and sets closed,
 * and reset does nothing.
 */
package unnamed;

import java.io.IOException;

public final class SqliteStatementImpl extends AbstractStatement {
    public final SQLiteStatementAdapter statement;

    public SqliteStatementImpl(DrawScope2 database, String sql) {
        super(database, sql);
        this.statement = database.prepare(sql);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        ensureOpen();
        this.statement.bindBlob(i, bArr);
    }

    @Override
    public final void bindNull(int i) {
        ensureOpen();
        this.statement.bindNull(i);
    }

    @Override
    public final void bindText(int i, String str) {
        ensureOpen();
        this.statement.bindText(i, str);
    }

    @Override
    public final void close() throws IOException {
        this.statement.close();
        this.closed = true;
    }

    @Override
    public final int getColumnCount() {
        ensureOpen();
        return 0;
    }

    @Override
    public final String getColumnName(int i) {
        ensureOpen();
        AnalyticsLogger.logError(21, "no row");
        // throw null raises a NullPointerException, so this accessor never returns a value, and
        // the same holds for the other column accessors.
        throw null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean step() {
        ensureOpen();
        // Executes the statement as a non-query and reports no row, so a loop that calls step
        // until it returns false ends after one call.
        this.statement.statement.execute();
        return false;
    }

    @Override
    public final void bindLong(int i, long j) {
        ensureOpen();
        this.statement.bindLong(i, j);
    }

    @Override
    public final boolean isNull(int i) {
        ensureOpen();
        AnalyticsLogger.logError(21, "no row");
        throw null;
    }

    @Override
    public final byte[] getBlob(int i) {
        ensureOpen();
        AnalyticsLogger.logError(21, "no row");
        throw null;
    }

    @Override
    public final String getText(int i) {
        ensureOpen();
        AnalyticsLogger.logError(21, "no row");
        throw null;
    }

    @Override
    public final long getLong(int i) {
        ensureOpen();
        AnalyticsLogger.logError(21, "no row");
        throw null;
    }
}
