/*
 * Data class bundling a response code, two timestamps, headers, an optional body and a delegate.
 */
package unnamed

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: NetworkHeaders,
    val body: ResponsePayload?,
    val delegate: Any?
)
