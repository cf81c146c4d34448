/*
 * Implements RegionApi by building Ktor requests and handing each to the KtorfitConverterHelper,
 * which sends it through the HttpClient and converts the reply into Resp<List<RegionVO>>. Listing
 * uses GET with query parameters, and resolving POSTs the DTO as JSON. The helper's result is
 * asserted non-null, so a null conversion throws.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.dto.ResolveRegionByLocationDTO
import com.sollavik.ancode.api_contract.vo.RegionVO
import com.sollavik.ancode.data.result.Resp

import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.http.content.NullBody
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo

import kotlin.reflect.typeOf

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * Both createRegionApi and _RegionApiProvider build this from a Ktorfit's baseUrl and httpClient.
 */
internal class _RegionApiImpl(
    private val _baseUrl: kotlin.String,
    private val _httpClient: io.ktor.client.HttpClient,
    private val _helper: KtorfitConverterHelper,
) : RegionApi {
    override suspend fun listRegion(
        pid: kotlin.Long?,
        deep: kotlin.Int,
    ): Resp<List<RegionVO>> {
        return _helper.suspendRequest(
            _httpClient,
            {
                method = io.ktor.http.HttpMethod.parse("GET")
                url {
                    // The path is appended by plain string concatenation, so the base URL must end
                    // in a slash for the path to start a new segment.
                    takeFrom(_baseUrl + "api/region/list")

                    // When pid is null the parameter is left out entirely, rather than sent as the
                    // text "null".
                    if (pid != null) {
                        parameter("pid", pid.toString())
                    }
                    // deep is always sent.
                    parameter("deep", deep.toString())
                }
            },
            TypeInfo(Resp::class, typeOf<Resp<List<RegionVO>>>()),
            ""
        )!!
    }

    override suspend fun resolveRegionByLocation(dto: ResolveRegionByLocationDTO): Resp<List<RegionVO>> {
        return _helper.suspendRequest(
            _httpClient,
            {
                method = io.ktor.http.HttpMethod.parse("POST")
                url {
                    takeFrom(_baseUrl + "api/region/resolve")
                }
                // A missing DTO is sent as an empty body, still typed as the DTO
                body = dto ?: NullBody
                // Tells the converter which type to serialize the body as.
                bodyType = typeInfo<ResolveRegionByLocationDTO>()
                headers {
                    // The JSON content type is appended here explicitly.
                    append(io.ktor.http.HttpHeaders.ContentType, "application/json")
                }
            },
            TypeInfo(Resp::class, typeOf<Resp<List<RegionVO>>>()),
            ""
        )!!
    }
}

/**
 * Each call builds a new KtorfitConverterHelper from this config.
 */
fun Ktorfit.createRegionApi(): RegionApi =
    _RegionApiImpl(this.baseUrl, this.httpClient, KtorfitConverterHelper(this))
