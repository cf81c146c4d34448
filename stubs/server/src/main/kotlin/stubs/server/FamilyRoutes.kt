// Stand-in for the app's backend: family groups, members, invites, join, access requests, sharing, locations and activity (api/family/*).
package stubs.server

import io.ktor.http.HttpMethod
import io.ktor.server.routing.Route
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.*
import java.time.LocalDate
import kotlin.math.roundToInt

@Serializable
data class FamilyGroupVO(val id: Long, val name: String, val creatorId: Long, val icon: String?, val iconUrl: String?, val memberCount: Int?, val creatorName: String?)

@Serializable
data class FamilyInviteVO(val code: String, val validDays: Int, val expiresAtEpochMs: Long)

@Serializable
data class FamilyInviteStatusVO(val state: String, val groupId: Long? = null, val groupName: String? = null, val inviterName: String? = null, val validDays: Int? = null, val expiresAtEpochMs: Long? = null)

@Serializable
data class FamilyDeviceVO(val ownerId: Long, val deviceMacAddress: String, val deviceName: String, val authorized: Boolean, val online: Boolean)

@Serializable
data class FamilyJoinPreviewVO(val group: FamilyGroupVO, val memberCount: Int, val inviterName: String?, val alreadyMember: Boolean, val devices: List<FamilyDeviceVO>)

@Serializable
data class FamilySubscriptionVO(val id: Long, val groupId: Long, val subscriberId: Long, val subjectId: Long, val status: String, val pushAvailable: Boolean)

@Serializable
data class FamilyMemberVO(val userId: Long, val archiveShared: Boolean, val joinMode: String?, val nickname: String?, val avatar: String?, val joinedAt: String?, val online: Boolean, val locationShared: Boolean)

@Serializable
data class FamilyMemberArchiveVO(val member: FamilyMemberVO?, val archive: HealthArchiveVO?, val elderMode: Boolean, val editable: Boolean)

@Serializable
data class FamilyLocationVO(val latitude: Double, val longitude: Double, val accuracyMeters: Double?, val address: String?, val reportedAt: Long)

@Serializable
data class FamilyMemberLocationVO(val userId: Long, val nickname: String?, val avatar: String?, val online: Boolean, val locationShared: Boolean, val location: FamilyLocationVO?)

@Serializable
data class FamilyActivityVO(val id: Long, val actorId: Long, val subjectId: Long?, val action: String, val scope: String, val occurredAt: String)

@Serializable
data class FamilyHealthRecordVO(val id: String, val recordType: String, val recordDate: String, val values: Map<String, String?>)

fun addressOf(lat: Double, lon: Double): String {
    val chain = regionChain(nearestRegion(lat, lon))
    return chain.joinToString("") { it.extName }.let { n -> "$n 附近（%.5f, %.5f）".format(lat, lon) }.replace("北京市北京市", "北京市").replace("上海市上海市", "上海市")
}

private fun Store.groupVo(g: Group) = FamilyGroupVO(g.id, g.name, g.creatorId, g.icon, g.iconUrl, groupMembers(g.id).size, userName(g.creatorId))
private fun Store.memberVo(m: Member) = users[m.userId].let { u ->
    FamilyMemberVO(m.userId, m.archiveShared, m.joinMode, u?.nickname, u?.avatar, m.joinedAt.iso(), isOnline(m.userId), m.locationShared)
}
private fun Store.subVo(x: Subscription) = FamilySubscriptionVO(x.id, x.groupId, x.subscriberId, x.subjectId, x.status, isOnline(x.subjectId))
private fun Store.locationVo(userId: Long) = locations[userId]?.let { FamilyLocationVO(it.lat, it.lon, it.accuracy, addressOf(it.lat, it.lon), it.reportedAt) }

private fun Ctx.group(): Group {
    val g = store.groups[pLong("groupId")] ?: notFound("家庭组")
    if (store.memberOf(g.id, uid) == null) forbidden("你不是该家庭组成员")
    return g
}

private fun Ctx.subjectMember(g: Group): Member = store.memberOf(g.id, pLong("userId")) ?: notFound("成员")

private fun Store.inviteState(i: Invite?): String = when {
    i == null || groups[i.groupId] == null -> "INVALID"
    i.invalidated -> "INVALIDATED"
    i.expiresAt < System.currentTimeMillis() -> "EXPIRED"
    else -> "VALID"
}

private fun Store.deviceVos(ownerId: Long, viewer: Long, m: Member): List<FamilyDeviceVO> = devices.values.filter { it.ownerId == ownerId }.map {
    FamilyDeviceVO(ownerId, it.mac, it.name, shares(m, it.mac) && (viewer == ownerId || approved(m.groupId, viewer, ownerId)), macOnline(it.mac))
}

private fun Store.applyDeviceChoice(m: Member, mode: String, macs: List<String>) {
    val own = devices.values.filter { it.ownerId == m.userId }.map { it.mac }.toSet()
    when (mode) {
        "ALL", "NONE" -> m.deviceMacs = emptyList()
        "SELECTED" -> {
            val sel = macs.map(::normMac).distinct()
            if (sel.size !in 1..50) bad("请选择1-50台设备")
            sel.firstOrNull { it !in own }?.let { bad("设备 $it 不属于你") }
            m.deviceMacs = sel
        }
        else -> bad("共享方式无效: $mode")
    }
    m.deviceMode = mode
}

private fun Store.applyJoinMode(m: Member, mode: String?) {
    m.joinMode = if (mode == "ELDER") "ELDER" else "CUSTOM"
    if (m.joinMode == "ELDER") { m.archiveShared = true; m.deviceMode = "ALL"; m.locationShared = true }
}

fun Route.familyRoutes(s: StubServer) {
    val f = "/api/family"
    api(HttpMethod.Get, "$f/groups", s) { j(store.groupsOf(uid).map { store.groupVo(it) }) }
    api(HttpMethod.Post, "$f/groups", s) {
        if (body.bool("agreed") != true) bad("请先同意家庭共享协议")
        val name = body.need("name").trim().ifEmpty { bad("名称不能为空") }
        if (name.length > 20) bad("名称最多20个字")
        val g = Group(store.nextId(), name, uid, body.str("icon"), body.str("iconUrl"), now())
        store.groups[g.id] = g
        store.members += Member(g.id, uid, now())
        j(store.groupVo(g))
    }
    api(HttpMethod.Put, "$f/groups/{groupId}", s) {
        val g = group()
        if (g.creatorId != uid) forbidden("只有创建者可以修改家庭组")
        g.name = body.need("name").trim().ifEmpty { bad("名称不能为空") }
        g.icon = body.str("icon"); g.iconUrl = body.str("iconUrl")
        store.activity(g.id, uid, null, "GROUP_UPDATED")
        j(store.groupVo(g))
    }
    api(HttpMethod.Get, "$f/notice", s) {
        val pending = store.subscriptions.count { it.subjectId == uid && it.status == "PENDING" }
        j(mapOf("text" to "加入家庭组即表示你同意按所选范围向组内成员共享健康档案、设备数据与位置；可随时在共享设置中修改。" +
            if (pending > 0) "你有 $pending 条待处理的查看申请。" else ""))
    }
    api(HttpMethod.Post, "$f/groups/{groupId}/invite", s) {
        val g = group()
        val days = (q("validDays")?.toIntOrNull() ?: 7).also { if (it !in 1..30) bad("有效期需为1-30天") }
        store.invites.filter { it.groupId == g.id }.forEach { it.invalidated = true }
        val alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        val rnd = java.security.SecureRandom()
        val code = (1..8).map { alphabet[rnd.nextInt(alphabet.length)] }.joinToString("")
        val inv = Invite(code, g.id, uid, days, System.currentTimeMillis() + days * 86_400_000L)
        store.invites += inv
        j(FamilyInviteVO(code, days, inv.expiresAt))
    }
    api(HttpMethod.Get, "$f/groups/{groupId}/invite", s) {
        val g = group()
        store.invites.lastOrNull { it.groupId == g.id && store.inviteState(it) == "VALID" }?.let { j(FamilyInviteVO(it.code, it.validDays, it.expiresAt)) } ?: JsonNull
    }
    api(HttpMethod.Get, "$f/invite/status", s) {
        val i = store.invites.lastOrNull { it.code.equals(qRequired("code").trim(), true) }
        val st = store.inviteState(i)
        if (i == null || st == "INVALID") j(FamilyInviteStatusVO("INVALID"))
        else j(FamilyInviteStatusVO(st, i.groupId, store.groups[i.groupId]?.name, store.userName(i.inviterId), i.validDays, i.expiresAt))
    }
    fun Ctx.validInvite(): Invite {
        val code = body.need("code").trim()
        val i = store.invites.lastOrNull { it.code.equals(code, true) }
        when (store.inviteState(i)) {
            "VALID" -> return i!!
            "EXPIRED" -> fail(400, "邀请码已过期")
            "INVALIDATED" -> fail(400, "邀请码已失效")
            else -> fail(400, "邀请码无效")
        }
    }
    api(HttpMethod.Post, "$f/join/preview", s) {
        val i = validInvite()
        val g = store.groups[i.groupId]!!
        val mine = store.devices.values.filter { it.ownerId == uid }.map { FamilyDeviceVO(uid, it.mac, it.name, false, store.macOnline(it.mac)) }
        j(FamilyJoinPreviewVO(store.groupVo(g), store.groupMembers(g.id).size, store.userName(i.inviterId), store.memberOf(g.id, uid) != null, mine))
    }
    api(HttpMethod.Post, "$f/join", s) {
        if (body.bool("agreed") != true) bad("请先同意家庭共享协议")
        val i = validInvite()
        val g = store.groups[i.groupId]!!
        if (store.memberOf(g.id, uid) != null) fail(400, "你已是该家庭组成员")
        val m = Member(g.id, uid, now())
        m.archiveShared = body.bool("archiveShared") ?: false
        m.locationShared = body.bool("locationShared") ?: false
        store.applyDeviceChoice(m, body.str("deviceShareMode") ?: "NONE", body.strList("deviceMacAddresses"))
        store.applyJoinMode(m, body.str("joinMode"))
        store.members += m
        store.activity(g.id, uid, uid, "JOIN", "MEMBER")
        store.groupMembers(g.id).filter { it.userId != uid }.forEach {
            store.notify(it.userId, "新成员加入", "${user.nickname} 加入了家庭组「${g.name}」", '1', '2')
        }
        j(store.groupVo(g))
    }
    api(HttpMethod.Get, "$f/groups/{groupId}/subscriptions", s) {
        val g = group()
        j(store.subscriptions.filter { it.groupId == g.id && (it.subscriberId == uid || it.subjectId == uid || g.creatorId == uid) }.map { store.subVo(it) })
    }
    api(HttpMethod.Post, "$f/groups/{groupId}/subscriptions/{userId}", s) {
        val g = group()
        val subject = subjectMember(g)
        if (subject.userId == uid) bad("不能申请查看自己")
        store.subscriptions.firstOrNull { it.groupId == g.id && it.subscriberId == uid && it.subjectId == subject.userId && it.status in setOf("PENDING", "APPROVED") }
            ?.let { return@api j(store.subVo(it)) }
        val x = Subscription(store.nextId(), g.id, uid, subject.userId, "PENDING")
        store.subscriptions += x
        store.activity(g.id, uid, subject.userId, "SUBSCRIPTION_REQUESTED", "MEMBER")
        if (subject.joinMode == "ELDER") {
            x.status = "APPROVED"
            store.activity(g.id, subject.userId, uid, "SUBSCRIPTION_APPROVED", "MEMBER")
        } else store.notify(subject.userId, "查看申请", "${user.nickname} 申请查看你的健康数据（${g.name}）", '1', '2')
        j(store.subVo(x))
    }
    api(HttpMethod.Put, "$f/groups/{groupId}/subscriptions/{id}", s) {
        val g = group()
        val x = store.subscriptions.firstOrNull { it.id == pLong("id") && it.groupId == g.id } ?: notFound("申请")
        if (x.subjectId != uid) forbidden("只能处理向你发起的申请")
        // The subject decides a pending request, or revokes one approved earlier (the request inbox offers REVOKE).
        val action = body.need("action").uppercase()
        if (x.status != (if (action == "REVOKE") "APPROVED" else "PENDING")) fail(400, "该申请已处理")
        x.status = when (action) { "APPROVE" -> "APPROVED"; "REJECT" -> "REJECTED"; "REVOKE" -> "REVOKED"; else -> bad("操作无效") }
        store.activity(g.id, uid, x.subscriberId, "SUBSCRIPTION_${x.status}", "MEMBER")
        store.notify(x.subscriberId, "查看申请结果", "${user.nickname} ${when (x.status) { "APPROVED" -> "同意"; "REJECTED" -> "拒绝"; else -> "撤销" }}了你的查看申请", '1', '2')
        j(store.subVo(x))
    }
    api(HttpMethod.Get, "$f/groups/{groupId}/members", s) { j(store.groupMembers(group().id).map { store.memberVo(it) }) }
    api(HttpMethod.Get, "$f/groups/{groupId}/members/{userId}/archive", s) {
        val g = group()
        val m = subjectMember(g)
        val visible = m.userId == uid || (m.archiveShared && (store.approved(g.id, uid, m.userId) || g.creatorId == uid))
        j(FamilyMemberArchiveVO(store.memberVo(m), if (visible) store.archives[m.userId]?.vo() else null, m.joinMode == "ELDER",
            m.userId == uid || (g.creatorId == uid && m.joinMode == "ELDER")))
    }
    api(HttpMethod.Put, "$f/groups/{groupId}/members/{userId}/archive", s) {
        val g = group()
        val m = subjectMember(g)
        if (!(m.userId == uid || (g.creatorId == uid && m.joinMode == "ELDER"))) forbidden("无权编辑该成员档案")
        val a = store.editArchive(m.userId, body)
        if (m.userId != uid) {
            store.activity(g.id, uid, m.userId, "ARCHIVE_EDITED_BY_LEADER", "MEMBER")
            store.notify(m.userId, "档案已更新", "${user.nickname} 更新了你的健康档案", '1', '2')
        }
        j(a.vo())
    }
    api(HttpMethod.Get, "$f/groups/{groupId}/members/locations", s) {
        val g = group()
        j(store.groupMembers(g.id).map { m ->
            val u = store.users[m.userId]
            FamilyMemberLocationVO(m.userId, u?.nickname, u?.avatar, store.isOnline(m.userId), m.locationShared,
                if (m.locationShared || m.userId == uid) store.locationVo(m.userId) else null)
        })
    }
    api(HttpMethod.Get, "$f/groups/{groupId}/members/{userId}/location", s) {
        val m = subjectMember(group())
        if (m.locationShared || m.userId == uid) store.locationVo(m.userId)?.let { j(it) } ?: JsonNull else JsonNull
    }
    api(HttpMethod.Get, "$f/location/address", s) {
        val lat = qRequired("latitude").toDouble(); val lon = qRequired("longitude").toDouble()
        if (lat !in -90.0..90.0 || lon !in -180.0..180.0) bad("坐标无效")
        JsonPrimitive(addressOf(lat, lon))
    }
    api(HttpMethod.Post, "$f/location", s) {
        val lat = body.dbl("latitude") ?: bad("缺少纬度"); val lon = body.dbl("longitude") ?: bad("缺少经度")
        if (lat !in -90.0..90.0 || lon !in -180.0..180.0) bad("坐标无效")
        val l = Location(lat, lon, body.dbl("accuracyMeters"), System.currentTimeMillis())
        store.locations[uid] = l; store.lastLocation = l
        JsonNull
    }
    api(HttpMethod.Get, "$f/location/sharing-enabled", s) { JsonPrimitive(store.members.any { it.userId == uid && it.locationShared }) }
    api(HttpMethod.Put, "$f/groups/{groupId}/location-sharing", s) {
        val m = store.memberOf(group().id, uid)!!
        val shared = body.bool("shared") ?: bad("缺少 shared")
        if (shared && body.bool("agreed") != true) bad("请先同意位置共享说明")
        m.locationShared = shared; JsonNull
    }
    api(HttpMethod.Put, "$f/groups/{groupId}/archive", s) {
        val g = group(); val m = store.memberOf(g.id, uid)!!
        val shared = body.bool("shared") ?: bad("缺少 shared")
        if (shared && body.bool("agreed") != true) bad("请先同意档案共享说明")
        if (shared != m.archiveShared) store.activity(g.id, uid, uid, if (shared) "ARCHIVE_GRANTED" else "ARCHIVE_REVOKED", "MEMBER")
        m.archiveShared = shared; JsonNull
    }
    api(HttpMethod.Get, "$f/groups/{groupId}/device-sharing", s) {
        val m = store.memberOf(group().id, uid)!!
        j(mapOf("mode" to JsonPrimitive(m.deviceMode), "devices" to j(store.deviceVos(uid, uid, m))))
    }
    api(HttpMethod.Put, "$f/groups/{groupId}/device-sharing", s) {
        val g = group(); val m = store.memberOf(g.id, uid)!!
        val mode = body.need("mode")
        if (mode != "NONE" && body.bool("agreed") != true) bad("请先同意设备共享说明")
        store.applyDeviceChoice(m, mode, body.strList("deviceMacAddresses"))
        store.activity(g.id, uid, uid, "DEVICE_SHARING_UPDATED", "MEMBER"); JsonNull
    }
    api(HttpMethod.Put, "$f/groups/{groupId}/join-mode", s) {
        val g = group(); val m = store.memberOf(g.id, uid)!!
        store.applyJoinMode(m, body.need("joinMode"))
        store.activity(g.id, uid, uid, "JOIN_MODE_UPDATED", "MEMBER"); JsonNull
    }
    api(HttpMethod.Get, "$f/groups/{groupId}/members/{userId}/devices", s) {
        val g = group(); val m = subjectMember(g)
        j(store.deviceVos(m.userId, uid, m))
    }
    api(HttpMethod.Get, "$f/groups/{groupId}/members/{userId}/devices/{mac}/records", s) {
        val g = group(); val m = subjectMember(g)
        val d = store.devices[normMac(p("mac"))]?.takeIf { it.ownerId == m.userId } ?: notFound("设备")
        if (!(m.userId == uid || (store.shares(m, d.mac) && store.approved(g.id, uid, m.userId)))) forbidden("该设备未向你共享")
        val start = parseDate(qRequired("startDate"), "开始"); val end = parseDate(qRequired("endDate"), "结束")
        if (end.isBefore(start) || java.time.temporal.ChronoUnit.DAYS.between(start, end) > 31) bad("日期范围需在31天内")
        val limit = (q("limit")?.toIntOrNull() ?: 200).coerceIn(1, 1000); val offset = (q("offset")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        val recs = store.recsIn(d.mac, start, end).map { r ->
            FamilyHealthRecordVO("${d.mac}-${r.time}", "ORIGIN", r.time.iso(), mapOf(
                "heartRate" to r.rate.takeIf { it > 0 }?.toString(), "steps" to r.step.toString(),
                "systolic" to r.high.takeIf { it > 0 }?.toString(), "diastolic" to r.low.takeIf { it > 0 }?.toString(),
                "spo2" to r.spo2.takeIf { it > 0 }?.toString(), "temperature" to r.temp.takeIf { it > 0 }?.let { r1(it).toString() },
                "glucose" to r.glucose.takeIf { it > 0 }?.let { r1(it).toString() }, "calories" to r1(r.cal).toString()))
        }
        val sleeps = store.sleepRecs(d.mac).values.filter { !it.date.isBefore(start) && !it.date.isAfter(end) }.map { sl ->
            FamilyHealthRecordVO("${d.mac}-sleep-${sl.down}", "SLEEP", sl.date.toString(), mapOf(
                "sleepTime" to sl.down.iso(), "wakeUpTime" to sl.up.iso(), "totalMinutes" to sl.all.toString(),
                "deepMinutes" to sl.deep.toString(), "lightMinutes" to sl.light.toString(), "wakeCount" to sl.wakeCount.toString()))
        }
        j((recs + sleeps).sortedBy { it.recordDate }.drop(offset).take(limit))
    }
    api(HttpMethod.Get, "$f/groups/{groupId}/activity", s) {
        j(store.activities.filter { it.groupId == group().id }.sortedByDescending { it.id }
            .map { FamilyActivityVO(it.id, it.actorId, it.subjectId, it.action, it.scope, it.occurredAt.iso()) })
    }
    api(HttpMethod.Delete, "$f/groups/{groupId}/members/{userId}", s) {
        val g = group(); val m = subjectMember(g)
        if (m.userId != uid && g.creatorId != uid) forbidden("只有创建者可以移除成员")
        if (m.userId == g.creatorId) {
            // The creator leaving dissolves the group.
            store.activity(g.id, uid, null, "GROUP_DISSOLVED")
            store.groupMembers(g.id).filter { it.userId != uid }.forEach { store.notify(it.userId, "家庭组已解散", "家庭组「${g.name}」已解散", '1', '2') }
            store.members.removeIf { it.groupId == g.id }
            store.groups.remove(g.id)
            store.invites.filter { it.groupId == g.id }.forEach { it.invalidated = true }
        } else {
            store.members.remove(m)
            store.activity(g.id, uid, m.userId, "MEMBER_LEFT", "MEMBER")
            if (m.userId != uid) store.notify(m.userId, "已被移出家庭组", "你已被移出家庭组「${g.name}」", '1', '2')
        }
        store.subscriptions.filter { it.groupId == g.id && (it.subjectId == m.userId || it.subscriberId == m.userId || store.groups[g.id] == null) && it.status in setOf("PENDING", "APPROVED") }
            .forEach { it.status = "CLOSED" }
        JsonNull
    }
}
