// Stand-in for the app's backend: the in-memory store of everything the app sends, and shared lookups over it.
package stubs.server

import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

private val DT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
fun LocalDateTime.iso(): String = format(DT)
fun now(): LocalDateTime = LocalDateTime.now().withNano(0)
fun parseDateTime(s: String): LocalDateTime = LocalDateTime.parse(s.trim().replace(' ', 'T').let { if (it.length == 16) "$it:00" else it }.take(19))
fun parseDate(s: String?, what: String): LocalDate =
    s?.let { runCatching { LocalDate.parse(it.trim().take(10)) }.getOrNull() } ?: bad("$what 日期格式错误: $s")

class User(val id: Long, val phone: String, var nickname: String, val createTime: LocalDateTime) {
    var avatar: String? = null
    var password: String? = null
    var invitedBy: String? = null
    val inviteCode: String get() = (100000 + id * 7919 % 900000).toString()
}

class Device(
    val mac: String, val ownerId: Long, var name: String, var model: String,
    val type: String, val manufacturer: String, val bindTime: LocalDateTime,
)

/** One 5-minute band record (OriginData3 fields the server uses). */
class Rec(
    val time: LocalDateTime, val rate: Int, val step: Int, val high: Int, val low: Int, val temp: Double,
    val dis: Double, val cal: Double, val calcType: Int, val spo2: Int, val glucose: Double, val glucoseRisk: Int,
    val packageNumber: Int,
)

class SleepRec(
    val date: LocalDate, val down: LocalDateTime, val up: LocalDateTime, val deep: Int, val light: Int,
    val all: Int, val wakeCount: Int, val quality: Int, val line: String,
)

class Archive(
    val userId: Long, var gender: String, var birthDate: LocalDate, var height: Int, var weightKg: Int?,
    var dailyStepGoal: Int, var dailySleepGoalHours: Int, var regionIds: List<Long>, var medicalHistory: List<String>,
    var habits: List<String>, var smokingYears: Int?, var drinkingYears: Int?, var bpPrivateMode: Boolean,
    var bpPrivateSystolic: Int, var bpPrivateDiastolic: Int, val createTime: LocalDateTime, var updateTime: LocalDateTime,
)

class Report(
    val id: Long, val userId: Long, val mac: String?, val type: String, var status: String,
    val start: LocalDate, val end: LocalDate, var createTime: LocalDateTime, var version: Int,
    var reasons: Map<String, String>, var hash: String,
) { var content: kotlinx.serialization.json.JsonElement? = null }

class Group(val id: Long, var name: String, val creatorId: Long, var icon: String?, var iconUrl: String?, val createTime: LocalDateTime)

class Member(val groupId: Long, val userId: Long, val joinedAt: LocalDateTime) {
    var archiveShared = false
    var joinMode = "CUSTOM"
    var locationShared = false
    var deviceMode = "NONE"
    var deviceMacs: List<String> = emptyList()
}

class Invite(val code: String, val groupId: Long, val inviterId: Long, val validDays: Int, val expiresAt: Long) {
    var invalidated = false
}

class Subscription(val id: Long, val groupId: Long, val subscriberId: Long, val subjectId: Long, var status: String)
class Activity(val id: Long, val groupId: Long, val actorId: Long, val subjectId: Long?, val action: String, val scope: String, val occurredAt: LocalDateTime)
class Location(val lat: Double, val lon: Double, val accuracy: Double?, val reportedAt: Long)

class Notice(
    val id: Long, val userId: Long, val title: String, val content: String, val type: Char, val category: Char,
    val publishTime: LocalDateTime, val link: String?,
) { var read = false }

class Feedback(val id: Long, val userId: Long, val type: String, val content: String, val images: List<String>, val contact: String?, val createTime: LocalDateTime)

class Conversation(val id: String, val userId: Long, var title: String, val createTime: LocalDateTime) {
    var updateTime: LocalDateTime = createTime
}

class ChatMsg(
    val id: Long, val sessionId: String, val role: String, var content: String, val sequence: Int, val createTime: LocalDateTime,
    val contentType: String = "text", val toolName: String? = null, val toolArgs: String? = null, var toolResult: String? = null,
    val attachments: List<ChatAttachmentVO> = emptyList(), val actionId: String? = null,
) {
    var feedbackRating: String? = null
    var feedbackReason: String? = null
}

class Order(val orderNo: String, val userId: Long, val planId: Long, val planName: String, val amount: Int, val createTime: LocalDateTime) {
    var status = "PENDING"
}

class UsageBill(val id: Long, val userId: Long, val type: String, val title: String, val credits: Int, val createTime: LocalDateTime)

class Track(val id: Long, val userId: Long, val body: SportTrackVO)

class StoredFile(val name: String, val contentType: String, val bytes: ByteArray)

class Store {
    private val seq = AtomicLong(1000)
    fun nextId(): Long = seq.incrementAndGet()

    val codes = ConcurrentHashMap<String, String>()
    val users = LinkedHashMap<Long, User>()
    val tokens = HashMap<String, Long>()
    val devices = LinkedHashMap<String, Device>()
    val records = HashMap<String, java.util.TreeMap<LocalDateTime, Rec>>()
    val sleeps = HashMap<String, java.util.TreeMap<LocalDateTime, SleepRec>>()
    val lastUpload = HashMap<String, LocalDateTime>()
    val archives = HashMap<Long, Archive>()
    val reports = LinkedHashMap<Long, Report>()
    val groups = LinkedHashMap<Long, Group>()
    val members = ArrayList<Member>()
    val invites = ArrayList<Invite>()
    val subscriptions = ArrayList<Subscription>()
    val activities = ArrayList<Activity>()
    val locations = HashMap<Long, Location>()
    var lastLocation: Location? = null
    val notices = ArrayList<Notice>()
    val feedbacks = ArrayList<Feedback>()
    val conversations = LinkedHashMap<String, Conversation>()
    val messages = ArrayList<ChatMsg>()
    val orders = ArrayList<Order>()
    val usage = ArrayList<UsageBill>()
    val tracks = LinkedHashMap<Long, Track>()
    val files = ConcurrentHashMap<String, StoredFile>()

    /** Presence: user id -> open websocket count; mac -> reported online by its owner. */
    val onlineUsers = HashMap<Long, Int>()
    val onlineMacs = HashMap<Long, Set<String>>()

    fun userName(id: Long): String = users[id]?.nickname ?: "用户$id"
    fun isOnline(userId: Long) = (onlineUsers[userId] ?: 0) > 0
    fun macOnline(mac: String) = onlineMacs.values.any { mac in it }

    fun memberOf(groupId: Long, userId: Long): Member? = members.firstOrNull { it.groupId == groupId && it.userId == userId }
    fun groupMembers(groupId: Long) = members.filter { it.groupId == groupId }
    fun groupsOf(userId: Long) = members.filter { it.userId == userId }.mapNotNull { groups[it.groupId] }

    fun shares(m: Member, mac: String) = when (m.deviceMode) {
        "ALL" -> true
        "SELECTED" -> mac in m.deviceMacs
        else -> false
    }

    fun approved(groupId: Long, subscriber: Long, subject: Long) =
        subscriptions.any { it.groupId == groupId && it.subscriberId == subscriber && it.subjectId == subject && it.status == "APPROVED" }

    /** Group through which [viewer] may read [device] (null when it may not, or when it is their own). */
    fun shareGroup(viewer: Long, device: Device): Group? = members.filter { it.userId == device.ownerId && shares(it, device.mac) }
        .firstOrNull { m -> memberOf(m.groupId, viewer) != null && approved(m.groupId, viewer, device.ownerId) }
        ?.let { groups[it.groupId] }

    fun canRead(viewer: Long, mac: String): Device {
        val d = devices[normMac(mac)] ?: notFound("设备")
        if (d.ownerId != viewer && shareGroup(viewer, d) == null) forbidden("无权查看该设备数据")
        return d
    }

    fun notify(userId: Long, title: String, content: String, type: Char = '1', category: Char = '1', link: String? = null) {
        notices += Notice(nextId(), userId, title, content, type, category, now(), link)
    }

    fun activity(groupId: Long, actor: Long, subject: Long?, action: String, scope: String = "GROUP") {
        activities += Activity(nextId(), groupId, actor, subject, action, scope, now())
    }

    fun recs(mac: String): java.util.TreeMap<LocalDateTime, Rec> = records.getOrPut(mac) { java.util.TreeMap() }
    fun sleepRecs(mac: String): java.util.TreeMap<LocalDateTime, SleepRec> = sleeps.getOrPut(mac) { java.util.TreeMap() }
}

fun normMac(mac: String): String = mac.trim().uppercase()

// ---- VOs shared by several areas (field names follow the app's @Serializable classes) ----

@Serializable
data class UserVo(val id: String, val phoneNo: String, val nickname: String, val avatar: String?, val hasSetPassword: Boolean, val hasBAccount: Boolean = false)

@Serializable
data class LoginVO(val token: String, val user: UserVo)

fun User.vo(token: String) = LoginVO(token, UserVo(id.toString(), phone, nickname, avatar, password != null))

@Serializable
data class PageResult<T>(val list: List<T>, val total: Long, val pageNum: Int, val pageSize: Int, val pages: Int, val hasNextPage: Boolean, val hasPreviousPage: Boolean)

fun <T> page(all: List<T>, pageNum: Int, pageSize: Int): PageResult<T> {
    val size = pageSize.coerceIn(1, 500)
    val num = pageNum.coerceAtLeast(1)
    val pages = ((all.size + size - 1) / size)
    return PageResult(all.drop((num - 1) * size).take(size), all.size.toLong(), num, size, pages, (num < pages), (num > 1))
}

@Serializable
data class ChatAttachmentVO(val type: String, val url: String, val name: String = "", val contentType: String? = null, val size: Long? = null)

@Serializable
data class TrackPointVO(val latitude: Double, val longitude: Double, val timestampMillis: Long, val speedKmh: Double? = null)

@Serializable
data class TrackPreviewPoint(val latitude: Double, val longitude: Double, val speedKmh: Double? = null)

@Serializable
data class SportTrackVO(
    val id: Long, val sportType: String, val startTimeMillis: Long, val endTimeMillis: Long, val durationSeconds: Long,
    val distanceMeters: Double, val calories: Double, val avgPaceSecondsPerKm: Double?, val avgSpeedKmh: Double,
    val trackPoints: List<TrackPointVO>, val createTimeMillis: Long?, val maxSpeedKmh: Double?, val startAddress: String?,
    val endAddress: String?, val previewPoints: List<TrackPreviewPoint>,
)
