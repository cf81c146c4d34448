package unnamed

internal suspend fun Scope2.SuspendingListCollector(items: List<JsObject>): Any? {
    // items must be non-empty. Only the first element sets the repeat count.
    val count = countOf(items[0])
    val current = currentObject()
    // The step result is not kept; only its side effects matter here.
    repeat(count) {
        if (current != null) {
            Request1(current, this)
        }
    }
    return dispatch(Request2(current, null, 1))
}
