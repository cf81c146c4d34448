package unnamed

/**
 * Error carrying a status code and an optional response body.
 */
data class ClientError(
    val code: Int,
    val body: String?,
) : ApiError()
