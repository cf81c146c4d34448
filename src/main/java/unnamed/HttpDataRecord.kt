/*
 * A serializable record of one HTTP exchange: URL, method, optional status code, start and end
 * times, failure details, headers, bodies and the client name. A shorter constructor builds the
 * same record with both bodies set to null, and toString prints every field under snake_case
 * labels.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class HttpDataRecord(
    val url: String,
    val method: String,
    val statusCode: Int?,
    val startTime: Long?,
    val endTime: Long?,
    val failureReason: String?,
    val failureDescription: String?,
    val requestHeaders: Map<String, String>?,
    val responseHeaders: Map<String, String>?,
    val requestBody: String?,
    val responseBody: String?,
    val client: String
) {
    /**
     * Takes every field except the two bodies and forwards them in the primary constructor's
     * order, passing null for requestBody and responseBody.
     */
    constructor(
        url: String,
        method: String,
        statusCode: Int?,
        startTime: Long?,
        endTime: Long?,
        failureReason: String?,
        failureDescription: String?,
        requestHeaders: Map<String, String>?,
        responseHeaders: Map<String, String>?,
        client: String
    ) : this(
        url,
        method,
        statusCode,
        startTime,
        endTime,
        failureReason,
        failureDescription,
        requestHeaders,
        responseHeaders,
        null,
        null,
        client
    )

    /**
     * The labels use snake_case names such as status_code and start_time, so they differ from the
     * Kotlin property names.
     */
    override fun toString(): String =
        "HttpData(url=$url, method=$method, status_code=$statusCode, start_time=$startTime, end_time=$endTime" +
            ", failure_reason=$failureReason, failure_description=$failureDescription" +
            ", request_headers=$requestHeaders, response_headers=$responseHeaders" +
            ", request_body=$requestBody, response_body=$responseBody, client=$client)"
}
