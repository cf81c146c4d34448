/*
 * Adapts an Android SQLiteStatement to the statement contract: the statement goes to the program
 * wrapper, and the adapter also keeps its own reference for direct use.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SQLiteStatementAdapter extends SQLiteProgramWrapper implements SQLiteStatementContract {
    public final SQLiteStatement statement;

    public SQLiteStatementAdapter(SQLiteStatement statement) {
        super(statement);
        statement.getClass();
        this.statement = statement;
    }
}
