/*
 * Shows the detail page for one family member: what the member shares, and the actions the current
 * user may take on them. FamilyMemberDetailScreen gets a FamilyMemberViewModel keyed by family and
 * user id, collects its state, and turns its side effects into the navigation callbacks.
 * FamilyMemberDetailContent draws the loaded state. Confirmable actions do not run at once: they
 * are stored as a FamilyConfirmRequest, and the action goes to FamilyConfirmDialog. While data is
 * not loaded yet, FamilyMemberDetailSkeleton is shown as a placeholder.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_archive_title
import com.sollavik.ancode.resources.family_device_view
import com.sollavik.ancode.resources.family_location_title
import com.sollavik.ancode.resources.family_not_shared
import com.sollavik.ancode.resources.family_read_archive
import com.sollavik.ancode.resources.family_remove
import com.sollavik.ancode.resources.family_remove_confirm
import com.sollavik.ancode.resources.family_request
import com.sollavik.ancode.resources.family_shared
import com.sollavik.ancode.resources.family_subscription_confirm
import com.sollavik.ancode.resources.family_subscription_confirm_auto
import com.sollavik.ancode.resources.family_uncertain
import com.sollavik.ancode.resources.family_view_health_reports
import com.sollavik.ancode.resources.family_view_location
import com.sollavik.ancode.vm.family.FamilyMemberState
import com.sollavik.ancode.vm.family.FamilyMemberViewModel
import com.sollavik.ancode.vm.family.FamilySideEffect
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Draws nothing until state.member is set. It then shows a sharing-status card and a card of
 * actions whose rows depend on sharing flags, subscription state, creator rights and whether the
 * member is the current user.
 */
@Composable
fun FamilyMemberDetailContent(
    state: FamilyMemberState,
    enabled: Boolean,
    currentUserId: Long?,
    onConfirmRequest: (String, String, Boolean, () -> Unit) -> Unit,
    onViewDevices: () -> Unit,
    onViewArchive: () -> Unit,
    onViewLocation: () -> Unit,
    onViewReports: () -> Unit,
    onRequestSubscription: () -> Unit,
    onRemoveMember: () -> Unit,
) {
    val member = state.member ?: return
    ElevatedCard {
        FamilyInfoRow(
            stringResource(Res.string.family_archive_title),
            stringResource(if (member.archiveShared) Res.string.family_shared else Res.string.family_not_shared),
        )
        FamilyInfoRow(
            stringResource(Res.string.family_location_title),
            stringResource(if (member.locationShared) Res.string.family_shared else Res.string.family_not_shared),
        )
    }
    ElevatedCard {
        // A member cannot open their own location from here, even when it is shared. A null
        // currentUserId never equals a Long, so with an unknown user this row shows whenever
        // location is shared.
        if (member.locationShared && member.userId != currentUserId) {
            FamilyListRow(stringResource(Res.string.family_view_location), onClick = onViewLocation, enabled = enabled)
        }
        FamilyListRow(stringResource(Res.string.family_device_view), onClick = onViewDevices, enabled = enabled)
        if (member.archiveShared) {
            FamilyListRow(stringResource(Res.string.family_read_archive), onClick = onViewArchive, enabled = enabled)
        }
        // The reports row depends on the approval flag in the state, not on the member's sharing
        // flags.
        if (state.reportSubscriptionApproved) {
            FamilyListRow(stringResource(Res.string.family_view_health_reports), onClick = onViewReports, enabled = enabled)
        }

        // Subscription and removal only apply to members other than the current user
        if (member.userId != currentUserId) {
            // The request row appears only while there is no active subscription. The message is
            // the auto variant only when subjectElderMode is exactly true, so null counts as
            // false.
            if (!state.activeSubscription) {
                val title = stringResource(Res.string.family_request)
                val message = stringResource(
                    if (state.subjectElderMode == true) {
                        Res.string.family_subscription_confirm_auto
                    } else {
                        Res.string.family_subscription_confirm
                    },
                )
                FamilyListRow(
                    title,
                    onClick = { onConfirmRequest(title, message, false) { onRequestSubscription() } },
                    enabled = enabled,
                )
            }
            if (state.isCreator) {
                val title = stringResource(Res.string.family_remove)
                val message = stringResource(Res.string.family_remove_confirm)
                FamilyListRow(
                    title,
                    danger = true,
                    onClick = { onConfirmRequest(title, message, true) { onRemoveMember() } },
                    enabled = enabled && currentUserId != null,
                )
            }
        }
    }

    // This note is drawn below the cards, independent of the action rows.
    if (state.uncertain) {
        Text(
            stringResource(Res.string.family_uncertain),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun FamilyMemberDetailScreen(
    familyId: Long,
    userId: Long,
    nickname: String,
    currentUserId: Long?,
    onBack: () -> Unit,
    onNavigate: (Route) -> Unit,
    onBackToFamilyHome: () -> Unit,
) {
    // parametersOf hands familyId and userId to the view model's construction, so each member gets
    // a model built for that pair.
    val vm = koinViewModel<FamilyMemberViewModel> { parametersOf(familyId, userId) }
    val state by vm.collectAsState()
    var confirmRequest by remember { mutableStateOf<FamilyConfirmRequest?>(null) }

    FamilyResumeRouteLoad(vm::load, vm::invalidate)

    // Each of the three side effects maps to one callback. Back and BackToFamilyHome are separate,
    // so the view model can leave either to the previous page or to the family home.
    vm.collectSideEffect { effect ->
        when (effect) {
            is FamilySideEffect.Navigate -> onNavigate(effect.route)
            FamilySideEffect.Back -> onBack()
            FamilySideEffect.BackToFamilyHome -> onBackToFamilyHome()
        }
    }

    // Prefer the loaded nickname, fall back to the one passed in
    val memberNickname = state.member?.nickname ?: nickname

    FamilyScaffold(memberTitle(state, userId, currentUserId, memberNickname), onBack) {
        FamilyRouteBody(
            state.loaded,
            state.error,
            state.loading,
            state.errorMessage,
            { vm.load() },
            onBack,
            { FamilyMemberDetailSkeleton() },
        ) {
            FamilyMemberDetailContent(
                state = state,
                enabled = !state.loading && !state.error,
                currentUserId = currentUserId,
                onConfirmRequest = { header, body, danger, action -> confirmRequest = FamilyConfirmRequest(header, body, danger, action) },
                onViewDevices = { onNavigate(Route.FamilyMemberDevicesKey(familyId, userId, memberNickname)) },
                onViewArchive = { onNavigate(Route.FamilyArchiveKey(familyId, userId)) },
                onViewLocation = { onNavigate(Route.FamilyMemberLocationKey(familyId, userId, memberNickname)) },
                onViewReports = { onNavigate(Route.FamilyMemberReportsKey(familyId, userId, memberNickname)) },
                onRequestSubscription = vm::requestSubscription,
                onRemoveMember = vm::removeMember,
            )
        }
    }

    // The dialog stays up while a request is stored, and its dismiss callback clears it. Passing
    // !state.loading keeps the dialog's controls tied to the same loading flag as the rows.
    confirmRequest?.let { request ->
        FamilyConfirmDialog(request, !state.loading, { confirmRequest = null })
    }
}

/**
 * Uses the loaded member's userId when present, otherwise the route's userId. The label therefore
 * matches the member as loaded, for example when deciding whether it is the current user.
 */
@Composable
private fun memberTitle(state: FamilyMemberState, userId: Long, currentUserId: Long?, nickname: String): String {
    val member = state.member
    return familyMemberLabel(member?.userId ?: userId, currentUserId, nickname)
}

/**
 * Matches the content layout roughly: a short status card, a four-line action card, and a button
 * placeholder.
 */
@Composable
fun FamilyMemberDetailSkeleton() {
    FamilyShimmerScope {
        FamilyCardSkeleton()
        FamilyCardSkeleton(lines = 4)
        FamilyButtonSkeleton()
    }
}
