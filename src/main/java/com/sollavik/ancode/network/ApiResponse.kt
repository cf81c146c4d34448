/*
 * Treats a Resp as successful only when its code is exactly 200, and turns failures into
 * ApiException with the first non-blank message available. userMessage exposes messages only from
 * ApiException, so other throwables fall back in displayMessage.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.data.exception.ApiException
import com.sollavik.ancode.data.result.Resp

public const val API_SUCCESS_CODE: Int = 200

public const val API_CODE_NO_RESPONSE: Int = 0

public val Throwable.userMessage: String?
    get() = (this as? ApiException)
        ?.message
        ?.takeIf { it.isNotBlank() }

public fun Throwable.displayMessage(fallback: String): String {
    return userMessage ?: fallback
}

public fun <T> Resp<T>.isSuccess(): Boolean {
    return code == API_SUCCESS_CODE
}

public val <T> Resp<T>.failureReason: String?
    get() = if (isSuccess()) null else message?.takeIf { it.isNotBlank() }

public fun <T> Resp<T>.requireSuccess(
    fallbackMessage: String? = null,
): Resp<T> {
    if (!isSuccess()) {
        // The message is chosen in order: the server message if it is non-blank, then
        // fallbackMessage, then built-in text carrying the code. For example, code 500 with a
        // blank message and no fallback gives text that names 500.
        throw ApiException(
            code = code,
            message = failureReason ?: fallbackMessage ?: "请求失败($code)",
        )
    }
    return this
}

public fun <T> Resp<T>.requireData(
    fallbackMessage: String? = null,
): T {
    requireSuccess(fallbackMessage)
    return data ?: throw ApiException(code = code, message = fallbackMessage ?: "响应数据为空")
}

@JvmName("getFailureReasonOf")
public fun <T> Resp<T>.getFailureReason(): String? = failureReason
