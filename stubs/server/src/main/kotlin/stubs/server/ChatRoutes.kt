// Stand-in for the app's backend: AI chat (SSE stream, conversations, history, feedback, tool results), TTS and speech-to-text, with a plain rule-based stand-in model.
package stubs.server

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respondText
import io.ktor.server.response.respondTextWriter
import io.ktor.server.routing.Route
import io.ktor.server.routing.route
import io.ktor.utils.io.toByteArray
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.*
import java.nio.ByteBuffer
import java.time.LocalDate
import kotlin.math.roundToInt
import java.nio.ByteOrder
import java.util.Base64
import kotlin.math.PI
import kotlin.math.sin

@Serializable
data class ChatConversationVO(val sessionId: String, val title: String, val createTime: String?, val updateTime: String?)

@Serializable
data class ChatMessageVO(
    val id: Long?, val sessionId: String, val role: String, val content: String, val sequence: Int, val createTime: String?,
    val contentType: String, val toolName: String?, val toolArgs: String?, val toolResult: String?, val attachments: List<ChatAttachmentVO>,
    val feedbackRating: String?, val feedbackReason: String?,
)

private fun ev(type: String, vararg fields: Pair<String, Any?>) = buildJsonObject {
    put("type", type)
    for ((k, v) in fields) when (v) {
        null -> {}
        is Boolean -> put(k, v)
        is Number -> put(k, v)
        else -> put(k, v.toString())
    }
}

private fun Ctx.conversation(id: String): Conversation =
    store.conversations[id]?.takeIf { it.userId == uid } ?: notFound("会话")

private fun Store.addMsg(c: Conversation, role: String, content: String, type: String = "text", tool: String? = null, args: String? = null,
                         result: String? = null, att: List<ChatAttachmentVO> = emptyList(), actionId: String? = null): ChatMsg {
    val m = ChatMsg(nextId(), c.id, role, content, messages.count { it.sessionId == c.id } + 1, now(), type, tool, args, result, att, actionId)
    messages += m
    c.updateTime = m.createTime
    return m
}

/** Runs one chat turn against the stand-in model; stores both sides and returns the SSE events. */
private fun Ctx.turn(): List<JsonObject> {
    val msg = body.str("message")?.trim().orEmpty()
    val att = (body.arr("attachments").map { J.decodeFromJsonElement(ChatAttachmentVO.serializer(), it) } +
        body.strList("imageUrls").map { ChatAttachmentVO("image", it) } + body.strList("docUrls").map { ChatAttachmentVO("document", it) }).distinctBy { it.url }
    if (msg.isEmpty() && att.isEmpty()) bad("消息不能为空")
    store.chatQuotaError(uid)?.let { fail(429, it) }
    val c = body.str("sessionId")?.let { conversation(it) }
        ?: Conversation("s" + store.nextId(), uid, msg.ifEmpty { "附件" }.take(20), now()).also { store.conversations[it.id] = it }
    store.addMsg(c, "user", msg, att = att)
    val events = mutableListOf(ev("start", "sessionId" to c.id))
    val used = mutableListOf<String>()
    val facts = mutableListOf<String>()
    fun tool(name: String, args: JsonElement, result: JsonElement, fact: String) {
        events += ev("tool", "toolName" to name, "toolArgs" to args.toString(), "toolResult" to result.toString())
        store.addMsg(c, "assistant", "", "tool", name, args.toString(), result.toString())
        used += name; facts += fact
    }
    fun action(name: String, args: JsonObject, fact: String) {
        val id = "act" + store.nextId()
        events += ev("client_action_required", "toolCallId" to id, "toolName" to name, "toolArgs" to args.toString())
        store.addMsg(c, "assistant", "", "tool", "request_android_action", JsonObject(args + ("action" to JsonPrimitive(name))).toString(), null, actionId = id)
        used += name; facts += fact
    }
    val has = { words: String -> words.split('|').any { msg.contains(it, ignoreCase = true) } }
    if (has("天气|weather")) {
        val loc = store.locations[uid] ?: store.lastLocation ?: defaultLocation()
        val w = weatherFor(loc.lat, loc.lon, null)
        tool("get_weather", buildJsonObject { put("latitude", loc.lat); put("longitude", loc.lon) }, JsonObject(j(w).jsonObject + ("ok" to JsonPrimitive(true))),
            "${w.cityName}当前 ${w.current.temperatureCelsius}℃，湿度 ${w.current.relativeHumidity}%")
    }
    if (has("设备|手环|手表|device")) {
        val ds = store.devices.values.filter { it.ownerId == uid }
        tool("list_user_devices", JsonObject(emptyMap()), JsonArray(ds.map { buildJsonObject { put("deviceName", it.name); put("deviceMacAddress", it.mac); put("online", store.macOnline(it.mac)) } }),
            "你绑定了 ${ds.size} 台设备" + if (ds.isNotEmpty()) "（${ds.joinToString("、") { it.name }}）" else "")
    }
    if (has("步数|睡眠|心率|血压|血氧|血糖|健康数据|最近")) {
        val days = store.recentDays(uid, 7)
        val withData = days.filter { d -> d.second.values.any { it != null } }
        fun avg(k: String) = withData.mapNotNull { it.second[k]?.toDouble() }.takeIf { it.isNotEmpty() }?.average()
        val result = buildJsonObject {
            put("ok", true); put("days", 7); put("startDate", days.first().first.toString()); put("endDate", days.last().first.toString())
            put("hasData", withData.isNotEmpty()); put("message", if (withData.isEmpty()) "最近7天没有同步的健康数据" else null)
            put("today", days.last().let { (d, v) -> JsonObject(mapOf("date" to JsonPrimitive(d.toString())) + v.mapValues { JsonPrimitive(it.value) }) })
            put("summary", buildJsonObject {
                put("avgSteps", avg("steps")?.toLong()); put("avgSleepHours", avg("sleepHours")?.let(::r1)); put("avgSystolic", avg("systolic")?.toInt())
                put("avgDiastolic", avg("diastolic")?.toInt()); put("avgGlucoseMmol", avg("glucoseMmol")?.let(::r1)); put("avgHeartRate", avg("heartRate")?.toInt()); put("avgSpo2", avg("spo2")?.toInt())
            })
            put("daily", JsonArray(withData.map { (d, v) -> JsonObject(mapOf("date" to JsonPrimitive(d.toString())) + v.mapValues { JsonPrimitive(it.value) }) }))
        }
        tool("get_recent_health_data", buildJsonObject { put("days", 7) }, result,
            if (withData.isEmpty()) "最近7天没有同步的健康数据" else "最近7天有 ${withData.size} 天数据，日均步数 ${avg("steps")?.toLong() ?: 0}" +
                (avg("heartRate")?.let { "，平均心率 ${it.toInt()}" } ?: "") + (avg("sleepHours")?.let { "，平均睡眠 ${r1(it)} 小时" } ?: ""))
    }
    if (has("档案")) {
        val a = store.archives[uid]
        tool("get_health_archive", JsonObject(emptyMap()), buildJsonObject {
            put("hasArchive", a != null); put("age", a?.let { java.time.Period.between(it.birthDate, LocalDate.now()).years })
            a?.let { put("archive", j(it.vo())) }; put("message", if (a == null) "尚未填写健康档案" else null)
        },
            if (a == null) "你还没有填写健康档案" else "档案：身高 ${a.height}cm" + (a.weightKg?.let { "，体重 ${it}kg" } ?: ""))
    }
    if (has("报告|日报")) {
        val r = store.reports.values.filter { it.userId == uid && it.status == "SUCCESS" }.maxByOrNull { it.start }
        val summary = r?.content?.jsonObject?.get("healthSummary")?.jsonPrimitive?.content
        tool("get_latest_health_report", JsonObject(emptyMap()), buildJsonObject {
            put("hasReport", r != null); put("reportId", r?.id); put("reportDate", r?.start?.toString()); put("healthSummary", summary)
            put("message", if (r == null) "暂无健康报告" else null); put("responseMode", "text")
        }, if (r == null) "你还没有健康报告" else "最新日报（${r.start}）：$summary")
    }
    if (has("选项|选择|推荐")) {
        tool("present_options", JsonObject(emptyMap()), buildJsonObject {
            put("question", "你想先了解哪一方面？"); put("selectionMode", "single")
            put("options", JsonArray(listOf("A" to "运动", "B" to "睡眠", "C" to "饮食").map { (k, l) -> buildJsonObject { put("key", k); put("label", l) } }))
            put("responseMode", "text")
        }, "请在上面的选项中选择")
    }
    if (has("定位|位置|在哪")) action("get_current_location", JsonObject(emptyMap()), "需要获取你的当前位置")
    if (has("开始跑步|开始运动|开始骑行|开始步行")) action("start_sport_tracking", buildJsonObject {
        put("sportType", when { has("骑行") -> "CYCLING"; has("步行") -> "WALKING"; else -> "RUNNING" })
    }, "正在为你开始运动记录")
    if (has("同步")) action("sync_health_data", JsonObject(emptyMap()), "正在同步手环数据")
    if (has("添加设备|绑定设备|扫描")) action("scan_add_device", JsonObject(emptyMap()), "请按提示扫描并添加设备")
    events.add(1, ev("think", "delta" to "问题：「${msg.take(40)}」" + if (used.isEmpty()) "，无需调用工具。" else "，调用工具：${used.joinToString("、")}。"))
    val reply = buildString {
        append("（本地替身助手）你的问题是「").append(msg.ifEmpty { "（仅附件）" }).append("」。")
        if (att.isNotEmpty()) append("已收到 ${att.size} 个附件。")
        facts.forEach { append(it).append("。") }
        if (facts.isEmpty()) append("这是离线替身服务器的回复，没有接入真实模型。")
    }
    reply.codePoints().toArray().toList().chunked(8).forEach { cps -> events += ev("delta", "delta" to String(cps.toIntArray(), 0, cps.size)) }
    val answer = store.addMsg(c, "assistant", reply)
    store.usage += UsageBill(store.nextId(), uid, "CHAT", "AI 对话", CHAT_CREDITS, now())
    events += ev("complete", "sessionId" to c.id, "messageId" to answer.id, "content" to reply, "toolOnly" to false)
    return events
}

fun Route.chatRoutes(s: StubServer) {
    val c = "/api/ai/chat"
    api(HttpMethod.Get, "$c/sessions", s) {
        j(store.conversations.values.filter { it.userId == uid }.sortedByDescending { it.updateTime }
            .map { ChatConversationVO(it.id, it.title, it.createTime.iso(), it.updateTime.iso()) })
    }
    api(HttpMethod.Get, "$c/{sessionId}/history", s) {
        val conv = conversation(p("sessionId"))
        j(store.messages.filter { it.sessionId == conv.id }.map {
            ChatMessageVO(it.id, it.sessionId, it.role, it.content, it.sequence, it.createTime.iso(), it.contentType, it.toolName,
                it.toolArgs, it.toolResult, it.attachments, it.feedbackRating, it.feedbackReason)
        })
    }
    api(HttpMethod.Get, "$c/{sessionId}/recommendations", s) {
        val conv = conversation(p("sessionId"))
        val last = store.messages.lastOrNull { it.sessionId == conv.id && it.role == "user" }?.content.orEmpty()
        val hasData = store.devices.values.any { it.ownerId == uid && store.recs(it.mac).isNotEmpty() }
        j(buildList {
            if (hasData) add("我最近7天的健康数据怎么样？") else add("怎样绑定手环并同步数据？")
            if (store.archives[uid] == null) add("如何完善我的健康档案？") else add("根据我的档案有什么建议？")
            if (store.reports.values.any { it.userId == uid }) add("帮我解读最新的健康日报")
            if (last.isNotEmpty()) add("关于「${last.take(12)}」还有什么需要注意的？")
        }.take(3))
    }
    api(HttpMethod.Post, c, s) {
        val events = turn()
        val done = events.last()
        j(mapOf("sessionId" to done["sessionId"]!!, "messageId" to done["messageId"]!!, "content" to done["content"]!!))
    }
    api(HttpMethod.Post, "$c/messages/{messageId}/feedback", s) {
        val m = store.messages.firstOrNull { it.id == pLong("messageId") }?.takeIf { store.conversations[it.sessionId]?.userId == uid } ?: notFound("消息")
        if (m.role != "assistant") bad("只能评价助手回复")
        m.feedbackRating = body.need("rating").lowercase().also { if (it !in setOf("like", "dislike")) bad("评价无效") }
        m.feedbackReason = body.str("reason"); JsonNull
    }
    api(HttpMethod.Post, "$c/tools/{actionId}/result", s) {
        val m = store.messages.firstOrNull { it.actionId == p("actionId") }?.takeIf { store.conversations[it.sessionId]?.userId == uid } ?: notFound("操作")
        if (m.toolResult != null) fail(400, "该操作已回传结果")
        m.toolResult = buildJsonObject { put("success", body.bool("success") ?: false); put("message", body.str("result")) }.toString()
        JsonNull
    }
    api(HttpMethod.Put, "$c/{sessionId}", s) {
        val conv = conversation(p("sessionId"))
        conv.title = body.need("title").trim().ifEmpty { bad("标题不能为空") }.take(50); JsonNull
    }
    api(HttpMethod.Delete, "$c/{sessionId}", s) {
        val conv = conversation(p("sessionId"))
        store.conversations.remove(conv.id); store.messages.removeIf { it.sessionId == conv.id }; JsonNull
    }
    route("$c/stream", HttpMethod.Post) {
        handle {
            val ctx = Ctx(call, s, call.receiveText())
            val events = try {
                s.mutex.withLock { ctx.authenticate(true); ctx.turn() }
            } catch (e: ApiError) {
                call.respondText(envelope(e.code, e.message, null), JSON_UTF8); return@handle
            } catch (e: IllegalArgumentException) {
                call.respondText(envelope(400, e.message, null), JSON_UTF8); return@handle
            }
            call.response.header("Cache-Control", "no-cache")
            call.respondTextWriter(ContentType.Text.EventStream) {
                for (e in events) { write("data: $e\n\n"); flush(); delay(20) }
            }
        }
    }
    api(HttpMethod.Post, "$c/tts", s) {
        val text = body.need("text").trim().ifEmpty { bad("文本为空") }
        JsonObject(mapOf("audio" to JsonPrimitive(Base64.getEncoder().encodeToString(speechPcm(text)))))
    }
    route("$c/transcribe", HttpMethod.Post) {
        handle {
            var audio = ByteArray(0)
            runCatching {
                call.receiveMultipart().forEachPart { part ->
                    if (part is PartData.FileItem) audio = part.provider().toByteArray()
                    part.dispose()
                }
            }
            val answer = s.mutex.withLock {
                val ctx = Ctx(call, s, "")
                try {
                    ctx.authenticate(true)
                    if (audio.isEmpty()) bad("没有收到音频文件")
                    envelope(200, "success", buildJsonObject { put("text", "（语音输入，时长 %.1f 秒）".format(wavSeconds(audio))) })
                } catch (e: ApiError) { envelope(e.code, e.message, null) }
            }
            call.respondText(answer, JSON_UTF8)
        }
    }
}

const val CHAT_CREDITS = 1

/** Duration of a WAV (or raw 16 kHz 16-bit mono PCM when there is no RIFF header). */
fun wavSeconds(b: ByteArray): Double {
    if (b.size > 44 && String(b, 0, 4) == "RIFF") {
        val bb = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN)
        val channels = bb.getShort(22).toInt().coerceAtLeast(1)
        val rate = bb.getInt(24).coerceAtLeast(1)
        val bits = bb.getShort(34).toInt().coerceAtLeast(8)
        var pos = 12
        while (pos + 8 <= b.size) {
            val id = String(b, pos, 4); val len = bb.getInt(pos + 4)
            if (id == "data") return minOf(len, b.size - pos - 8).toDouble() / (rate * channels * bits / 8)
            pos += 8 + len + (len and 1)
        }
    }
    return b.size / 32000.0
}

/** TTS stand-in: raw PCM 24 kHz mono 16-bit little-endian (what ChatTtsClient plays), one short tone per character. */
fun speechPcm(text: String): ByteArray {
    val rate = 24000
    val chars = text.take(80)
    val toneLen = rate * 90 / 1000; val gap = rate * 20 / 1000
    val out = ByteBuffer.allocate(chars.length * (toneLen + gap) * 2).order(ByteOrder.LITTLE_ENDIAN)
    for (ch in chars) {
        val freq = if (ch.isWhitespace()) 0.0 else 220.0 + (ch.code % 24) * 20
        for (i in 0 until toneLen) {
            val env = minOf(1.0, i / 240.0, (toneLen - i) / 240.0)
            out.putShort((sin(2 * PI * freq * i / rate) * 6000 * env).toInt().toShort())
        }
        repeat(gap) { out.putShort(0) }
    }
    return out.array()
}

/** Days with data for chat tools: steps, sleep, vitals per date for the user's own devices. */
fun Store.recentDays(userId: Long, days: Int): List<Pair<LocalDate, Map<String, Number?>>> {
    val macs = devices.values.filter { it.ownerId == userId }.map { it.mac }
    return (days - 1 downTo 0).map { LocalDate.now().minusDays(it.toLong()) }.map { d ->
        val recs = macs.flatMap { recsIn(it, d, d) }
        fun avg(f: (Rec) -> Double) = recs.map(f).filter { it > 0 }.takeIf { it.isNotEmpty() }?.average()
        d to mapOf(
            "steps" to recs.sumOf { it.step }.toLong().takeIf { recs.isNotEmpty() }, "distanceKm" to recs.sumOf { it.dis }.takeIf { recs.isNotEmpty() }?.let(::r2),
            "caloriesKcal" to recs.sumOf { it.cal }.takeIf { recs.isNotEmpty() }?.let(::r1),
            "sleepHours" to macs.flatMap { sleepsOn(it, d) }.sumOf { it.all }.takeIf { it > 0 }?.let { r1(it / 60.0) },
            "systolic" to avg { it.high.toDouble() }?.roundToInt(), "diastolic" to avg { it.low.toDouble() }?.roundToInt(),
            "glucoseMmol" to avg { it.glucose }?.let(::r1), "heartRate" to avg { it.rate.toDouble() }?.roundToInt(), "spo2" to avg { it.spo2.toDouble() }?.roundToInt(),
        )
    }
}
