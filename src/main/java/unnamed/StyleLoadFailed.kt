/*
 * Load failure that carries the reason a style failed to load.
 */
package unnamed

public data class StyleLoadFailed(val reason: String) : LoadFailure
