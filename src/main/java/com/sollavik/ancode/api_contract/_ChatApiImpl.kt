/*
 * Implements ChatApi against the api/ai/chat endpoints through the KtorfitConverterHelper, sending
 * one request per call and decoding the reply into a Resp. Caller-supplied ids are escaped with
 * encodeURLPath before being concatenated into the path. Request objects go out through setBody
 * with a JSON Content-Type header. Reply types come from the reified typeInfo, which keeps generic
 * arguments such as List element types for the converter.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.data.result.Resp
import io.ktor.client.HttpClient
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Takes the base URL and client from this Ktorfit instance and builds a new helper on each call.
 */
fun Ktorfit.createChatApi(): ChatApi {
    return _ChatApiImpl(baseUrl, httpClient, KtorfitConverterHelper(this))
}

/**
 * Public with property-style constructor parameters, so _ChatApiProvider and other callers can
 * build it directly.
 */
class _ChatApiImpl(
    private val _baseUrl: String,
    private val _httpClient: HttpClient,
    private val _helper: KtorfitConverterHelper,
) : ChatApi {
    /**
     * setBody is reified, so the ChatRequest type is recorded for serialization without an
     * explicit bodyType.
     */
    override suspend fun chat(request: ChatRequest): Resp<ChatReplyVO> = _helper.suspendRequest(
        httpClient = _httpClient,
        requestBuilder = {
            method = HttpMethod.parse(method = "POST")
            url { takeFrom(urlString = _baseUrl + "api/ai/chat") }
            setBody(body = request)
            headers { this.append(name = "Content-Type", value = "application/json") }
        },
        typeInfo = typeInfo<Resp<ChatReplyVO>>(),
        "",
    )!!

    override suspend fun completeToolAction(actionId: String, request: ChatToolActionResultRequest):
        Resp<Nothing?> = _helper.suspendRequest(
        httpClient = _httpClient,
        requestBuilder = {
            method = HttpMethod.parse(method = "POST")
            url {
                // The id is escaped before joining, so actionId "a b" yields tools/a%20b/result
                // rather than a path broken by the space.
                takeFrom(urlString = _baseUrl + "api/ai/chat/tools/" + actionId.encodeURLPath() +
                        "/result")
            }
            setBody(body = request)
            headers { this.append(name = "Content-Type", value = "application/json") }
        },
        typeInfo = typeInfo<Resp<Nothing?>>(),
        "",
    )!!

    /**
     * DELETE with no body, so no Content-Type header is added.
     */
    override suspend fun deleteConversation(sessionId: String): Resp<Nothing?> = _helper.suspendRequest(
        httpClient = _httpClient,
        requestBuilder = {
            method = HttpMethod.parse(method = "DELETE")
            url { takeFrom(urlString = _baseUrl + "api/ai/chat/" + sessionId.encodeURLPath()) }
        },
        typeInfo = typeInfo<Resp<Nothing?>>(),
        "",
    )!!

    override suspend fun feedback(messageId: Long, request: ChatFeedbackRequest): Resp<Nothing?> =
        _helper.suspendRequest(
        httpClient = _httpClient,
        requestBuilder = {
            method = HttpMethod.parse(method = "POST")
            url {
                // The Long id becomes digits before escaping; 42 gives messages/42/feedback, which
                // encoding leaves unchanged.
                takeFrom(urlString = _baseUrl + "api/ai/chat/messages/" +
                        messageId.toString().encodeURLPath() + "/feedback")
            }
            setBody(body = request)
            headers { this.append(name = "Content-Type", value = "application/json") }
        },
        typeInfo = typeInfo<Resp<Nothing?>>(),
        "",
    )!!

    override suspend fun history(sessionId: String): Resp<List<ChatMessageVO>> = _helper.suspendRequest(
        httpClient = _httpClient,
        requestBuilder = {
            method = HttpMethod.parse(method = "GET")
            url {
                // Same base path as delete and rename, with a /history suffix.
                takeFrom(urlString = _baseUrl + "api/ai/chat/" + sessionId.encodeURLPath() +
                        "/history")
            }
        },
        typeInfo = typeInfo<Resp<List<ChatMessageVO>>>(),
        "",
    )!!

    override suspend fun recommendations(sessionId: String): Resp<List<String>> = _helper.suspendRequest(
        httpClient = _httpClient,
        requestBuilder = {
            method = HttpMethod.parse(method = "GET")
            url {
                // Decodes into a list of plain strings.
                takeFrom(urlString = _baseUrl + "api/ai/chat/" + sessionId.encodeURLPath() +
                        "/recommendations")
            }
        },
        typeInfo = typeInfo<Resp<List<String>>>(),
        "",
    )!!

    /**
     * Shares its path with deleteConversation and differs only by the PUT method and the JSON
     * body.
     */
    override suspend fun renameConversation(sessionId: String, request: ChatRenameRequest):
        Resp<Nothing?> = _helper.suspendRequest(
        httpClient = _httpClient,
        requestBuilder = {
            method = HttpMethod.parse(method = "PUT")
            url { takeFrom(urlString = _baseUrl + "api/ai/chat/" + sessionId.encodeURLPath()) }
            setBody(body = request)
            headers { this.append(name = "Content-Type", value = "application/json") }
        },
        typeInfo = typeInfo<Resp<Nothing?>>(),
        "",
    )!!

    /**
     * Uses a fixed path with no id and lists all conversations the server returns.
     */
    override suspend fun sessions(): Resp<List<ChatConversationVO>> = _helper.suspendRequest(
        httpClient = _httpClient,
        requestBuilder = {
            method = HttpMethod.parse(method = "GET")
            url { takeFrom(urlString = _baseUrl + "api/ai/chat/sessions") }
        },
        typeInfo = typeInfo<Resp<List<ChatConversationVO>>>(),
        "",
    )!!
}
