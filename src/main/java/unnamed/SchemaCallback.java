/*
 * Base for database lifecycle callbacks, with abstract hooks for configure, create, open, upgrade,
 * downgrade and corruption, plus a pre-migration step that returns a NamedFlag.
 */
package unnamed;

public abstract class SchemaCallback {
    public int version;
    public final Object database;
    public final Object listeners;

    /**
     * Starts at version 0, with a new CallbackList and the host stored as database.
     */
    public SchemaCallback(CallbackHost host) {
        this.version = 0;
        this.listeners = new CallbackList();
        this.database = host;
    }

    public abstract void onConfigure(DbConnection connection);

    public abstract void onCorruption(DbConnection connection);

    public abstract void onCreate(DbConnection connection);

    public abstract void onDowngrade(DbConnection connection);

    public abstract void onOpen(DbConnection connection);

    public abstract void onUpgrade(DbConnection connection);

    public abstract NamedFlag onPreMigrate(DbConnection connection);

    /**
     * Stores strings in the same Object fields, so readers must check the runtime type.
     */
    public SchemaCallback(int version, String database, String listeners) {
        this.version = version;
        this.database = database;
        this.listeners = listeners;
    }
}
