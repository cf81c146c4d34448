/*
 * Data class holding an optional rate-limit error body.
 */
package unnamed

data class RateLimitError(@JvmField val body: String?) : BaseComposable()
