/*
 * Gives the family screens one shared request flow around an Orbit container. perform runs a
 * guarded request that sets the loading and error fields through each subclass's copyRequest,
 * while refreshInBackground runs work whose failures are only logged. The observe helpers copy
 * FamilyGroupCache's groups and per-group details into state while the UI is subscribed.
 * invalidate wipes sensitive data from both the cache and the page state. Member removal and icon
 * upload are suspend helpers meant to be called inside those actions, and removal also drops a
 * left or dissolved group from the cache.
 */
package com.sollavik.ancode.vm.family

import com.sollavik.ancode.api_contract.FamilyDeviceShareStateVO
import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.BaseApiViewModel
import com.sollavik.ancode.network.FamilyApi
import com.sollavik.ancode.network.apiCall
import com.sollavik.ancode.network.userMessage
import com.sollavik.ancode.network.uploadAvatarImage
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_error
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import org.koin.core.component.inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/** 家庭图标的最大字节数（8 MiB）。 */
private const val MAX_GROUP_ICON_BYTES = 8 * 1024 * 1024

abstract class FamilyBaseViewModel<S : FamilyPageState>(
    initialState: S
) : BaseApiViewModel(), ContainerHost<S, FamilySideEffect> {

    override val container: Container<S, FamilySideEffect> = container(initialState)

    private val globalViewModel: GlobalViewModel by inject()
    val familyApi: FamilyApi by inject()

    /**
     * Null when there is no user info or when the id is not a numeric string. A null id never
     * equals a target id, so removal then reports MEMBER_REMOVED.
     */
    val currentUserId: Long?
        get() = globalViewModel.getUserInfo()?.id?.toLongOrNull()

    /**
     * Subclasses map the shared request flags onto their own state type. perform calls it without
     * errorMessage, so the default null clears any earlier message when a request starts and when
     * it succeeds.
     */
    abstract fun S.copyRequest(
        loading: Boolean,
        error: Boolean,
        errorMessage: String? = null
    ): S

    /**
     * The default returns the state unchanged; override it to drop data that must not outlive
     * invalidate.
     */
    open fun clearSensitiveState(state: S): S = state

    fun invalidate(): Job =
        intent(true) {
            FamilyGroupCache.clearSensitive()
            reduce { clearSensitiveState(state) }
        }

    fun observeGroups(update: (S, List<FamilyGroupVO>) -> S) {
        intent(false) {
            repeatOnSubscription {
                FamilyGroupCache.groups.collect { groups ->
                    this@intent.reduce { update(state, groups) }
                }
            }
        }
    }

    fun observeMyDeviceShare(
        groupId: Long,
        update: (S, FamilyDeviceShareStateVO?) -> S
    ) {
        intent(false) {
            repeatOnSubscription {
                FamilyGroupCache.details.collect { details ->
                    this@intent.reduce { update(state, details[groupId]?.share) }
                }
            }
        }
    }

    /**
     * Emissions where the group has no details or no member list are skipped, so the state keeps
     * its last members. observeMyDeviceShare differs: it passes null in that case.
     */
    fun observeDetailsMembers(
        groupId: Long,
        update: (S, List<FamilyMemberVO>) -> S
    ) {
        intent(false) {
            repeatOnSubscription {
                FamilyGroupCache.details.collect { details ->
                    details[groupId]?.members?.let { members ->
                        this@intent.reduce { update(state, members) }
                    }
                }
            }
        }
    }

    fun enqueueFamilyError(error: Exception) {
        // A user message carried by the exception is shown when present; otherwise the generic
        // family error string is used.
        val userMessage = error.userMessage
        if (userMessage != null) {
            enqueueMessage(
                userMessage,
                UiMessageType.ERROR
            )
        } else {
            enqueueMessage(
                Res.string.family_error,
                UiMessageType.ERROR
            )
        }
    }

    fun perform(
        skipIf: (S) -> Boolean = { false },
        prepare: (S) -> S = { it },
        showLoading: Boolean = true,
        notifyFailure: Boolean = true,
        onError: (S, Exception) -> S = { current, _ -> current },
        action: suspend Syntax<S, FamilySideEffect>.(S) -> S
    ): Job = intent(true) {
        // While a request is in flight a new call does nothing, so a second tap does not start a
        // duplicate request.
        if (state.loading) return@intent
        val prepared = prepare(state)
        if (skipIf(prepared)) return@intent
        // Without showLoading the prepared state is written as it is and progress shows only
        // through the caller's own fields.
        reduce { if (showLoading) prepared.copyRequest(true, false) else prepared }
        try {
            val next = action(prepared)
            reduce { next.copyRequest(false, false) }
        } catch (e: CancellationException) {//协程取消异常，不能吞
            throw e
        } catch (e: Exception) {
            log.error(e) { "家庭组请求失败" }
            if (notifyFailure) enqueueFamilyError(e)
            // onError gets the state as it is now, not the prepared snapshot; errorMessage stays
            // null when the exception has no user message.
            reduce {
                onError(state, e).copyRequest(
                    false,
                    true,
                    errorMessage = e.userMessage
                )
            }
        }
    }

    // Failures are only logged so the current content stays visible.
    fun refreshInBackground(onSuccess: suspend Syntax<S, FamilySideEffect>.() -> Unit): Job =
        intent(true) {
            try {
                onSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log.warn(e) { "家庭组后台刷新失败，保留当前内容" }
            }
        }

    suspend fun removeFamilyMember(
        group: FamilyGroupVO,
        targetUserId: Long
    ): FamilyRemovalResult {
        apiCall { familyApi.remove(group.id, targetUserId) }
        // Example: with current user 5, removing 5 from a group created by 5 gives DISSOLVED,
        // removing 5 from a group created by 9 gives LEFT, and removing 7 gives MEMBER_REMOVED.
        val result = when {
            targetUserId == currentUserId &&
                group.creatorId == currentUserId ->
                FamilyRemovalResult.DISSOLVED

            targetUserId == currentUserId ->
                FamilyRemovalResult.LEFT

            else -> FamilyRemovalResult.MEMBER_REMOVED
        }
        // Leaving or dissolving the group drops it from the local cache.
        if (targetUserId == currentUserId) {
            FamilyGroupCache.removeGroup(group.id)
        }
        return result
    }

    suspend fun uploadIconImage(bytes: ByteArray): String? {
        // error throws IllegalStateException, so an empty or oversized image fails before any
        // upload is attempted; the size limit is 8,388,608 bytes.
        if (bytes.isEmpty()) error("图标图片为空")
        if (bytes.size > MAX_GROUP_ICON_BYTES) error("图标图片过大")
        return api.uploadAvatarImage(
            bytes,
            "group_icon.png",
            "group"
        )
    }
}
