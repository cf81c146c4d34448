/*
 * Wraps a payload with a numeric status, an optional message and an epoch-millisecond timestamp
 * that kotlinx.serialization can encode. Each companion factory stamps the time from the system
 * clock when it is called.
 */
package com.sollavik.ancode.data.result

import kotlinx.serialization.Serializable
import kotlin.time.Clock

/**
 *@Description : 统一返回类
 */
@Serializable
data class Resp<T>(val code: Int, val message: String?, val data: T?, val timestamp: Long) {
    companion object {
        @JvmStatic
        fun <T> success(): Resp<T> = Resp(200, "success", null, Clock.System.now().toEpochMilliseconds())

        @JvmStatic
        fun <T> success(data: T?): Resp<T> = Resp(200, "success", data, Clock.System.now().toEpochMilliseconds())

        /**
         * Keeps code 200 but replaces the default "success" message.
         */
        @JvmStatic
        fun <T> success(data: T?, message: String): Resp<T> = Resp(200, message, data, Clock.System.now().toEpochMilliseconds())

        /**
         * Error results never carry data; this overload always uses code 500.
         */
        @JvmStatic
        fun <T> error(message: String?): Resp<T> = Resp(500, message, null, Clock.System.now().toEpochMilliseconds())

        @JvmStatic
        fun <T> error(code: Int, message: String?): Resp<T> = Resp(code, message, null, Clock.System.now().toEpochMilliseconds())
    }
}
