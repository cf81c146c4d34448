/*
 * Turns a Ktorfit result into a Resp or an exception. Connection failures whose message matches
 * become a network ApiException. The server_version header is reported, and the body is parsed as
 * a JSON object. A code of 401 fires onUnauthorized and throws. Resp<Void> is then built by hand;
 * every other type is decoded from the whole object. Parse and decode errors are logged and
 * rethrown, and family endpoints are logged without the raw body.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.data.exception.ApiException
import com.sollavik.ancode.data.result.Resp
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.serializer
import de.jensklingenberg.ktorfit.converter.Converter
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.converter.KtorfitResult
import kotlinx.serialization.json.JsonObject

class ServerResponseConverter(
    private val converterFactory: ServerApiConverterFactory,
    private val typeData: TypeData,
) : Converter.SuspendResponseConverter<HttpResponse, Any?> {

    /**
     * Example: for Resp<UserDeviceVO>, index 0 yields the TypeData for UserDeviceVO.
     */
    override fun getUpperBoundType(index: Int, typeData: TypeData): TypeData {
        return typeData.typeArgs[index]
    }

    override suspend fun convert(result: KtorfitResult): Any? {
        val response = when (result) {
            is KtorfitResult.Success -> result.response
            // 请求失败：连接类错误转为网络错误，其余异常原样抛出
            is KtorfitResult.Failure -> {
                converterFactory.log.e { ktorErrorMessage() }
                val cause = result.throwable
                val errorMsg = cause.message.orEmpty()
                // Only these two message fragments become a network error (code 500). Any other failure is rethrown unchanged.
                if (errorMsg.contains("Fail to fetch") || errorMsg.contains("Failed to connect to")) {
                    throw ApiException(500, "网络错误")
                }

                throw cause
            }
        }
        // 将响应头中的服务端版本交给回调
        converterFactory.onServerVersion(response.headers["server_version"])

        val responseBody = response.bodyAsText()
        // Used only to decide how much to log, so family responses never appear in logs.
        val isFamilyRequest = response.call.request.url.encodedPath.contains("/api/family/")

        // A body that is not valid JSON is logged, then rethrown to the caller.
        val root: JsonObject = try {
            converterFactory.json.parseToJsonElement(responseBody).jsonObject
        } catch (e: Exception) {
            // family 接口只记录简短提示，不输出原始数据
            if (isFamilyRequest) {
                converterFactory.log.e { familyParseErrorMessage() }
            } else {
                converterFactory.log.e(e) { jsonParseErrorMessage(responseBody) }
            }
            throw e
        }

        // A missing code counts as 0. A non-numeric code throws here, outside both logging try
        // blocks.
        val code = root["code"]?.let { it.jsonPrimitive.int } ?: 0
        val message = root["message"]?.let { it.jsonPrimitive.content }

        // This is checked before any data decoding, so the unauthorized callback fires even when
        // the payload would not decode.
        if (code == 401) {
            converterFactory.onUnauthorized()
            throw ApiException(code, message ?: "登录已失效")
        }

        return try {
            // The first type argument of the declared type, for example Void in Resp<Void>.
            val resultType = typeData.typeInfo.kotlinType?.arguments?.firstOrNull()?.type
            when {
                // Void cannot be deserialized, so only code, message and timestamp are kept. A
                // timestamp that is absent or not numeric, such as "abc", ends up as 0L.
                resultType?.classifier == Void::class -> {
                    val timestamp = root["timestamp"]?.let {
                        val primitive = it.jsonPrimitive
                        try {
                            primitive.long
                        } catch (e: NumberFormatException) {
                            null
                        }
                    } ?: 0L
                    Resp<Any?>(
                        code = code,
                        message = message,
                        data = null,
                        timestamp = timestamp,
                    )
                }

                else -> {
                    // The whole root is decoded, so the Resp serializer reads code, message, data
                    // and timestamp itself. The !! assumes Ktorfit supplied a kotlinType.
                    converterFactory.json.decodeFromJsonElement(
                        serializer(typeData.typeInfo.kotlinType!!),
                        root,
                    )
                }
            }
        } catch (e: Exception) {
            if (isFamilyRequest) {
                converterFactory.log.e { familyParseErrorDefault() }
            } else {
                converterFactory.log.e(e) { jsonErrorMessageWithBody(responseBody) }
            }
            // Rethrown after logging so the caller sees the original decoding error.
            throw e
        }
    }

    companion object {
        private fun ktorErrorMessage() = "ktor请求错误"

        private fun jsonParseErrorMessage(responseBody: String) = "json转换出现了问题,原始数据：${responseBody}"

        private fun familyParseErrorMessage() = "家庭组响应解析失败"

        private fun familyParseErrorDefault() = "家庭组响应解析失败"

        private fun jsonErrorMessageWithBody(responseBody: String) = "json转换出现了问题,原始数据：${responseBody}"
    }
}
