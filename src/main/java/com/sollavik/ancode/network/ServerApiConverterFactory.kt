package com.sollavik.ancode.network

import com.sollavik.ancode.data.result.Resp
import io.ktor.client.statement.HttpResponse
import kotlin.reflect.KClass
import de.jensklingenberg.ktorfit.converter.Converter.Factory as bg1
import de.jensklingenberg.ktorfit.converter.TypeData as by8
import de.jensklingenberg.ktorfit.converter.Converter.RequestParameterConverter as cg1
import de.jensklingenberg.ktorfit.converter.Converter.ResponseConverter as dg1
import de.jensklingenberg.ktorfit.converter.Converter.SuspendResponseConverter as eg1
import de.jensklingenberg.ktorfit.Ktorfit as py3
import co.touchlab.kermit.Logger as sv3
import kotlinx.serialization.json.Json as vt3
import kotlinx.serialization.json.Json

/**
 * 统一解包 Resp<T> 的全局转换器
 */
class ServerApiConverterFactory(
    internal val onUnauthorized: () -> Unit,
    internal val onServerVersion: (String?) -> Unit,
) : bg1 {

    internal val log: sv3 = sv3.withTag("Server-API")
    internal val json: vt3 = Json {
        isLenient = true
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    override fun suspendResponseConverter(
        typeData: by8,
        ktorfit: py3,
    ): eg1<HttpResponse, *>? = when (typeData.typeInfo.type) {
        // 直接返回 HttpResponse：跳过统一异常处理，由调用方自行处理
        HttpResponse::class -> null
        // Only Resp return types are unwrapped here. Every other type, including HttpResponse,
        // gets null and keeps default handling.
        Resp::class -> ServerResponseConverter(this, typeData)
        else -> null
    }

    /**
     * No converters for non-suspend calls or parameters.
     */
    override fun responseConverter(
        typeData: by8, ktorfit: py3
    ): dg1<HttpResponse, *>? = null
    override fun requestParameterConverter(
        fromType: KClass<*>, toType: KClass<*>
    ): cg1? = null
}
