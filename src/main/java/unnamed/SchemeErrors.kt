/*
 * Builds a status-500 error response for a failed resource request and logs the failure, naming
 * the scheme (plus the requested scheme when the two differ), the URL and the error text.
 */
package unnamed

/**
 * Allowed URL schemes, and the error response that is built when a resource request fails.
 */
object SchemeErrors {
    val allowedSchemes: Set<String> = setOf("http", "https")

    fun buildErrorResponse(
        scheme: String,
        requestedScheme: String,
        resourceClient: ResourceClient,
        url: String,
        error: Throwable?,
        logger: SafeLogger?,
    ): ResourceResponse {
        // e.g. scheme https requested as http gives "https (requested as http)".
        val schemeForLog =
            if (requestedScheme != scheme) {
                "$scheme (requested as $requestedScheme)"
            } else {
                scheme
            }
        val errorSuffix =
            error?.let {
                LabelledTextFormatter.joinLabel(
                    ": ",
                    it.message ?: it::class.simpleName,
                )
            } ?: ""

        val logValuesProvider = LogContext
        val logOptions = LogConfig
        // Without an error, message variant 1 is logged with no throwable; otherwise variant 2
        // carries the error.
        if (error == null) {
            logger?.log(logOptions, null, SchemeLogMessage(schemeForLog, url, 1), logValuesProvider, null)
        } else {
            logger?.log(logOptions, error, SchemeLogMessage(schemeForLog, url, 2), logValuesProvider, null)
        }

        val message = "$schemeForLog $url$errorSuffix"
        return ResourceResponse(ResourceStatus.ERROR, resourceClient, null, message, 500)
    }
}
