/*
 * Serves a fixed body from a JDK HttpServer on a free local port and calls the config API through
 * Ktorfit with ServerApiConverterFactory. The factory's two callbacks count unauthorized responses
 * and record each server_version header. The handler reads body and serverVersion on every
 * request, so each test sets them before its call. Code 200 yields data, 401 calls the
 * unauthorized callback and throws, other codes come back inside Resp, and a body that is not JSON
 * throws after the version has been reported.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.createConfigApi
import com.sollavik.ancode.data.exception.ApiException
import com.sun.net.httpserver.HttpServer
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.KtorfitResult
import de.jensklingenberg.ktorfit.converter.TypeData
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.request.get
import io.ktor.util.reflect.typeInfo
import com.sollavik.ancode.api_contract.vo.AppConfigVO
import com.sollavik.ancode.data.result.Resp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** The response envelope rules, through the app's Ktorfit converter against a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the client alone, without the app's start chain
class ServerResponseConverterTest {
    /**
     * Read by the handler on each request, so a test must set it before calling the API.
     */
    private var body = ""
    /**
     * While this is null the header is left out, and the converter then reports a null version.
     */
    private var serverVersion: String? = null
    private lateinit var server: HttpServer
    private lateinit var client: HttpClient
    /**
     * Incremented by onUnauthorized; the tests expect 0 or 1.
     */
    private var unauthorized = 0
    /**
     * Gets one entry per response the converter sees, null when the header is absent.
     */
    private val versions = mutableListOf<String?>()
    private val factory = ServerApiConverterFactory(
        onUnauthorized = { unauthorized++ },
        onServerVersion = { versions += it },
    )

    @Before
    fun start() {
        // Port 0 picks a free port, and a backlog of 0 leaves the queue length to the system
        // default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            serverVersion?.let { exchange.responseHeaders.add("server_version", it) }
            val bytes = body.toByteArray()
            // The HTTP status is always 200, so only the envelope's code decides the outcome; the
            // fixed length tells the client where the body ends.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        client = HttpClient(CIO) // OkHttp 5 needs android.net.ssl classes that Robolectric 35 lacks
    }

    @After
    fun stop() {
        client.close()
        server.stop(0)
    }

    /**
     * Read from the bound address, so it is valid only after start() has run.
     */
    private val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    /**
     * Builds a new Ktorfit on each call, sharing the client and the factory whose callbacks the
     * tests check.
     */
    private fun api() = Ktorfit.Builder().baseUrl(baseUrl).httpClient(client)
        .converterFactories(factory).build().createConfigApi()

    @Test
    fun code200GivesDataAndReportsServerVersion() = runBlocking {
        serverVersion = "9.9.9"
        body = """{"code":200,"message":"ok","data":[{"name":"CHAT_ENABLED","value":"true","remark":""}],"timestamp":5}"""
        val resp = api().getAppConfigs()
        assertEquals(200, resp.code)
        assertEquals("CHAT_ENABLED", resp.data!!.single().name)
        assertEquals(listOf<String?>("9.9.9"), versions)
        assertEquals(0, unauthorized)
    }

    @Test
    fun code401CallsUnauthorizedAndFails() = runBlocking {
        body = """{"code":401,"message":"token expired","data":null,"timestamp":1}"""
        try {
            api().getAppConfigs()
            fail("401 must throw")
        } catch (e: ApiException) {
            assertEquals(401, e.code)
            assertEquals("token expired", e.message)
        }
        assertEquals(1, unauthorized)
        // This test sets no header, so the converter reports a null version once.
        assertEquals(listOf<String?>(null), versions)
    }

    @Test
    fun otherCodesComeBackInsideResp() = runBlocking {
        body = """{"code":500,"message":"boom","data":null,"timestamp":1}"""
        val resp = api().getAppConfigs()
        assertEquals(500, resp.code)
        assertNull(resp.data)
        assertEquals(0, unauthorized)
    }

    @Test
    fun nonJsonBodyFails() = runBlocking {
        body = "<html>gateway error</html>"
        val type = typeInfo<Resp<List<AppConfigVO>>>()
        // The converter is taken straight from the factory so the raw HTML response can be handed
        // to it without going through a generated API method.
        val converter = factory.suspendResponseConverter(TypeData.createTypeData("", type), Ktorfit.Builder().baseUrl(baseUrl).build())!!
        val response = client.get(baseUrl + "api/config/list")
        try {
            converter.convert(KtorfitResult.Success(response))
            fail("a body that is not JSON must throw")
        } catch (_: Exception) {
        }
        // The version is still reported even though the body cannot be parsed.
        assertTrue(versions.isNotEmpty())
    }
}
