package unnamed

/**
 * Builds the block that runs [block] against a connection scope, inside a transaction
 * when [useTransaction] is set. Non-deferred transactions sync the database tracker
 * before starting and trigger a refresh afterwards when no transaction is active.
 */
fun transactionBlock(
	database: Database,
	block: (Any?) -> Any?,
	useTransaction: Boolean,
	deferred: Boolean
): suspend (TransactionScope) -> Any? = { scope ->
	if (!useTransaction) {
		block((scope as ConnectionWrapper).unwrap())
	} else {
		val mode = if (deferred) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
		// Only the outermost transaction syncs. Nested calls skip it.
		if (!deferred && !scope.inTransaction()) {
			database.getTracker().sync()
		}
		val result = scope.withTransaction(mode) { block(it) }
		// Refresh runs only once no transaction remains active.
		if (!deferred && !scope.inTransaction()) {
			val tracker = database.getTracker()
			tracker.refresher.refresh(tracker.refreshScope, tracker.refreshTask)
		}
		result
	}
}
