/*
 * Manages one group's invite code. ensureLoaded reuses an unexpired current invite or creates a
 * new one, and refresh issues a new invite for an allowed validity. A loop started in init renews
 * the code whenever it expires, while the group itself is mirrored from the cache observer.
 * Validity values other than 1, 7 or 30 days fall back to 7 for renewals and are ignored by
 * refresh.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.network.apiCall
import com.sollavik.ancode.network.apiCallData
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

const val DEFAULT_INVITE_VALID_DAYS = 7

private const val MAX_RENEW_ATTEMPTS = 3

private const val RENEW_RETRY_INTERVAL_LONG_MS = 60000L

private const val RENEW_RETRY_INTERVAL_MS = 5000L

private const val WAIT_INVITE_INTERVAL_MS = 1000L

internal val FAMILY_INVITE_VALID_DAYS_OPTIONS = listOf(1, 7, 30)

/**
 * Keeps the previous invite's validity for renewal only if it is one of the offered options, so
 * null or 14 gives 7.
 */
internal fun familyInviteRenewValidDays(validDays: Int?) =
    validDays?.takeIf { it in FAMILY_INVITE_VALID_DAYS_OPTIONS } ?: DEFAULT_INVITE_VALID_DAYS

@KoinViewModel
class FamilyInviteViewModel(
    @InjectedParam val groupId: Long,
) : FamilyBaseViewModel<FamilyInviteState>(FamilyInviteState()) {

    init {
        observeGroups { state, groups ->
            val matched = groups.firstOrNull { it.id == groupId }
            if (state.group == matched) state else state.copy(group = matched)
        }
        watchExpiry()
    }

    /**
     * Polls every second until an invite exists, sleeps until its expiry, then renews it with the
     * same validity. The loop only ends by cancellation.
     */
    private fun watchExpiry(): Job = intent(false) {
        var consecutiveFailures = 0
        while (true) {
            val expiresAt = state.invite?.expiresAtEpochMs
            if (expiresAt == null) {
                delay(WAIT_INVITE_INTERVAL_MS)
                continue
            }
            val remainingMillis = expiresAt - Clock.System.now().toEpochMilliseconds()
            if (remainingMillis > 0L) {
                delay(remainingMillis)
                consecutiveFailures = 0
                continue
            }
            val validDays = familyInviteRenewValidDays(state.invite?.validDays)
            try {
                reduce { state.copyRequest(loading = true, error = false) }
                val invite = apiCallData { familyApi.invite(groupId, validDays) }
                reduce { state.copy(loading = false, error = false, invite = invite) }
                consecutiveFailures = 0
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                log.error(error) { "家庭组邀请码到期自动换码失败" }
                // 换码失败时 loading 仍为 true，这里须复位，避免停留在加载态
                reduce { state.copyRequest(loading = false, error = false) }
                consecutiveFailures += 1
                // 连续失败 3 次后改为较长的重试间隔
                delay(
                    if (consecutiveFailures < MAX_RENEW_ATTEMPTS) {
                        RENEW_RETRY_INTERVAL_MS
                    } else {
                        RENEW_RETRY_INTERVAL_LONG_MS
                    },
                )
            }
        }
    }

    /**
     * An invite from currentInvite is reused only while its expiry is still in the future.
     * Otherwise a new 7-day invite is requested.
     */
    fun ensureLoaded(): Job = perform({ it.invite != null }) { current ->
        val freshInvite = apiCall { familyApi.currentInvite(groupId) }.data
            ?.takeIf { it.expiresAtEpochMs > Clock.System.now().toEpochMilliseconds() }
        val invite = freshInvite
            ?: apiCallData { familyApi.invite(groupId, DEFAULT_INVITE_VALID_DAYS) }
        current.copy(
            invite = invite,
            group = FamilyGroupCache.group(groupId) ?: current.group,
        )
    }

    fun refresh(validDays: Int = DEFAULT_INVITE_VALID_DAYS): Job = perform { current ->
        if (validDays !in FAMILY_INVITE_VALID_DAYS_OPTIONS) return@perform current
        val invite = apiCallData { familyApi.invite(groupId, validDays) }
        current.copy(invite = invite)
    }

    override fun FamilyInviteState.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String?,
    ): FamilyInviteState = copy(loading = loading, error = error, errorMessage = errorMessage)

    override fun clearSensitiveState(state: FamilyInviteState): FamilyInviteState = state
}
