/*
 * Runs one of many unrelated one-argument functions, chosen by the kind number fixed at
 * construction. Kind 0 rebuilds a ScreenState from a list, and kinds 1 to 3 forward to screen
 * helpers. Kinds 4 to 7 type-check their argument and return a constant, and kind 8 maps a name to
 * a string through a sorted table. The remaining kinds forward to Ktor client functions.
 */
package unnamed

import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.screen.ignoreBoolean
import com.sollavik.ancode.screen.ignoreRoute
import com.sollavik.ancode.screen.ignoreString
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.HttpClientJvmKt
import io.ktor.client.HttpClientKt
import io.ktor.client.HttpClientEngineContainerKt
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpCallValidatorKt
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.HttpCacheEntry
import io.ktor.client.plugins.cache.HttpCacheLegacyKt
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.client.request.HttpRequestKt
import io.ktor.http.URLBuilder
import io.ktor.http.auth.HttpAuthHeaderKt
import kotlin.jvm.internal.Ref

class DispatchFunction4 (val kind: Int) : Function1<Any?, Any?> {

    /**
     * The ref argument is not stored, so every instance built this way runs the kind 7 branch.
     */
    constructor(ref: Ref.ObjectRef<*>) : this(7)

    /**
     * A wrong argument type makes the cast throw, and any kind outside 0 to 28, including a
     * negative one, falls to the last branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The list must hold three strings, a StateOption, then start and end as Int, in that
        // order; fewer than six elements throws.
        0 -> {
            // Restores the state from its saved list form
            val list = p1 as List<*>
            ScreenState.DEFAULT
            val first = TextParser.parse(list[0] as String)
            val second = TextParser.parse(list[1] as String)
            val third = TextParser.parse(list[2] as String)
            val option = list[3] as StateOption
            val start = list[4] as Int
            val end = list[5] as Int
            val range = IntPairValue(start, end)
            ScreenState(first, second, third, option, range)
        }
        1 -> ignoreBoolean(p1 as Boolean)
        2 -> ignoreRoute(p1 as Route)
        3 -> ignoreString(p1 as String)
        4 -> {
            // The cast only checks the type and throws on null or a mismatch; the value itself is
            // ignored.
            p1 as ValueScope
            null
        }
        5 -> {
            p1 as ValueScope
            1
        }
        6 -> {
            p1 as ValueScope
            0
        }
        7 -> {
            p1 as FilterItem
            true
        }
        8 -> {
            val name = p1 as String
            var result: String? = null
            // binarySearch needs names sorted ascending, with codePoints at matching indices; a
            // negative index means no match, so null is returned.
            val index = EntityTable.names.binarySearch(name)
            if (index >= 0) {
                val codePoint = EntityTable.codePoints[index]
                result = if (codePoint > 65535) {
                    // Code points above the BMP are encoded as a surrogate pair
                    val offset = codePoint - 65536
                    charArrayOf(
                        ((offset ushr 10) + 55296).toChar(),
                        ((offset and 0x3ff) + 56320).toChar()
                    ).concatToString()
                } else {
                    codePoint.toChar().toString()
                }
            }
            result
        }
        // Each remaining kind returns the result of one library call, after casting p1 except in
        // kinds 14, 16 and 22, which pass it unchecked.
        9 -> HttpAuthHeaderKt.a(p1 as MatchResult)
        10 -> HttpCache.a(p1 as CachedResponseData)
        11 -> HttpCacheLegacyKt.a(p1 as HttpCacheEntry)
        12 -> HttpCallValidatorKt.a(p1 as ClientPluginBuilder<*>)
        13 -> HttpClient.G(p1 as HttpClient)
        14 -> HttpClientConfig.h(p1)
        15 -> HttpClientConfig.c(p1 as HttpClientEngineConfig)
        16 -> HttpClientConfig.a(p1)
        17 -> HttpClientEngineContainerKt.a(p1 as HttpClientEngineContainer)
        18 -> HttpClientEngineContainerKt.b(p1 as HttpClientEngineContainer)
        19 -> HttpClientEngineFactory.a(p1 as HttpClientEngineConfig)
        20 -> HttpClientJvmKt.b(p1 as HttpClientConfig<*>)
        21 -> HttpClientKt.a(p1 as HttpClientConfig<*>)
        22 -> HttpClientPlugin.a(p1)
        23 -> HttpPlainTextKt.a(p1 as ClientPluginBuilder<*>)
        24 -> HttpRedirectKt.a(p1 as ClientPluginBuilder<*>)
        25 -> HttpRequestKt.a(p1 as URLBuilder)
        26 -> HttpRequestKt.b(p1 as URLBuilder)
        27 -> HttpRequestLifecycleKt.c(p1 as ClientPluginBuilder<*>)
        28 -> HttpRequestRetryKt.a(p1 as ClientPluginBuilder<*>)
        else -> HttpTimeoutKt.a(p1 as ClientPluginBuilder<*>)
    }
}
