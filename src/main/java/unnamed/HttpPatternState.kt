/*
 * Value type grouping three pattern lists and blocked header names.
 */
package unnamed

data class HttpPatternState(
    val disableEventPatterns: List<Any?>,
    val trackRequestPatterns: List<Any?>,
    val trackResponsePatterns: List<Any?>,
    val blockedHeaders: List<String>,
)
