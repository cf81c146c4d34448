/*
 * Asks the server about an update for a given client version with one GET request. update builds a
 * lambda that the converter helper runs on the HttpClient, and names Resp<VersionUpgradeVO> as the
 * type to convert to. The companion functions set the method, then the URL and the query
 * parameter, in that order.
 */
package com.sollavik.ancode.api_contract

import io.ktor.http.takeFrom
import com.sollavik.ancode.api_contract.vo.VersionUpgradeVO
import com.sollavik.ancode.data.result.Resp
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.typeInfo
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

@Suppress("KotlinRedundantDiagnosticSuppress")
internal class _DownloadApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper
) : DownloadApi {
    companion object {
        private fun configureUpdateRequest(_impl: _DownloadApiImpl, clientVersion: String?, requestBuilder: HttpRequestBuilder) {
            requestBuilder.method = HttpMethod.parse("GET")
            requestBuilder.url {
                buildUpdateUrl(_impl, clientVersion, requestBuilder, this, it)
            }
        }

        private fun buildUpdateUrl(_impl: _DownloadApiImpl, clientVersion: String?, requestBuilder: HttpRequestBuilder, _urlBuilder: URLBuilder, _relative: URLBuilder) {
            _urlBuilder.takeFrom(_impl._baseUrl + "api/download/update")
            // The parameter is added after takeFrom, because takeFrom resets the URL's query. It
            // is skipped entirely when the version is null.
            if (clientVersion != null) {
                requestBuilder.parameter("clientVersion", clientVersion)
            }
        }
    }

    override suspend fun update(clientVersion: String): Resp<VersionUpgradeVO> {
        val _method: (HttpRequestBuilder) -> Unit = { configureUpdateRequest(this, clientVersion, it) }
        val _returnType = typeInfo<Resp<VersionUpgradeVO>>()
        // The double-bang throws if the helper returns null, and the cast relies on the helper
        // having converted to _returnType.
        val _ktorfitAny = _helper.suspendRequest<Any>(_httpClient, _method, _returnType, "")!!
        @Suppress("UNCHECKED_CAST")
        return _ktorfitAny as Resp<VersionUpgradeVO>
    }
}
