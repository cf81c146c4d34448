/*
 * Hooks into Ktorfit so that every suspend endpoint returning Resp is decoded by a
 * ServerResponseConverter. That converter shares this factory's logger, Json instance and the two
 * callbacks for unauthorized responses and server version. For every other type this factory
 * returns null, leaving those endpoints to Ktorfit's own handling.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.data.result.Resp
import io.ktor.client.statement.HttpResponse
import kotlin.reflect.KClass
import de.jensklingenberg.ktorfit.converter.Converter
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.Ktorfit
import co.touchlab.kermit.Logger
import kotlinx.serialization.json.Json

/**
 * 统一解包 Resp<T> 的全局转换器
 */
class ServerApiConverterFactory(
    internal val onUnauthorized: () -> Unit,
    internal val onServerVersion: (String?) -> Unit,
) : Converter.Factory {

    internal val log: Logger = Logger.withTag("Server-API")
    /**
     * Lenient parsing and ignoring unknown keys let extra or loosely formatted server fields still
     * decode.
     */
    internal val json: Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    override fun suspendResponseConverter(
        typeData: TypeData,
        ktorfit: Ktorfit,
    ): Converter.SuspendResponseConverter<HttpResponse, *>? = when (typeData.typeInfo.type) {
        // 直接返回 HttpResponse：跳过统一异常处理，由调用方自行处理
        HttpResponse::class -> null
        // A new converter is created per requested type, so each one carries the TypeData for its
        // own Resp type argument.
        Resp::class -> ServerResponseConverter(this, typeData)
        else -> null
    }

    override fun responseConverter(
        typeData: TypeData, ktorfit: Ktorfit
    ): Converter.ResponseConverter<HttpResponse, *>? = null
    override fun requestParameterConverter(
        fromType: KClass<*>, toType: KClass<*>
    ): Converter.RequestParameterConverter? = null
}
