package com.sollavik.ancode.network

import com.sollavik.ancode.data.exception.ApiException
import com.sollavik.ancode.data.result.Resp
import io.ktor.client.statement.bodyAsText
import unnamed.by8
import unnamed.eg1
import unnamed.eu3
import unnamed.hu3
import unnamed.qt5
import unnamed.sy3
import unnamed.ts5
import unnamed.ty3
import unnamed.uy3
import unnamed.vi7
import unnamed.wu3

class ServerResponseConverter(
    private val converterFactory: ServerApiConverterFactory,
    private val typeData: by8,
) : eg1<uy3, Any?> {

    override fun getUpperBoundType(index: Int, typeData: by8): by8 {
        return typeData.b[index]
    }

    override suspend fun convert(result: uy3): Any? {
        val response = when (result) {
            is ty3 -> result.a
            // 请求失败：连接类错误转为网络错误，其余异常原样抛出
            is sy3 -> {
                converterFactory.log.e { ktorErrorMessage() }
                val cause = result.a
                val errorMsg = cause.message.orEmpty()
                // Only these two message fragments become a network error (code 500,
                // isNetworkError). Any other failure is rethrown unchanged.
                if (errorMsg.contains("Fail to fetch") || errorMsg.contains("Failed to connect to")) {
                    throw ApiException(500, "网络错误", isNetworkError = true)
                }

                throw cause
            }
        }
        // 将响应头中的服务端版本交给回调
        converterFactory.onServerVersion(response.headers["server_version"])

        val responseBody = response.bodyAsText()
        // Family responses never have their raw body written to the log.
        val isFamilyRequest = response.call.request.url.encodedPath.contains("/api/family/")

        val root: wu3? = try {
            hu3.g(converterFactory.json.d(responseBody))
        } catch (e: Exception) {
            // family 接口只记录简短提示，不输出原始数据
            if (isFamilyRequest) {
                converterFactory.log.e { familyParseErrorMessage() }
            } else {
                converterFactory.log.c(e) { jsonParseErrorMessage(responseBody) }
            }
            null
        }

        // A body that is not valid JSON yields null instead of an exception.
        if (root == null) {
            return null
        }

        // A missing code counts as 0.
        val code = root["code"]?.let { hu3.f(hu3.h(it)) } ?: 0
        val message = root["message"]?.let { hu3.h(it).b() }

        // The callback fires before the throw, so it runs even when the caller catches the
        // exception.
        if (code == 401) {
            converterFactory.onUnauthorized()
            throw ApiException(code, message ?: "登录已失效")
        }

        return try {
            val resultType = typeData.c.kotlinType?.arguments?.firstOrNull()?.type
            when {
                // Resp<Void> carries no data. Timestamp is kept if numeric, otherwise 0.
                resultType?.classifier == Void::class -> {
                    val timestamp = root["timestamp"]?.let {
                        val primitive = hu3.h(it)
                        try {
                            hu3.i(primitive)
                        } catch (e: eu3) {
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
                    // Decodes the whole root into Resp<T>. Codes other than 401 are returned
                    // inside the Resp, not thrown.
                    qt5.J(
                        converterFactory.json,
                        root,
                        ts5.O(vi7.a, typeData.c.kotlinType!!),
                        null
                    )
                }
            }
        } catch (e: Exception) {
            // Decode failures are logged, then rethrown to the caller.
            if (isFamilyRequest) {
                converterFactory.log.e { familyParseErrorDefault() }
            } else {
                converterFactory.log.c(e) { jsonErrorMessageWithBody(responseBody) }
            }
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
