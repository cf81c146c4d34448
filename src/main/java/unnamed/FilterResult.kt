package unnamed

/**
 * Result of a filter: the value and whether filtering is done.
 */
data class FilterResult(
    val value: JsObject?,
    val done: Boolean,
)
