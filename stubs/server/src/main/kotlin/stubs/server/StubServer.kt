// Stand-in for the app's backend: the server object, settings, envelope {code,message,data,timestamp}, token check and route wiring.
package stubs.server

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.withCharset
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.origin
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.*

/**
 * Settings (system properties):
 *  - ancode.server.port     port used by main() (default 18080); StubServer(port = 0) picks a free port. Always bound to 127.0.0.1
 *  - ancode.server.version  value of the `server_version` response header (default "1.0.0", the app's BUILD_VERSION)
 *  - ancode.server.firmware latest IoT firmware version offered by iot-api/firmware/check (default "1.0.0")
 *  - ancode.server.config.<KEY> overrides an entry of api/config/list (e.g. -Dancode.server.config.CHAT_TTS_ENABLED=false)
 *  - ancode.server.location "lat,lon,city" used by the ip lookup before any location was reported (default "39.9042,116.4074,北京")
 */
class StubServer(private val requestedPort: Int = 0) {
    val serverVersion: String = System.getProperty("ancode.server.version", "1.0.0")
    internal val store = Store()
    internal val mutex = Mutex()
    private var engine: EmbeddedServer<*, *>? = null

    /** Port actually bound (valid after [start]). */
    var port: Int = requestedPort
        private set

    fun start(): StubServer {
        val srv = embeddedServer(CIO, port = requestedPort, host = "127.0.0.1") { module(this@StubServer) }
        srv.start(wait = false)
        port = runBlocking { srv.engine.resolvedConnectors().first().port }
        engine = srv
        log("listening on http://127.0.0.1:$port/ (server_version=$serverVersion)")
        return this
    }

    fun stop() {
        engine?.stop(100, 1000)
        engine = null
    }

    /** Last verification code sent to [phone] (also printed to stdout). */
    fun lastCode(phone: String): String? = store.codes[phone]

    /** Base URL the app's settings should point at, e.g. "http://127.0.0.1:18080/". */
    val baseUrl: String get() = "http://127.0.0.1:$port/"
}

fun main() {
    StubServer(Integer.getInteger("ancode.server.port", 18080)).start()
    Thread.currentThread().join()
}

internal fun log(msg: String) = println("[ancode-stub-server] $msg")

val J = Json { encodeDefaults = true; explicitNulls = true; ignoreUnknownKeys = true; isLenient = true }

/** Error answered as an envelope with a non-200 code. */
class ApiError(val code: Int, message: String) : Exception(message)

fun fail(code: Int, message: String): Nothing = throw ApiError(code, message)
fun bad(message: String): Nothing = fail(400, message)
fun notFound(what: String): Nothing = fail(404, "$what 不存在")
fun forbidden(message: String = "无权访问"): Nothing = fail(403, message)

inline fun <reified T> j(value: T): JsonElement = J.encodeToJsonElement(value)

/** Per-request context handed to every handler. */
class Ctx(val call: ApplicationCall, val server: StubServer, private val bodyText: String) {
    val store: Store get() = server.store
    private var userOrNull: User? = null
    val user: User get() = userOrNull ?: fail(401, "登录已失效")
    val uid: Long get() = user.id
    val token: String? = call.request.headers[TOKEN_HEADER] ?: call.request.queryParameters["token"]

    internal fun authenticate(required: Boolean) {
        userOrNull = token?.let { store.tokens[it] }?.let { store.users[it] }
        if (required && userOrNull == null) fail(401, "登录已失效")
    }

    val body: JsonObject by lazy {
        if (bodyText.isBlank()) JsonObject(emptyMap())
        else runCatching { J.parseToJsonElement(bodyText).jsonObject }.getOrElse { bad("请求体不是 JSON 对象") }
    }

    fun q(name: String): String? = call.request.queryParameters[name]?.takeIf { it.isNotEmpty() }
    fun p(name: String): String = call.parameters[name] ?: bad("缺少路径参数 $name")
    fun pLong(name: String): Long = p(name).toLongOrNull() ?: bad("路径参数 $name 不是数字")
    fun qRequired(name: String): String = q(name) ?: bad("缺少参数 $name")

    /** Absolute base URL as seen by the client, ending in '/'. */
    val base: String get() = call.request.origin.let { "${it.scheme}://${it.serverHost}:${it.serverPort}/" }
}

const val TOKEN_HEADER = "kangyang_token"
val JSON_UTF8: ContentType = ContentType.Application.Json.withCharset(Charsets.UTF_8)

fun envelope(code: Int, message: String?, data: JsonElement?): String = buildJsonObject {
    put("code", code)
    put("message", message)
    put("data", data ?: JsonNull)
    put("timestamp", System.currentTimeMillis())
}.toString()

/** Declares one JSON endpoint answered in the envelope. [open] endpoints need no token. */
fun Route.api(method: HttpMethod, path: String, server: StubServer, open: Boolean = false, handler: Ctx.() -> JsonElement?) {
    route(path, method) {
        handle {
            val text = if (method == HttpMethod.Get || method == HttpMethod.Delete) "" else runCatching { call.receiveText() }.getOrDefault("")
            val ctx = Ctx(call, server, text)
            val answer = try {
                server.mutex.withLock {
                    ctx.authenticate(!open)
                    envelope(200, "success", ctx.handler())
                }
            } catch (e: ApiError) {
                envelope(e.code, e.message, null)
            } catch (e: IllegalArgumentException) {
                envelope(400, "参数错误: ${e.message}", null)
            } catch (e: IllegalStateException) {
                envelope(400, "参数错误: ${e.message}", null)
            } catch (e: Exception) {
                log("error on ${method.value} $path: $e")
                envelope(500, "服务器内部错误", null)
            }
            call.respondText(answer, JSON_UTF8)
        }
    }
}

fun Application.module(server: StubServer) {
    install(WebSockets)
    intercept(ApplicationCallPipeline.Plugins) {
        context.response.header("server_version", server.serverVersion)
    }
    routing {
        get("/test") { call.respondText("ok") }
        authRoutes(server)
        configRoutes(server)
        deviceHealthRoutes(server)
        familyRoutes(server)
        chatRoutes(server)
        noticeRoutes(server)
        planRoutes(server)
        miscRoutes(server)
    }
}

// ---- small JSON readers for request bodies (lenient: numbers may arrive as strings) ----

fun JsonObject.prim(vararg names: String): JsonPrimitive? =
    names.firstNotNullOfOrNull { n -> (this[n] as? JsonPrimitive)?.takeIf { it !is JsonNull } }

fun JsonObject.str(vararg names: String): String? = prim(*names)?.content
fun JsonObject.long(vararg names: String): Long? = prim(*names)?.content?.toDoubleOrNull()?.toLong()
fun JsonObject.int(vararg names: String): Int? = long(*names)?.toInt()
fun JsonObject.dbl(vararg names: String): Double? = prim(*names)?.content?.toDoubleOrNull()
fun JsonObject.bool(vararg names: String): Boolean? = prim(*names)?.content?.toBooleanStrictOrNull()
fun JsonObject.arr(name: String): List<JsonElement> = (this[name] as? JsonArray) ?: emptyList()
fun JsonObject.strList(name: String): List<String> = arr(name).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
fun JsonObject.obj(name: String): JsonObject? = this[name] as? JsonObject
fun JsonObject.need(vararg names: String): String = str(*names) ?: bad("缺少字段 ${names.first()}")
