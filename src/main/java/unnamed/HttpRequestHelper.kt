package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

/**
 * Suspending helpers that convert between [ch5]/[gh5]
 * and Ktor [HttpRequestBuilder]/[HttpResponse].
 */
object HttpRequestHelper {

    /**
     * Build an [HttpRequestBuilder] from a [ch5], copying its URL, method and headers.
     */
    @JvmStatic
    suspend fun buildRequest(spec: ch5): HttpRequestBuilder {
        return HttpRequestBuilder().apply {

            url.takeFrom(spec.a)
            // An unrecognized method string becomes a custom method instead of failing.
            method = HttpMethod.parse(spec.b)

            // appendAll keeps every value for a name rather than replacing earlier ones.
            spec.c.a.forEach { (key, values) ->
                headers.appendAll(key, values)
            }
        }
    }

    /**
     * Convert a Ktor [HttpResponse] into a [gh5].
     *
     * Header names are lower-cased; the body wraps the response's read channel.
     */
    @JvmStatic
    suspend fun readResponse(response: HttpResponse): gh5 {
        return gh5(
            response.status.value,
            response.requestTime.timestamp,
            response.responseTime.timestamp,
            zg5(
                response.headers.entries().associate { (k, v) ->
                    k.lowercase() to v.toMutableList()
                }.toMap()
            ),
            oy3(response.bodyAsChannel()),
            response
        )
    }
}
