/*
 * Fetches the app config list with one GET request. getAppConfigs passes a request-building lambda
 * and the expected Resp<List<AppConfigVO>> type to the converter helper, which runs it on the
 * HttpClient; the companion functions set the method and URL.
 */
package com.sollavik.ancode.api_contract

import io.ktor.http.takeFrom
import com.sollavik.ancode.api_contract.vo.AppConfigVO
import com.sollavik.ancode.data.result.Resp
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.typeInfo
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

@Suppress("KotlinRedundantDiagnosticSuppress")
internal class _ConfigApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper
) : ConfigApi {
    companion object {
        private fun configureConfigRequest(_impl: _ConfigApiImpl, requestBuilder: HttpRequestBuilder) {
            requestBuilder.method = HttpMethod.parse("GET")
            requestBuilder.url {
                buildConfigListUrl(_impl, this, it)
            }
        }

        private fun buildConfigListUrl(_impl: _ConfigApiImpl, _urlBuilder: URLBuilder, _relative: URLBuilder) {
            _urlBuilder.takeFrom(_impl._baseUrl + "api/config/list")
        }
    }

    override suspend fun getAppConfigs(): Resp<List<AppConfigVO>> {
        val _method: (HttpRequestBuilder) -> Unit = { configureConfigRequest(this, it) }
        val _returnType = typeInfo<Resp<List<AppConfigVO>>>()
        // The double-bang throws if the helper returns null; the cast then relies on the helper
        // having converted to _returnType.
        val _ktorfitAny = _helper.suspendRequest<Any>(_httpClient, _method, _returnType, "")!!
        @Suppress("UNCHECKED_CAST")
        return _ktorfitAny as Resp<List<AppConfigVO>>
    }
}
