package com.sollavik.ancode.network

import com.sollavik.ancode.data.result.Resp
import io.ktor.client.statement.HttpResponse
import kotlin.reflect.KClass
import unnamed.ad1
import unnamed.bg1
import unnamed.by8
import unnamed.cg1
import unnamed.dg1
import unnamed.eg1
import unnamed.iy3
import unnamed.py3
import unnamed.sv3
import unnamed.uy3
import unnamed.vt3

/**
 * 统一解包 Resp<T> 的全局转换器
 */
class ServerApiConverterFactory(
    internal val onUnauthorized: () -> Unit,
    internal val onServerVersion: (String?) -> Unit,
) : bg1 {

    internal val log: sv3 = iy3.a.g("Server-API")
    internal val json: vt3 = ad1.b {
        c = true
        g = true
        a = true
    }

    override fun suspendResponseConverter(
        typeData: by8,
        ktorfit: py3,
    ): eg1<uy3, *>? = when (typeData.c.type) {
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
    ): cg1<*, *>? = null
}
