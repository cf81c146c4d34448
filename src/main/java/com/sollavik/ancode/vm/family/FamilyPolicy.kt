/*
 * Stateless decision rules for family screens. They compare a draft device-sharing choice with the
 * stored FamilyDeviceShareStateVO, validate dates, device picks, invite codes and names, pick
 * submit blocks and subscription actions, and bucket location ages and group lists. Each function
 * returns a value from its arguments alone. Some build on others: deviceSettingsChanged calls
 * deviceShareChanged, which needs validDeviceChoice to pass before deviceChoiceChanged runs.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO
import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyJoinMode
import com.sollavik.ancode.api_contract.FamilyNotice
import com.sollavik.ancode.api_contract.FamilySubscriptionVO
import com.sollavik.ancode.api_contract.isValidFamilyName
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil

/**
 * joinModePermissions matches these join-mode strings, and ELDER forces full sharing.
 */
const val FAMILY_JOIN_MODE_ELDER = "ELDER"
const val FAMILY_JOIN_MODE_CUSTOM = "CUSTOM"

/**
 * A different mode always counts as a change. Within SELECTED, the draft set is compared with the
 * MAC addresses of authorized devices, so order doesn't matter. The same ALL or NONE mode gives
 * false.
 */
fun FamilyDeviceShareStateVO.deviceChoiceChanged(
    mode: String,
    selected: Set<String>,
): Boolean {
    if (mode != this.mode) return true
    if (mode == "SELECTED") {
        val current = devices.filter { it.authorized }.map { it.deviceMacAddress }.toSet()
        if (selected != current) return true
    }
    return false
}

fun FamilyDeviceShareStateVO?.deviceSettingsChanged(
    mode: String,
    selected: Set<String>,
    selfArchiveShared: Boolean,
    draftArchiveShared: Boolean,
    joinModeChanged: Boolean = false,
    locationChanged: Boolean = false,
): Boolean {
    // A null stored state gives false before anything has loaded. A join-mode or location change
    // wins outright; otherwise a valid device change or a differing archive flag counts.
    if (this == null) return false
    if (joinModeChanged || locationChanged) return true
    val deviceChanged = deviceShareChanged(mode, selected)
    return deviceChanged || draftArchiveShared != selfArchiveShared
}

/**
 * Unknown modes are invalid. SELECTED needs 1 to 50 devices, so an empty pick or 51 devices fails.
 */
fun validDeviceChoice(mode: String, devices: Set<String>): Boolean = when (mode) {
    "ALL" -> true
    "NONE" -> true
    "SELECTED" -> devices.size in 1..50
    else -> false
}

fun validRecordDates(start: String, end: String): Boolean =
    try {
        val first = LocalDate.parse(start)
        val last = LocalDate.parse(end)
        // The end may equal the start. A reversed range or a daysUntil over 31 fails.
        last >= first && first.daysUntil(last) <= 31
    } catch (e: IllegalArgumentException) {
        // Malformed date text makes parse throw IllegalArgumentException, which is reported as
        // invalid.
        false
    }

/**
 * An invalid draft never counts as a change, even when its mode differs from the stored one.
 */
fun FamilyDeviceShareStateVO.deviceShareChanged(mode: String, selected: Set<String>): Boolean =
    validDeviceChoice(mode, selected) && deviceChoiceChanged(mode, selected)

fun familyJoinSubmitBlock(
    notice: FamilyNotice?,
    agreed: Boolean,
    deviceMode: String,
    selectedDevices: Set<String>,
): FamilySubmitBlock? {
    // Checks run in order and the first failure wins. For example, an unloaded notice gives
    // NOTICE_LOADING even when agreement and devices are also missing. Null means submitting is
    // allowed.
    if (notice == null) return FamilySubmitBlock.NOTICE_LOADING
    if (!agreed) return FamilySubmitBlock.NOTICE_NOT_AGREED
    if (!validDeviceChoice(deviceMode, selectedDevices)) return FamilySubmitBlock.DEVICE_MISSING
    return null
}

fun familyCreateSubmitBlock(
    notice: FamilyNotice?,
    noticeError: String?,
    agreed: Boolean,
    name: String,
): FamilySubmitBlock? {
    // The load error is checked before the null notice, so a failed load isn't shown as still
    // loading. Blank names are caught before isValidFamilyName runs.
    if (noticeError != null) return FamilySubmitBlock.NOTICE_FAILED
    if (notice == null) return FamilySubmitBlock.NOTICE_LOADING
    if (!agreed) return FamilySubmitBlock.NOTICE_NOT_AGREED
    if (name.isBlank()) return FamilySubmitBlock.NAME_MISSING
    if (!isValidFamilyName(name)) return FamilySubmitBlock.NAME_INVALID
    return null
}

/**
 * Subject rules come first, so a user who is both subject and subscriber gets subject actions. The
 * subscriber may close PENDING or APPROVED requests; anything else gets no actions.
 */
fun familySubscriptionActions(subscription: FamilySubscriptionVO, selfId: Long): List<String> = when {
    subscription.subjectId == selfId && subscription.status == "PENDING" -> listOf("APPROVE", "REJECT")
    subscription.subjectId == selfId && subscription.status == "APPROVED" -> listOf("REVOKE")
    subscription.subscriberId == selfId && subscription.status in listOf("PENDING", "APPROVED") -> listOf("CLOSE")
    else -> emptyList()
}

fun familySubscriptionAutoApproved(
    subjectJoinMode: String,
    previouslyRefused: Boolean = false,
): Boolean = FamilyJoinMode.autoApprovesSubscription(subjectJoinMode, previouslyRefused)

/**
 * Direction matters: only a REJECTED or REVOKED entry for this exact subscriber-to-subject pair
 * counts.
 */
fun familySubscriptionPreviouslyRefused(
    subscriptions: List<FamilySubscriptionVO>,
    subscriberId: Long,
    subjectId: Long,
): Boolean = subscriptions.any {
    it.subscriberId == subscriberId &&
        it.subjectId == subjectId &&
        it.status in listOf("REJECTED", "REVOKED")
}

fun initialShareJoinMode(archiveShared: Boolean, deviceMode: String): String =
    FamilyJoinMode.fromPermissions(archiveShared, deviceMode)

fun joinModePermissions(
    mode: String,
    archiveShared: Boolean,
    deviceMode: String,
    selectedDevices: Set<String> = emptySet(),
    locationShared: Boolean = false,
): FamilyJoinPermissions = if (mode == FAMILY_JOIN_MODE_ELDER) {
    FamilyJoinPermissions(
        archiveShared = true,
        deviceMode = "ALL",
        selectedDevices = emptySet(),
        locationShared = true,
    )
} else {
    FamilyJoinPermissions(archiveShared, deviceMode, selectedDevices, locationShared)
}

/**
 * Whole minutes, rounded down, and a future timestamp gives 0. For example, 150000 ms gives 2.
 */
fun familyLocationAgeMinutes(reportedAt: Long, now: Long): Long =
    ((now - reportedAt) / 60000L).coerceAtLeast(0L)

/**
 * Truncates into the largest unit below its next threshold: 59 minutes gives MINUTES 59, 90
 * minutes gives HOURS 1, and 36 hours gives DAYS 1. Negative ages clamp to 0.
 */
fun familyLocationAge(reportedAt: Long, now: Long): FamilyLocationAge {
    val age = (now - reportedAt).coerceAtLeast(0L)
    return when {
        age < 60L * 60L * 1000L -> FamilyLocationAge(age / (60L * 1000L), FamilyLocationAgeUnit.MINUTES)
        age < 24L * 60L * 60L * 1000L -> FamilyLocationAge(age / (60L * 60L * 1000L), FamilyLocationAgeUnit.HOURS)
        else -> FamilyLocationAge(age / (24L * 60L * 60L * 1000L), FamilyLocationAgeUnit.DAYS)
    }
}

/**
 * Stale only beyond 900000 ms, so exactly 15 minutes is still fresh and a future timestamp never
 * is.
 */
fun familyLocationStale(reportedAt: Long, now: Long): Boolean =
    now - reportedAt > 15L * 60L * 1000L

/**
 * Only the name is trimmed before comparing. A null group gives false.
 */
fun groupEditChanged(name: String, icon: String?, iconUrl: String?, group: FamilyGroupVO?): Boolean =
    group != null && (name.trim() != group.name || icon != group.icon || iconUrl != group.iconUrl)

/**
 * Once a snapshot exists, its set decides even against restOnline.
 */
fun familyMemberOnline(
    userId: Long,
    restOnline: Boolean,
    onlineUserIds: Set<Long>,
    hasOnlineSnapshot: Boolean,
): Boolean = if (hasOnlineSnapshot) userId in onlineUserIds else restOnline

/**
 * For example, " ab c!-1 " becomes "abc-1", and longer results are cut to 64 characters.
 */
fun normalizeFamilyInviteCode(value: String): String =
    value.trim().filter { it.isLetterOrDigit() || it == '-' || it == '_' }.take(64)

/**
 * Input order is kept, and a null user puts every group in the second list.
 */
fun familyGroupSections(groups: List<FamilyGroupVO>, userId: Long?): FamilyGroupSections {
    val created = groups.filter { userId != null && it.creatorId == userId }
    return FamilyGroupSections(created, groups.filterNot { userId != null && it.creatorId == userId })
}

fun pendingForUser(
    subscriptions: List<FamilySubscriptionVO>,
    groupId: Long,
    userId: Long?,
): List<FamilySubscriptionVO> = subscriptions.filter {
    // A null user matches nothing, so the result is empty.
    it.groupId == groupId && userId != null && it.subjectId == userId && it.status == "PENDING"
}

fun handledForUser(
    subscriptions: List<FamilySubscriptionVO>,
    groupId: Long,
    userId: Long?,
): List<FamilySubscriptionVO> = subscriptions.filter {
    // Same group and subject filter as pendingForUser, but it keeps any status other than PENDING.
    it.groupId == groupId &&
        userId != null &&
        it.subjectId == userId &&
        it.status != "PENDING"
}
