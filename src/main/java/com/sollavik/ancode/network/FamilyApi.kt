/*
 * Wraps the contract family API by delegation so that each overridden call runs under
 * FAMILY_REQUEST_TIMEOUT, and adds loaders that send several calls at once. Single calls go
 * through one of two helpers. required turns a timeout or a null result into an ApiException.
 * attempt turns a timeout or any non-cancellation exception into null. The loaders start their
 * requests with UNDISPATCHED async inside coroutineScope, await them, and pack the results into
 * GroupDetails, GroupActivity or a home overview. groupDetails and groupActivity call the wrapped
 * overrides through attempt, so a failed part leaves an empty list or null rather than failing the
 * whole load.
 */
package com.sollavik.ancode.network

import com.sollavik.ancode.api_contract.FamilyActivityVO
import com.sollavik.ancode.api_contract.FamilyArchiveChoice
import com.sollavik.ancode.api_contract.FamilyCreate
import com.sollavik.ancode.api_contract.FamilyDeviceShareChoice
import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO
import com.sollavik.ancode.api_contract.FamilyDeviceVO
import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyHealthRecordVO
import com.sollavik.ancode.api_contract.FamilyInviteStatusVO
import com.sollavik.ancode.api_contract.FamilyInviteVO
import com.sollavik.ancode.api_contract.FamilyJoin
import com.sollavik.ancode.api_contract.FamilyJoinModeChoice
import com.sollavik.ancode.api_contract.FamilyJoinPreviewRequest
import com.sollavik.ancode.api_contract.FamilyJoinPreviewVO
import com.sollavik.ancode.api_contract.FamilyLocationChoice
import com.sollavik.ancode.api_contract.FamilyLocationReportDTO
import com.sollavik.ancode.api_contract.FamilyLocationVO
import com.sollavik.ancode.api_contract.FamilyMemberArchiveVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.FamilyNotice
import com.sollavik.ancode.api_contract.FamilySubscriptionDecision
import com.sollavik.ancode.api_contract.FamilySubscriptionVO
import com.sollavik.ancode.api_contract.FamilyUpdate
import com.sollavik.ancode.api_contract.FamilyApi as ApiContractFamilyApi
import com.sollavik.ancode.api_contract.dto.EditHealthArchiveDTO
import com.sollavik.ancode.api_contract.vo.HealthArchiveVO
import com.sollavik.ancode.data.exception.ApiException
import com.sollavik.ancode.data.result.Resp

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Family API wrapper that puts every request under the family request timeout
 * and loads group data concurrently.
 */
class FamilyApi(
    internal val delegate: ApiContractFamilyApi
) : ApiContractFamilyApi by delegate {

    /**
     * Both lists are nullable, so a missing result can be kept apart from an empty one; members
     * defaults to null.
     */
    data class GroupFetch(
        val groupId: Long,
        val subscriptions: List<FamilySubscriptionVO>?,
        val members: List<FamilyMemberVO>? = null
    )

    /**
     * Result of groupDetails. memberShares maps each member's userId to that member's shared
     * devices. share is null when the share-state request failed or timed out, while the lists
     * fall back to empty in that case.
     */
    data class GroupDetails(
        val members: List<FamilyMemberVO>,
        val subscriptions: List<FamilySubscriptionVO>,
        val share: FamilyDeviceShareStateVO?,
        val memberShares: Map<Long, List<FamilyDeviceVO>>,
        val activity: List<FamilyActivityVO>
    )

    /**
     * Like every override here except locationAddress and reportLocation, this goes through
     * required. A Resp that arrives in time is returned as is, even if it carries an error, while
     * a timeout or a null result throws ApiException.
     */
    override suspend fun activity(groupId: Long): Resp<List<FamilyActivityVO>> =
        required { delegate.activity(groupId) }

    override suspend fun archive(groupId: Long, userId: Long): Resp<FamilyMemberArchiveVO> =
        required { delegate.archive(groupId, userId) }

    override suspend fun create(dto: FamilyCreate): Resp<FamilyGroupVO> =
        required { delegate.create(dto) }

    override suspend fun currentInvite(groupId: Long): Resp<FamilyInviteVO> =
        required { delegate.currentInvite(groupId) }

    override suspend fun editMemberArchive(
        groupId: Long,
        userId: Long,
        dto: EditHealthArchiveDTO
    ): Resp<HealthArchiveVO> = required { delegate.editMemberArchive(groupId, userId, dto) }

    override suspend fun groups(): Resp<List<FamilyGroupVO>> =
        required { delegate.groups() }

    override suspend fun invite(groupId: Long, validDays: Int): Resp<FamilyInviteVO> =
        required { delegate.invite(groupId, validDays) }

    override suspend fun inviteStatus(code: String): Resp<FamilyInviteStatusVO> =
        required { delegate.inviteStatus(code) }

    override suspend fun join(dto: FamilyJoin): Resp<FamilyGroupVO> =
        required { delegate.join(dto) }

    /**
     * The address lookup is optional: a timeout or any thrown failure gives a successful Resp
     * holding null, so callers cannot tell it apart from a null address sent by the server.
     */
    override suspend fun locationAddress(latitude: Double, longitude: Double): Resp<String?> =
        attempt { delegate.locationAddress(latitude, longitude) } ?: Resp.success(null)

    override suspend fun locationSharingEnabled(): Resp<Boolean> =
        required { delegate.locationSharingEnabled() }

    override suspend fun memberLocation(
        groupId: Long,
        userId: Long
    ): Resp<FamilyLocationVO> = required { delegate.memberLocation(groupId, userId) }

    override suspend fun members(groupId: Long): Resp<List<FamilyMemberVO>> =
        required { delegate.members(groupId) }

    override suspend fun notice(): Resp<FamilyNotice> =
        required { delegate.notice() }

    override suspend fun previewJoin(dto: FamilyJoinPreviewRequest): Resp<FamilyJoinPreviewVO> =
        required { delegate.previewJoin(dto) }

    override suspend fun remove(groupId: Long, userId: Long): Resp<Unit> =
        required { delegate.remove(groupId, userId) }

    /**
     * A failed or timed-out location report becomes an empty success; only cancellation still
     * propagates out of attempt.
     */
    override suspend fun reportLocation(dto: FamilyLocationReportDTO): Resp<Unit> =
        attempt { delegate.reportLocation(dto) } ?: Resp.success()

    override suspend fun requestSubscription(groupId: Long, userId: Long): Resp<FamilySubscriptionVO> =
        required { delegate.requestSubscription(groupId, userId) }

    override suspend fun decideSubscription(
        groupId: Long,
        id: Long,
        dto: FamilySubscriptionDecision
    ): Resp<FamilySubscriptionVO> = required { delegate.decideSubscription(groupId, id, dto) }

    override suspend fun setArchive(groupId: Long, dto: FamilyArchiveChoice): Resp<Unit> =
        required { delegate.setArchive(groupId, dto) }

    override suspend fun setJoinMode(groupId: Long, dto: FamilyJoinModeChoice): Resp<Unit> =
        required { delegate.setJoinMode(groupId, dto) }

    override suspend fun setLocationSharing(groupId: Long, dto: FamilyLocationChoice): Resp<Unit> =
        required { delegate.setLocationSharing(groupId, dto) }

    override suspend fun sharedDevices(groupId: Long, userId: Long): Resp<List<FamilyDeviceVO>> =
        required { delegate.sharedDevices(groupId, userId) }

    override suspend fun sharedDeviceRecords(
        groupId: Long,
        userId: Long,
        deviceMacAddress: String,
        startDate: String,
        endDate: String,
        limit: Int,
        offset: Int
    ): Resp<List<FamilyHealthRecordVO>> =
        required {
            // The date strings and paging values pass through unchanged; required adds only the
            // timeout.
            delegate.sharedDeviceRecords(groupId, userId, deviceMacAddress, startDate, endDate, limit, offset)
        }

    override suspend fun deviceShareState(groupId: Long): Resp<FamilyDeviceShareStateVO> =
        required { delegate.deviceShareState(groupId) }

    override suspend fun setDeviceSharing(groupId: Long, dto: FamilyDeviceShareChoice): Resp<Unit> =
        required { delegate.setDeviceSharing(groupId, dto) }

    override suspend fun subscriptions(groupId: Long): Resp<List<FamilySubscriptionVO>> =
        required { delegate.subscriptions(groupId) }

    override suspend fun update(groupId: Long, dto: FamilyUpdate): Resp<FamilyGroupVO> =
        required { delegate.update(groupId, dto) }

    /** Loads the overview of the given groups concurrently; members only when [includeMembers] is set. */
    suspend fun loadOverview(
        groupIds: List<Long>,
        userId: Long?,
        includeMembers: Boolean = false
    ): FamilyOverview = loadFamilyOverview(groupIds, includeMembers, this, userId)

    /** Notice and group list for the home page, plus the overview of those groups. */
    suspend fun homeOverview(userId: Long?): FamilyHomeOverview = coroutineScope {
        // UNDISPATCHED runs each block on the caller's thread up to its first suspension, so the
        // notice request is sent before the group request is created, and both then run side by
        // side.
        val notice = async(start = CoroutineStart.UNDISPATCHED) { homeOverviewNotice() }
        val groups = async(start = CoroutineStart.UNDISPATCHED) { homeOverviewGroups() }
        // If the notice fails, await rethrows and coroutineScope cancels the still-pending group
        // request.
        val noticeValue = notice.await()
        val groupList = groups.await()
        // The overview needs the group ids, so it has to wait for the group list. A failed notice or
        // group request fails the whole call. Members are not loaded here.
        val overview = loadOverview(groupList.map { it.id }, userId)
        FamilyHomeOverview(noticeValue, groupList, overview)
    }

    /** Members, subscriptions, share state, activity and every member's shared devices of one group. */
    suspend fun groupDetails(groupId: Long): GroupDetails = coroutineScope {
        // Four independent requests start at once. Each one is a required-wrapped override inside
        // attempt, so a timeout, ApiException or other failure becomes null. orEmpty then maps
        // that to an empty list, while share keeps its null.
        val members = async(start = CoroutineStart.UNDISPATCHED) {
            attempt { this@FamilyApi.members(groupId).data }.orEmpty()
        }
        val subscriptions = async(start = CoroutineStart.UNDISPATCHED) {
            attempt { this@FamilyApi.subscriptions(groupId).data }.orEmpty()
        }
        val share = async(start = CoroutineStart.UNDISPATCHED) {
            attempt { this@FamilyApi.deviceShareState(groupId).data }
        }
        val activity = async(start = CoroutineStart.UNDISPATCHED) {
            attempt { this@FamilyApi.activity(groupId).data }.orEmpty()
        }
        // All four results are awaited before the per-member device requests begin, because those
        // requests need the member ids.
        val memberList = members.await()
        val subscriptionList = subscriptions.await()
        val shareState = share.await()
        val activityList = activity.await()
        // One async runs per member, and each failure yields an empty list for that member only.
        // toMap keeps the last entry when two members share a userId, and with no members the map
        // is empty. For example, members 7 and 9, where 9's request times out, give {7 to its
        // devices, 9 to []}.
        val memberShares = memberList.map { member ->
            async { member.userId to attempt { sharedDevices(groupId, member.userId).data }.orEmpty() }
        }.awaitAll().toMap()
        GroupDetails(memberList, subscriptionList, shareState, memberShares, activityList)
    }

    /** Members and activity of one group, loaded concurrently. */
    suspend fun groupActivity(groupId: Long): GroupActivity = coroutineScope {
        // Same pattern as groupDetails without the device requests: both requests start
        // immediately, and any failure becomes an empty list.
        val members = async(start = CoroutineStart.UNDISPATCHED) {
            attempt { this@FamilyApi.members(groupId).data }.orEmpty()
        }
        val activity = async(start = CoroutineStart.UNDISPATCHED) {
            attempt { this@FamilyApi.activity(groupId).data }.orEmpty()
        }
        val memberList = members.await()
        val activityList = activity.await()
        GroupActivity(memberList, activityList)
    }

    /** Runs [block] under the family request timeout; null on timeout or failure. */
    internal suspend fun <T> attempt(block: suspend () -> T): T? =
        try {
            // withTimeoutOrNull returns null when its own timer fires. block may also return null
            // itself, and the caller cannot tell the two apart.
            withTimeoutOrNull(FAMILY_REQUEST_TIMEOUT) { block() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine can stop; catching it here would
            // turn a cancelled load into a null result.
            throw e
        } catch (_: Exception) {
            // Every other exception becomes null, including the ApiException that required throws.
            null
        }

    /** Runs [block] under the family request timeout; a timeout becomes an [ApiException]. */
    private suspend fun <T : Any> required(block: suspend () -> T?): T =
        withTimeoutOrNull(FAMILY_REQUEST_TIMEOUT) { block() }
            ?: throw ApiException(0, "家庭组请求超时", true)
}
