/*
 * Runs each block against a wrapper built from the database's open helper; the exclusive flag is
 * not read.
 */
package unnamed

class DatabaseTransactor(
    val database: jx3
) : i61 {
    override suspend fun <R> L(
        exclusive: Boolean,
        block: suspend hm7.() -> R
    ): R {
        val openHelper = database.e as fm7
        openHelper.databaseName
        return block(hm7(cm7(openHelper.J())))
    }

    override fun close() {
        (database.e as fm7).close()
    }
}
