/*
 * Lends a block a new DatabaseConnection over a freshly opened database from the held
 * DatabaseOpenHelper, and closes that helper on close.
 */
package unnamed

class DatabaseSessionProvider(
    @JvmField val database: MultiTypeHolder,
) : ScopedRunner {
    /**
     * The transaction flag is not read here, and each call opens the database again.
     */
    override suspend fun <R> runScoped(
        transaction: Boolean,
        scopedRunner: suspend (DatabaseConnection) -> R,
    ): R {
        // This throws ClassCastException if database.value holds any other type.
        val provider = database.value as DatabaseOpenHelper
        provider.databaseName
        val session = DatabaseConnection(PrefixedStatementFactory(provider.openDatabase()))
        return scopedRunner(session)
    }

    override fun close() {
        (database.value as DatabaseOpenHelper).close()
    }
}
