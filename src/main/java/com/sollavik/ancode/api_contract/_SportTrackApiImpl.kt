/*
 * Implements the sport-track HTTP API on Ktor. Each public suspend method passes a lambda to the
 * converter helper. That lambda calls a private configure function on the request builder, and the
 * helper sends the request on the shared client and converts the reply into the typed Resp. The
 * configure functions only set the method, URL, body and headers; they make no network calls
 * themselves. Each URL is the base URL joined directly to a relative path, so the base URL must
 * end with a slash, or the path runs into its last segment.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO
import com.sollavik.ancode.api_contract.dto.SportTrackListDTO
import com.sollavik.ancode.api_contract.vo.SportTrackSummaryVO
import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.data.result.PageResult
import com.sollavik.ancode.data.result.Resp

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * HTTP implementation of [SportTrackApi]; each call builds its request and hands it to [_helper].
 */
public class _SportTrackApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper,
) : SportTrackApi {
    /**
     * The helper's result is nullable. The !! turns a null conversion into a NullPointerException,
     * so callers never get a null Resp; the other four methods behave the same way.
     */
    override suspend fun deleteSportTrack(id: Long): Resp<Nothing> = _helper.suspendRequest(
        _httpClient,
        { configureDeleteSportTrack(id, this) },
        typeInfo<Resp<Nothing>>(),
        ""
    )!!

    override suspend fun saveSportTrack(dto: SaveSportTrackDTO): Resp<SportTrackVO> = _helper.suspendRequest(
        _httpClient,
        { configureSaveSportTrack(dto, this) },
        typeInfo<Resp<SportTrackVO>>(),
        ""
    )!!

    override suspend fun sportTrackDetail(id: Long): Resp<SportTrackVO> = _helper.suspendRequest(
        _httpClient,
        { configureSportTrackDetail(id, this) },
        typeInfo<Resp<SportTrackVO>>(),
        ""
    )!!

    override suspend fun sportTrackList(dto: SportTrackListDTO): Resp<PageResult<SportTrackVO>> = _helper.suspendRequest(
        _httpClient,
        { configureSportTrackList(dto, this) },
        typeInfo<Resp<PageResult<SportTrackVO>>>(),
        ""
    )!!

    override suspend fun sportTrackSummary(): Resp<SportTrackSummaryVO> = _helper.suspendRequest(
        _httpClient,
        { configureSportTrackSummary(this) },
        typeInfo<Resp<SportTrackSummaryVO>>(),
        ""
    )!!

    private fun configureDeleteSportTrack(
        id: Long,
        requestBuilder: HttpRequestBuilder,
    ) {
        // Delete and detail build the same URL, so only the HTTP method tells the two calls apart.
        requestBuilder.method = HttpMethod.parse("DELETE")
        requestBuilder.url {
            this.takeFrom(run {
                _baseUrl + "api/sport-track/" + id.toString().encodeURLPath()
            })
        }
    }
    private fun configureSaveSportTrack(
        dto: SaveSportTrackDTO,
        requestBuilder: HttpRequestBuilder,
    ) {
        requestBuilder.method = HttpMethod.parse("POST")
        requestBuilder.url {
            this.takeFrom(run {
                _baseUrl + "api/sport-track/save"
            })
        }
        // setBody records the DTO with its static type. Turning it into JSON is left to the
        // serialization the HttpClient is configured with.
        requestBuilder.setBody(dto)
        // The header declares the body as JSON, so the server and the client's serializer agree on
        // the format.
        requestBuilder.headers {
            this.append("Content-Type", "application/json")
        }
    }
    private fun configureSportTrackDetail(
        id: Long,
        requestBuilder: HttpRequestBuilder,
    ) {
        requestBuilder.method = HttpMethod.parse("GET")
        requestBuilder.url {
            this.takeFrom(run {
                _baseUrl + "api/sport-track/" + id.toString().encodeURLPath()
            })
        }
    }
    private fun configureSportTrackList(
        dto: SportTrackListDTO,
        requestBuilder: HttpRequestBuilder,
    ) {
        // List sends its query as a JSON POST body rather than as URL parameters, much as save
        // does.
        requestBuilder.method = HttpMethod.parse("POST")
        requestBuilder.url {
            this.takeFrom(run {
                _baseUrl + "api/sport-track/list"
            })
        }
        requestBuilder.setBody(dto)
        requestBuilder.headers {
            this.append("Content-Type", "application/json")
        }
    }
    private fun configureSportTrackSummary(
        requestBuilder: HttpRequestBuilder,
    ) {
        // Summary takes no arguments, so the request has a fixed path and no body.
        requestBuilder.method = HttpMethod.parse("GET")
        requestBuilder.url {
            this.takeFrom(run {
                _baseUrl + "api/sport-track/summary"
            })
        }
    }
}
