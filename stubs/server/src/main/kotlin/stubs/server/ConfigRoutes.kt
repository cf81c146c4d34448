// Stand-in for the app's backend: remote config list (api/config/list) and the self-update check (api/download/update).
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.server.routing.Route
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNull

@Serializable
data class AppConfigVO(val name: String, val value: String, val remark: String?)

@Serializable
data class VersionUpgradeVO(val version: String?, val downloadUrl: String?, val updateContent: String?)

private val CONFIG_KEYS = listOf(
    "CHAT_ENABLED" to "true", "CHAT_TTS_ENABLED" to "true", "CHAT_STT_ENABLED" to "true",
    "CHAT_IMAGE_ENABLED" to "true", "CHAT_DOCUMENT_ENABLED" to "true", "WEB_BASE_URL" to "",
    "ENABLE_B_SIDE_REDIRECT" to "false", "B_SIDE_REDIRECT_URL" to "", "B_SIDE_COOPERATION_APPLY_URL" to "", "WX_OPEN_LAUNCH_URL" to "",
)

/** Compares dotted versions numerically ("1.10.0" > "1.9.2"). */
fun compareVersions(a: String, b: String): Int {
    val x = a.split('.', '-').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.', '-').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}

fun Route.configRoutes(s: StubServer) {
    api(HttpMethod.Get, "/api/config/list", s, open = true) {
        j(CONFIG_KEYS.map { (k, default) ->
            val v = System.getProperty("ancode.server.config.$k") ?: default.ifEmpty { if (k == "WEB_BASE_URL") base.trimEnd('/') else "" }
            AppConfigVO(k, v, null)
        }.filter { it.value.isNotEmpty() })
    }

    api(HttpMethod.Get, "/api/download/update", s, open = true) {
        val client = q("clientVersion") ?: bad("缺少 clientVersion")
        if (compareVersions(s.serverVersion, client) <= 0) JsonNull
        else j(VersionUpgradeVO(s.serverVersion, System.getProperty("ancode.server.apkUrl"), "新版本 ${s.serverVersion}（当前 $client）"))
    }
}
