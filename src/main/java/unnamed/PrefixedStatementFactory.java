/*
 * Creates prepared statements over a wrapped database handle. SQL whose trimmed text starts with
 * PRA, SEL or WIT, in any letter case, gets a query statement with empty bind arrays; all other
 * SQL gets a general statement. close closes the wrapped handle.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class PrefixedStatementFactory implements n77 {
    public final DrawScope2 delegate;

    public PrefixedStatementFactory(DrawScope2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final AbstractStatement i0(String sql) {
        DrawScope2 database = this.delegate;
        String trimmed = StringsKt.trim((CharSequence) sql).toString();
        // Trimmed input shorter than three characters skips the check and gets a general
        // statement.
        if (trimmed.length() >= 3) {
            // The statement type is chosen by the first three letters of the SQL.
            String prefix = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
            // For example, "  select 1" trims to "select 1" and gives prefix SEL, so it is built
            // as a query; "INSERT ..." gives INS and falls through.
            if (prefix.equals("PRA") || prefix.equals("SEL") || prefix.equals("WIT")) {
                // The untrimmed sql is passed on; the trimmed copy is used only for the check.
                QueryStatement statement = new QueryStatement(database, sql);
                // Every bind array starts empty before the statement is returned.
                statement.intValues = new int[0];
                statement.longValues = new long[0];
                statement.doubleValues = new double[0];
                statement.stringValues = new String[0];
                statement.blobValues = new byte[0][];
                return statement;
            }
        }
        return new SqliteStatementImpl(database, sql);
    }

    @Override
    public final void close() throws IOException {
        // Closes the shared delegate, which every statement built here also holds.
        this.delegate.close();
    }
}
