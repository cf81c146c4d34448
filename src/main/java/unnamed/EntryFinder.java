/*
 * Runs keyed queries against a Database by wrapping the key in a QueryBlock and running it through
 * DatabaseUtils.
 */
package unnamed;

import java.util.List;

public final class EntryFinder {
    public final Database applier;
    public final ProviderRegistry providers;

    public EntryFinder(Database database) {
        this.applier = database;
        this.providers = new ProviderRegistry(0);
    }

    public final List queryByKey(String key) {
        QueryBlock block = new QueryBlock(key, 7);
        // Passes the flags true and false and casts the untyped result to List. Any other result
        // type would fail the cast.
        return (List) DatabaseUtils.runQuery(this.applier, true, false, block);
    }
}
