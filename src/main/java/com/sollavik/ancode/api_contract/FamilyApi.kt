/*
 * Declares the suspending operations for family groups: creating and editing groups, invitations
 * and joining, subscription requests and decisions, member health archives, location sharing and
 * shared-device records. Every call returns its payload inside Resp. Most operations take a
 * groupId, and member-scoped ones add a userId. Defaults declared here (invite validity, record
 * paging) apply to every implementation, because a Kotlin override cannot declare its own default
 * arguments.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.data.result.Resp

interface FamilyApi {
    suspend fun groups(): Resp<List<FamilyGroupVO>>

    suspend fun create(dto: FamilyCreate): Resp<FamilyGroupVO>

    suspend fun update(
        groupId: Long,
        dto: FamilyUpdate,
    ): Resp<FamilyGroupVO>

    suspend fun notice(): Resp<FamilyNotice>

    suspend fun previewJoin(
        dto: FamilyJoinPreviewRequest,
    ): Resp<FamilyJoinPreviewVO>

    /**
     * Without an explicit validDays, the invite is requested with 7.
     */
    suspend fun invite(
        groupId: Long,
        validDays: Int = 7,
    ): Resp<FamilyInviteVO>

    suspend fun currentInvite(groupId: Long): Resp<FamilyInviteVO>

    suspend fun inviteStatus(
        code: String,
    ): Resp<FamilyInviteStatusVO>

    suspend fun join(
        dto: FamilyJoin,
    ): Resp<FamilyGroupVO>

    suspend fun decideSubscription(
        groupId: Long,
        id: Long,
        dto: FamilySubscriptionDecision,
    ): Resp<FamilySubscriptionVO>

    suspend fun subscriptions(groupId: Long): Resp<List<FamilySubscriptionVO>>

    suspend fun members(groupId: Long): Resp<List<FamilyMemberVO>>

    suspend fun archive(
        groupId: Long,
        userId: Long,
    ): Resp<FamilyMemberArchiveVO>

    /**
     * Returns HealthArchiveVO, a different type from the FamilyMemberArchiveVO that archive
     * returns.
     */
    suspend fun editMemberArchive(
        groupId: Long,
        userId: Long,
        dto: EditHealthArchiveDTO,
    ): Resp<HealthArchiveVO>

    suspend fun requestSubscription(
        groupId: Long,
        userId: Long,
    ): Resp<FamilySubscriptionVO>

    suspend fun memberLocations(groupId: Long): Resp<List<FamilyMemberLocationVO>>

    /**
     * The payload type is String?, so a response can carry no address.
     */
    suspend fun locationAddress(
        latitude: Double,
        longitude: Double,
    ): Resp<String?>

    /**
     * Takes no groupId and returns Unit, so one report is not tied to a group here.
     */
    suspend fun reportLocation(
        dto: FamilyLocationReportDTO,
    ): Resp<Unit>

    suspend fun memberLocation(
        groupId: Long,
        userId: Long,
    ): Resp<FamilyLocationVO>

    suspend fun sharedDevices(
        groupId: Long,
        userId: Long,
    ): Resp<List<FamilyDeviceVO>>

    /**
     * Paging works through limit and offset, for example offset 0 then 200 with the default limit
     * of 200.
     */
    suspend fun sharedDeviceRecords(
        groupId: Long,
        userId: Long,
        deviceMacAddress: String,
        startDate: String,
        endDate: String,
        limit: Int = 200,
        offset: Int = 0,
    ): Resp<List<FamilyHealthRecordVO>>

    suspend fun setArchive(
        groupId: Long,
        dto: FamilyArchiveChoice,
    ): Resp<Unit>

    suspend fun setLocationSharing(
        groupId: Long,
        dto: FamilyLocationChoice,
    ): Resp<Unit>

    /**
     * Takes no groupId, unlike setLocationSharing, which is set per group.
     */
    suspend fun locationSharingEnabled(): Resp<Boolean>

    suspend fun activity(groupId: Long): Resp<List<FamilyActivityVO>>

    suspend fun setDeviceSharing(
        groupId: Long,
        dto: FamilyDeviceShareChoice,
    ): Resp<Unit>

    suspend fun deviceShareState(groupId: Long): Resp<FamilyDeviceShareStateVO>

    suspend fun setJoinMode(
        groupId: Long,
        dto: FamilyJoinModeChoice,
    ): Resp<Unit>

    suspend fun remove(
        groupId: Long,
        userId: Long,
    ): Resp<Unit>
}
