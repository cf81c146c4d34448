/*
 * Implements NoticeApi over Ktor for the notice endpoints: a paged list, one notice's detail, the
 * unread count, and marking one notice or all notices read. Each method builds a request-builder
 * lambda that sets the HTTP method and a URL under _baseUrl. It passes that lambda and the
 * expected Resp type to _helper.suspendRequest, which sends the request through _httpClient and
 * converts the body. The GET calls carry query parameters or a path id, and the two read-marking
 * calls are POSTs with no body.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.data.result.PageResult
import com.sollavik.ancode.data.result.Resp

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo

import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/**
 * Ktor-backed implementation of [NoticeApi]; every call builds its request and hands it to [_helper].
 */
class _NoticeApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper,
) : NoticeApi {
    /**
     * A null noticeType sends no noticeType parameter at all.
     */
    override suspend fun noticePage(
        pageNum: Int,
        pageSize: Int,
        noticeType: String?,
        onlyUnread: Boolean,
    ): Resp<PageResult<UserNoticeVO>> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom(_baseUrl + "api/notice/page")
                // Values are sent as text: pageNum 1, pageSize 20 and onlyUnread false give
                // pageNum=1&pageSize=20&onlyUnread=false.
                parameter("pageNum", "$pageNum")
                parameter("pageSize", "$pageSize")
                noticeType?.let { parameter("noticeType", "$it") }
                parameter("onlyUnread", "$onlyUnread")
            }
        }
        // The non-null assertion makes a null result from the helper throw a NullPointerException
        // instead of returning.
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<PageResult<UserNoticeVO>>>(),
            "",
        )!!
    }

    override suspend fun noticeDetail(id: Long): Resp<UserNoticeVO> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                // The id is encoded as a single path segment; a Long has only digits and a
                // possible minus sign, so id 42 gives api/notice/detail/42.
                takeFrom(_baseUrl + "api/notice/detail/${"$id".encodeURLPath()}")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<UserNoticeVO>>(),
            "",
        )!!
    }

    override suspend fun noticeUnreadCount(): Resp<Long> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("GET")
            url {
                takeFrom(_baseUrl + "api/notice/unread-count")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<Long>>(),
            "",
        )!!
    }

    override suspend fun markNoticeRead(id: Long): Resp<Unit> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url {
                takeFrom(_baseUrl + "api/notice/read/${"$id".encodeURLPath()}")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<Unit>>(),
            "",
        )!!
    }

    override suspend fun markAllNoticesRead(): Resp<Unit> {
        val requestBuilder: HttpRequestBuilder.() -> Unit = {
            method = HttpMethod.parse("POST")
            url {
                takeFrom(_baseUrl + "api/notice/read-all")
            }
        }
        return _helper.suspendRequest(
            _httpClient, requestBuilder,
            typeInfo<Resp<Unit>>(),
            "",
        )!!
    }
}
