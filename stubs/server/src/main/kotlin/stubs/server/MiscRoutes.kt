// Stand-in for the app's backend: uploads, regions, weather, map tiles, sport tracks, the device-presence websocket, and the outside services the app calls elsewhere.
//
// Outside services served here (point the app's settings at this server):
//   GET ext/open-meteo/v1/forecast?latitude&longitude&current&hourly&daily&forecast_days...  replaces https://api.open-meteo.com/v1/forecast
//   GET ext/ip-api/json/?lang&fields                                                       replaces http://ip-api.com/json/
//   GET iot-api/firmware/check?current_version&firmware_type&device_type                   the IoT OTA server (use this server's base URL)
//   GET iot-api/firmware/download/{version}                                                firmware image named by download_url
//   GET files/{id}/{name}                                                                  files uploaded through api/file/user/*
package stubs.server

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.route
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.utils.io.toByteArray
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.*
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO
import kotlin.math.*

@Serializable
data class WeatherObservationVO(val time: String, val temperatureCelsius: Double, val relativeHumidity: Int, val weatherCode: Int, val uvIndex: Double, val windSpeedMetersPerSecond: Double, val visibilityMeters: Double)

@Serializable
data class WeatherDayForecastVO(val date: String, val temperatureMaxCelsius: Double, val temperatureMinCelsius: Double, val weatherCode: Int, val uvIndexMax: Double, val windSpeedMetersPerSecond: Double, val visibilityMeters: Double)

@Serializable
data class WeatherForecastVO(val cityName: String, val current: WeatherObservationVO, val hourly: List<WeatherObservationVO>, val daily: List<WeatherDayForecastVO>)

@Serializable
data class SportTrackSummaryVO(val totalCount: Int, val totalDistanceMeters: Double, val totalDurationSeconds: Long, val totalCalories: Double)

fun defaultLocation(): Location {
    val parts = System.getProperty("ancode.server.location", "39.9042,116.4074,北京").split(',')
    return Location(parts[0].toDouble(), parts[1].toDouble(), null, 0)
}

fun cityOf(lat: Double, lon: Double): String = regionChain(nearestRegion(lat, lon)).getOrNull(1)?.extName ?: "未知"

/** Deterministic weather model from position and time (seasonal + daily cycle + a per-day pseudo-random term). */
private fun noise(lat: Double, lon: Double, day: LocalDate): Double {
    val h = MessageDigest.getInstance("MD5").digest("${(lat * 10).roundToInt()}|${(lon * 10).roundToInt()}|$day".toByteArray())
    return (h[0].toInt() and 0xff) / 255.0
}

private fun observe(lat: Double, lon: Double, t: LocalDateTime): WeatherObservationVO {
    val n = noise(lat, lon, t.toLocalDate())
    val season = cos(2 * PI * (t.dayOfYear - 200) / 365.0) * (if (lat >= 0) 1 else -1)
    val temp = 28 - abs(lat) * 0.45 + season * 9 + sin(2 * PI * (t.hour - 9) / 24.0) * 5 + (n - 0.5) * 4
    val code = listOf(0, 1, 2, 3, 61, 80)[(n * 5.99).toInt()]
    val uv = if (t.hour in 7..18) max(0.0, sin(PI * (t.hour - 6) / 13.0)) * (if (code < 3) 8.0 else 3.0) else 0.0
    return WeatherObservationVO(t.iso(), r1(temp), (45 + n * 45).roundToInt(), code, r1(uv), r1(1.5 + n * 5), if (code >= 61) 8000.0 else 24000.0)
}

fun weatherFor(lat: Double, lon: Double, city: String?, days: Int = 3): WeatherForecastVO {
    val nowHour = now().withMinute(0).withSecond(0)
    val start = LocalDate.now().atStartOfDay()
    val hourly = (0 until days * 24).map { observe(lat, lon, start.plusHours(it.toLong())) }
    val daily = (0 until days).map { d ->
        val hs = hourly.subList(d * 24, d * 24 + 24)
        WeatherDayForecastVO(start.toLocalDate().plusDays(d.toLong()).toString(), hs.maxOf { it.temperatureCelsius }, hs.minOf { it.temperatureCelsius },
            hs.map { it.weatherCode }.max(), hs.maxOf { it.uvIndex }, hs.maxOf { it.windSpeedMetersPerSecond }, hs.minOf { it.visibilityMeters })
    }
    return WeatherForecastVO(city?.takeIf { it.isNotBlank() } ?: cityOf(lat, lon), observe(lat, lon, nowHour), hourly.filter { !LocalDateTime.parse(it.time).isBefore(nowHour) }.take(24), daily)
}

private val tileCache = ConcurrentHashMap<String, ByteArray>()

/** Solid-colour tile per layer; label layers (cva/cia/cta) are transparent. */
fun tilePng(layer: String): ByteArray = tileCache.getOrPut(layer) {
    val img = BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB)
    val color = when (layer) { "vec" -> Color(0xF2, 0xEF, 0xE9); "img" -> Color(0x3A, 0x5F, 0x3A); "ter" -> Color(0xD8, 0xCF, 0xB0); else -> Color(0, 0, 0, 0) }
    val g = img.createGraphics(); g.color = color; g.fillRect(0, 0, 256, 256); g.dispose()
    ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

private fun firmwareBytes(version: String): ByteArray {
    val head = "ANTONG-BLE-FW $version\n".toByteArray()
    return ByteArray(64 * 1024) { head[it % head.size] }
}

private fun haversine(a: TrackPointVO, b: TrackPointVO): Double {
    val r = 6371000.0
    val dLat = Math.toRadians(b.latitude - a.latitude); val dLon = Math.toRadians(b.longitude - a.longitude)
    val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.latitude)) * cos(Math.toRadians(b.latitude)) * sin(dLon / 2).pow(2)
    return 2 * r * asin(sqrt(h))
}

private val presence = CopyOnWriteArrayList<Pair<Long, DefaultWebSocketServerSession>>()

/** Online list for one user: online devices they may see, and online users sharing a group with them. */
private fun Store.onlineListFor(userId: Long): String {
    val macs = devices.values.filter { it.ownerId == userId || shareGroup(userId, it) != null }.map { it.mac }.filter { macOnline(it) }
    val peers = members.filter { it.userId == userId }.flatMap { groupMembers(it.groupId) }.map { it.userId }.toSet() + userId
    return buildJsonObject {
        put("onlineDeviceMacAddresses", JsonArray(macs.map(::JsonPrimitive)))
        put("onlineUserIds", JsonArray(peers.filter { isOnline(it) }.map(::JsonPrimitive)))
    }.toString()
}

private suspend fun broadcast(s: StubServer) {
    val out = s.mutex.withLock { presence.map { (uid, ses) -> ses to s.store.onlineListFor(uid) } }
    for ((ses, text) in out) runCatching { ses.send(Frame.Text(text)) }
}

private suspend fun receiveFile(call: io.ktor.server.application.ApplicationCall): StoredFile? {
    var file: StoredFile? = null
    call.receiveMultipart().forEachPart { part ->
        if (part is PartData.FileItem && file == null) {
            val name = (part.originalFileName ?: "file").substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifBlank { "file" }
            file = StoredFile(name, part.contentType?.toString() ?: "application/octet-stream", part.provider().toByteArray())
        }
        part.dispose()
    }
    return file?.takeIf { it.bytes.isNotEmpty() }
}

fun Route.miscRoutes(s: StubServer) {
    // ---- uploads
    route("/api/file/user/uploadFile", HttpMethod.Post) {
        handle {
            val f = runCatching { receiveFile(call) }.getOrNull()
            val answer = s.mutex.withLock {
                val ctx = Ctx(call, s, "")
                try {
                    ctx.authenticate(true)
                    f ?: bad("没有收到文件")
                    val id = s.store.nextId().toString()
                    s.store.files[id] = f
                    envelope(200, "success", JsonPrimitive("${ctx.base}files/$id/${f.name}"))
                } catch (e: ApiError) { envelope(e.code, e.message, null) }
            }
            call.respondText(answer, JSON_UTF8)
        }
    }
    route("/api/file/user/uploadAvatar", HttpMethod.Post) {
        handle {
            val f = runCatching { receiveFile(call) }.getOrNull()
            val answer = s.mutex.withLock {
                val ctx = Ctx(call, s, "")
                try {
                    ctx.authenticate(true)
                    f ?: bad("没有收到图片")
                    val img = runCatching { ImageIO.read(f.bytes.inputStream()) }.getOrNull() ?: bad("无法识别的图片")
                    fun qd(n: String) = ctx.q(n)?.toDoubleOrNull()
                    val (l, t, w, h) = listOf(qd("cropLeft") ?: 0.0, qd("cropTop") ?: 0.0, qd("cropWidth") ?: 1.0, qd("cropHeight") ?: 1.0)
                    val frac = w <= 1.0 && h <= 1.0
                    val x = (if (frac) l * img.width else l).toInt().coerceIn(0, img.width - 1)
                    val y = (if (frac) t * img.height else t).toInt().coerceIn(0, img.height - 1)
                    val cw = (if (frac) w * img.width else w).toInt().coerceIn(1, img.width - x)
                    val ch = (if (frac) h * img.height else h).toInt().coerceIn(1, img.height - y)
                    val crop = img.getSubimage(x, y, cw, ch)
                    fun png(src: BufferedImage, size: Int?): ByteArray {
                        val out = if (size == null) src else BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB).also { it.createGraphics().apply { drawImage(src, 0, 0, size, size, null); dispose() } }
                        return ByteArrayOutputStream().also { ImageIO.write(out, "png", it) }.toByteArray()
                    }
                    val id = s.store.nextId().toString()
                    s.store.files[id] = StoredFile("avatar.png", "image/png", png(crop, null))
                    s.store.files["${id}t"] = StoredFile("avatar_thumb.png", "image/png", png(crop, 128))
                    envelope(200, "success", buildJsonObject { put("url", "${ctx.base}files/$id/avatar.png"); put("thumbnailUrl", "${ctx.base}files/${id}t/avatar_thumb.png") })
                } catch (e: ApiError) { envelope(e.code, e.message, null) }
            }
            call.respondText(answer, JSON_UTF8)
        }
    }
    get("/files/{id}/{name}") {
        val f = s.store.files[call.parameters["id"]!!]
        if (f == null) call.respondText(envelope(404, "文件不存在", null), JSON_UTF8)
        else call.respondBytes(f.bytes, ContentType.parse(f.contentType))
    }

    // ---- regions and weather
    api(HttpMethod.Get, "/api/region/list", s) {
        val pid = q("pid")?.toLongOrNull() ?: 0L
        val deep = q("deep")?.toIntOrNull()
        j(REGIONS.filter { it.pid == pid && (deep == null || pid != 0L || it.deep == deep) })
    }
    api(HttpMethod.Post, "/api/region/resolve", s) {
        val lat = body.dbl("latitude") ?: bad("缺少纬度"); val lon = body.dbl("longitude") ?: bad("缺少经度")
        j(regionChain(nearestRegion(lat, lon)))
    }
    api(HttpMethod.Post, "/api/weather/forecast", s) {
        val city = body.str("cityName")
        val named = city?.let { c -> REGION_CENTRES.entries.firstOrNull { e -> regionChain(e.key).any { it.name in c || c in it.extName } } }
        val loc = body.dbl("latitude")?.let { lat -> Location(lat, body.dbl("longitude") ?: bad("缺少经度"), null, 0) }
            ?: named?.let { Location(it.value.first, it.value.second, null, 0) } ?: store.locations[uid] ?: defaultLocation()
        if (loc.lat !in -90.0..90.0 || loc.lon !in -180.0..180.0) bad("坐标无效")
        j(weatherFor(loc.lat, loc.lon, city))
    }
    get("/ext/open-meteo/v1/forecast") {
        val qp = call.request.queryParameters
        val lat = qp["latitude"]?.toDoubleOrNull(); val lon = qp["longitude"]?.toDoubleOrNull()
        // Invalid or missing coordinates get an Open-Meteo style error body, but with status 200
        // because respondText defaults to OK. Open-Meteo answers such a request with HTTP 400.
        if (lat == null || lon == null || lat !in -90.0..90.0 || lon !in -180.0..180.0) {
            call.respondText("""{"error":true,"reason":"Invalid latitude or longitude"}""", JSON_UTF8); return@get
        }
        // The current, hourly and daily query lists are never read, so every reply carries the
        // same fixed set of variables. Open-Meteo returns only the variables asked for.
        // forecast_days is clamped to 1..7, and a missing or unparsable value becomes 3.
        // Open-Meteo accepts up to 16 days and rejects out-of-range values with an error.
        val w = weatherFor(lat, lon, null, (qp["forecast_days"]?.toIntOrNull() ?: 3).coerceIn(1, 7))
        // The timezone parameter is ignored, and hours count from midnight on the server's local
        // date. Open-Meteo uses GMT unless a timezone is given.
        val start = LocalDate.now().atStartOfDay()
        val hours = (0 until w.daily.size * 24).map { observe(lat, lon, start.plusHours(it.toLong())) }
        fun <T> arr(f: (WeatherObservationVO) -> T) = JsonArray(hours.map { JsonPrimitive(f(it).toString()).let { p -> p.content.toDoubleOrNull()?.let(::JsonPrimitive) ?: JsonPrimitive(p.content) } })
        // The reply has no elevation, timezone, utc_offset_seconds or *_units fields, which
        // Open-Meteo's reply includes.
        val body = buildJsonObject {
            put("latitude", lat); put("longitude", lon)
            put("current", buildJsonObject {
                put("time", w.current.time.take(16)); put("temperature_2m", w.current.temperatureCelsius); put("relative_humidity_2m", w.current.relativeHumidity)
                put("weather_code", w.current.weatherCode); put("wind_speed_10m", w.current.windSpeedMetersPerSecond)
            })
            put("hourly", buildJsonObject {
                put("time", JsonArray(hours.map { JsonPrimitive(it.time.take(16)) }))
                put("temperature_2m", arr { it.temperatureCelsius }); put("relative_humidity_2m", JsonArray(hours.map { JsonPrimitive(it.relativeHumidity) }))
                put("weather_code", JsonArray(hours.map { JsonPrimitive(it.weatherCode) })); put("uv_index", arr { it.uvIndex })
                put("wind_speed_10m", arr { it.windSpeedMetersPerSecond }); put("visibility", arr { it.visibilityMeters })
            })
            put("daily", buildJsonObject {
                put("time", JsonArray(w.daily.map { JsonPrimitive(it.date) })); put("temperature_2m_max", JsonArray(w.daily.map { JsonPrimitive(it.temperatureMaxCelsius) }))
                put("temperature_2m_min", JsonArray(w.daily.map { JsonPrimitive(it.temperatureMinCelsius) })); put("weather_code", JsonArray(w.daily.map { JsonPrimitive(it.weatherCode) }))
                put("uv_index_max", JsonArray(w.daily.map { JsonPrimitive(it.uvIndexMax) })); put("wind_speed_10m_max", JsonArray(w.daily.map { JsonPrimitive(it.windSpeedMetersPerSecond) }))
            })
        }
        call.respondText(body.toString(), JSON_UTF8)
    }
    get("/ext/ip-api/json/") { ipLookup(s) }
    get("/ext/ip-api/json") { ipLookup(s) }

    // ---- IoT firmware (OTA server stand-in)
    get("/iot-api/firmware/check") {
        val latest = System.getProperty("ancode.server.firmware", "1.0.0")
        val current = call.request.queryParameters["current_version"].orEmpty()
        val bytes = firmwareBytes(latest)
        val o = call.request.local
        val data = buildJsonObject {
            put("has_update", current.isBlank() || compareVersions(latest, current) > 0); put("latest_version", latest)
            put("firmware_id", latest.filter { it.isDigit() }.toLongOrNull() ?: 1L); put("file_name", "antong_ble_$latest.bin"); put("file_size", bytes.size)
            put("sha256", MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) })
            put("signature", JsonNull); put("sign_algorithm", JsonNull)
            put("download_url", "http://${o.serverHost}:${o.serverPort}/iot-api/firmware/download/$latest")
            put("release_notes", "固件 $latest"); put("force_upgrade", false); put("min_compatible_version", "1.0.0")
        }
        call.respondText(envelope(200, "success", data), JSON_UTF8)
    }
    get("/iot-api/firmware/download/{version}") { call.respondBytes(firmwareBytes(call.parameters["version"]!!), ContentType.Application.OctetStream) }

    // ---- map tiles
    get("/api/map/tile/{layer}/{z}/{x}/{y}") {
        val layer = call.parameters["layer"]!!
        val z = call.parameters["z"]!!.toIntOrNull(); val x = call.parameters["x"]!!.toIntOrNull(); val y = call.parameters["y"]!!.substringBefore('.').toIntOrNull()
        if (layer !in setOf("vec", "cva", "img", "cia", "ter", "cta") || z == null || x == null || y == null || z !in 0..18 || x !in 0 until (1 shl z) || y !in 0 until (1 shl z))
            call.respondText(envelope(400, "瓦片参数错误", null), JSON_UTF8)
        else call.respondBytes(tilePng(layer), ContentType.Image.PNG)
    }

    // ---- sport tracks
    val t = "/api/sport-track"
    api(HttpMethod.Post, "$t/save", s) {
        val type = body.need("sportType").uppercase().also { if (it !in setOf("RUNNING", "WALKING", "CYCLING", "HIKING")) bad("运动类型无效") }
        val start = body.long("startTimeMillis") ?: bad("缺少开始时间"); val end = body.long("endTimeMillis") ?: bad("缺少结束时间")
        if (end <= start) bad("结束时间需晚于开始时间")
        val points = body.arr("trackPoints").map { J.decodeFromJsonElement(TrackPointVO.serializer(), it) }.sortedBy { it.timestampMillis }
        val dist = body.dbl("distanceMeters") ?: points.zipWithNext().sumOf { (a, b) -> haversine(a, b) }
        val speeds = points.zipWithNext().mapNotNull { (a, b) -> (b.timestampMillis - a.timestampMillis).takeIf { it > 0 }?.let { haversine(a, b) / (it / 1000.0) * 3.6 } }
        val step = max(1, points.size / 50)
        val vo = SportTrackVO(store.nextId(), type, start, end, body.long("durationSeconds") ?: ((end - start) / 1000), r2(dist), body.dbl("calories") ?: 0.0,
            body.dbl("avgPaceSecondsPerKm"), body.dbl("avgSpeedKmh") ?: r2(dist / ((end - start) / 1000.0) * 3.6), points, System.currentTimeMillis(),
            (points.mapNotNull { it.speedKmh } + speeds).maxOrNull()?.let(::r2), points.firstOrNull()?.let { addressOf(it.latitude, it.longitude) },
            points.lastOrNull()?.let { addressOf(it.latitude, it.longitude) },
            points.filterIndexed { i, _ -> i % step == 0 || i == points.lastIndex }.map { TrackPreviewPoint(it.latitude, it.longitude, it.speedKmh) })
        store.tracks[vo.id] = Track(vo.id, uid, vo)
        j(vo)
    }
    api(HttpMethod.Post, "$t/list", s) {
        val list = store.tracks.values.filter { it.userId == uid }.map { it.body }.sortedByDescending { it.startTimeMillis }
            .map { it.copy(trackPoints = emptyList()) }
        j(page(list, body.int("pageNumber", "pageNum") ?: 1, body.int("pageSize") ?: 10))
    }
    api(HttpMethod.Get, "$t/summary", s) {
        val mine = store.tracks.values.filter { it.userId == uid }.map { it.body }
        j(SportTrackSummaryVO(mine.size, r2(mine.sumOf { it.distanceMeters }), mine.sumOf { it.durationSeconds }, r1(mine.sumOf { it.calories })))
    }
    api(HttpMethod.Get, "$t/{id}", s) { j(store.tracks[pLong("id")]?.takeIf { it.userId == uid }?.body ?: notFound("运动记录")) }
    api(HttpMethod.Delete, "$t/{id}", s) {
        store.tracks[pLong("id")]?.takeIf { it.userId == uid } ?: notFound("运动记录")
        store.tracks.remove(pLong("id")); JsonNull
    }

    // ---- device presence websocket
    webSocket("/api/ws/device-presence") {
        val token = call.request.headers[TOKEN_HEADER] ?: call.request.queryParameters["token"]
        val uid = s.mutex.withLock { token?.let { s.store.tokens[it] } }
        if (uid == null) { close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "401 登录已失效")); return@webSocket }
        val entry = uid to this
        s.mutex.withLock { presence += entry; s.store.onlineUsers[uid] = (s.store.onlineUsers[uid] ?: 0) + 1 }
        broadcast(s)
        try {
            for (frame in incoming) {
                if (frame !is Frame.Text) continue
                val o = runCatching { J.parseToJsonElement(frame.readText()).jsonObject }.getOrNull() ?: continue
                val reported = (o.strList("deviceMacAddresses") + listOfNotNull(o.str("deviceMacAddress"))).map(::normMac).toSet()
                s.mutex.withLock { s.store.onlineMacs[uid] = reported.filter { s.store.devices[it]?.ownerId == uid }.toSet() }
                broadcast(s)
            }
        } finally {
            s.mutex.withLock {
                presence -= entry
                val left = (s.store.onlineUsers[uid] ?: 1) - 1
                if (left <= 0) { s.store.onlineUsers.remove(uid); s.store.onlineMacs.remove(uid) } else s.store.onlineUsers[uid] = left
            }
            broadcast(s)
        }
    }
}

/**
 * Unlike ip-api, which locates the caller's IP address, this answer comes from the last location
 * the store holds, or from the configured default. The lang and fields parameters are ignored, so
 * every reply has the same six keys with Chinese place names, a fixed country and status
 * "success". ip-api's default reply also carries fields such as countryCode, timezone and query,
 * and with fields set it returns only the fields asked for.
 */
private suspend fun io.ktor.server.routing.RoutingContext.ipLookup(s: StubServer) {
    val loc = s.mutex.withLock { s.store.lastLocation } ?: defaultLocation()
    val city = if (loc.reportedAt == 0L) System.getProperty("ancode.server.location", "39.9042,116.4074,北京").split(',').getOrElse(2) { cityOf(loc.lat, loc.lon) } else cityOf(loc.lat, loc.lon)
    val chain = regionChain(nearestRegion(loc.lat, loc.lon))
    call.respondText(buildJsonObject {
        put("status", "success"); put("country", "中国"); put("regionName", chain.firstOrNull()?.extName ?: city); put("city", city)
        put("lat", loc.lat); put("lon", loc.lon)
    }.toString(), JSON_UTF8)
}
