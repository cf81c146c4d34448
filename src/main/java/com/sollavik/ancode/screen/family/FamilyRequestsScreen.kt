/*
 * Shows the family subscription requests page: a load driven by the lifecycle through
 * FamilyRequestsViewModel, then a pending list and a collapsible handled list of subscription
 * cards with action buttons on each card. State flows down from the collected view-model state
 * into FamilyRequestsContent and then into each FamilyRequestCard. Taps flow back up through
 * onConfirm, which stores a FamilyConfirmRequest in the screen's confirm state. The stored action,
 * which calls viewModel.decide, runs only from the confirm dialog. Small helpers map action and
 * status strings to colours and icons, and find a subscriber's member record within a group.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Undo
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material.icons.outlined.LinkOff
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.orbitmvi.orbit.compose.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.FamilySubscriptionVO
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_error
import com.sollavik.ancode.resources.family_no_subscriptions
import com.sollavik.ancode.resources.family_pending_incomplete
import com.sollavik.ancode.resources.family_processed_count
import com.sollavik.ancode.resources.family_requests_handled_section
import com.sollavik.ancode.resources.family_requests_pending_section
import com.sollavik.ancode.resources.family_requests_title
import com.sollavik.ancode.resources.family_subscriber
import com.sollavik.ancode.vm.family.FamilyRequestsState
import com.sollavik.ancode.vm.family.FamilyRequestsViewModel
import com.sollavik.ancode.vm.family.familySubscriptionActions
import kotlinx.coroutines.awaitCancellation
import org.jetbrains.compose.resources.stringResource

/**
 * A null currentUserId turns off pull-to-refresh, makes canAct false for every card and gives each
 * card an empty action list, so the page is read-only until a session user is known.
 */
@Composable
fun FamilyRequestsScreen(
    currentUserId: Long?,
    onBack: () -> Unit,
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recomposing
    // does not create a new view model or drop its state.
    val viewModel = viewModel<FamilyRequestsViewModel>()
    // Orbit's collectAsState exposes the container's state as Compose State, so each emitted state
    // recomposes every reader of state below.
    val state by viewModel.collectAsState()
    // Only the avatar is read from the session user, and it is passed down so the session user's
    // own card can show it.
    val sessionAvatar = rememberFamilyUser().avatar
    // Holds at most one pending confirmation. A second request replaces the first, and null means
    // no dialog is composed.
    var confirm by remember { mutableStateOf<FamilyConfirmRequest?>(null) }
    // This only records the request and never runs the action. The action runs later from the
    // confirm dialog, so every decision passes through a confirmation first.
    val onConfirm: (String, String, Boolean, () -> Unit) -> Unit = { title, message, destructive, action ->
        confirm = FamilyConfirmRequest(title, message, destructive, action)
    }
    // Using the lifecycle as a LaunchedEffect key restarts the reload loop against a new owner if
    // LocalLifecycleOwner changes.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(viewModel, lifecycle) {
        // Reload every time the screen is started, then stay suspended until it stops
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // load returns a Job, and joining it lets the block wait for that load to finish.
            // Leaving the started state cancels only this wait, not the Job it is waiting on.
            viewModel.load().join()
            awaitCancellation()
        }
    }
    FamilySensitiveDataEffect { viewModel.invalidate() }
    FamilyScaffold(stringResource(Res.string.family_requests_title), onBack) {
        // Pull-to-refresh is offered only with a known session user and no load running. It passes
        // true to load, unlike the lifecycle reload and the retry button.
        AppPullToRefresh(
            state.refreshing,
            { viewModel.load(true) },
            Modifier.fillMaxSize(),
            currentUserId != null && !state.loading,
        ) {
            // widthIn comes before fillMaxWidth so the column fills the width only up to 680dp.
            // Padding comes after verticalScroll, so it insets the scrolled content rather than
            // the viewport.
            Column(
                modifier = Modifier.widthIn(max = 680.dp).fillMaxWidth().verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The branch depends only on the loaded and error flags. Loading and refreshing
                // are handled inside the Content branch.
                when (familyPagePhase(state.loaded, state.error)) {
                    FamilyPagePhase.Skeleton -> FamilyRequestsSkeleton()
                    // Retry calls load() with no argument, the same call the lifecycle reload
                    // makes.
                    FamilyPagePhase.Error -> FamilyRouteLoadError(
                        state.errorMessage,
                        { viewModel.load() },
                        onBack,
                    )
                    FamilyPagePhase.Content -> {
                        // The linear indicator is shown only for loads that are not pull
                        // refreshes, because a refresh already shows the pull-to-refresh
                        // indicator.
                        if (state.loading && !state.refreshing) FamilyOperationProgress()
                        // canAct is false while any load runs, whenever an error is set, including
                        // the inline error over loaded data, and when there is no session user.
                        FamilyRequestsContent(
                            state = state,
                            canAct = !state.loading && !state.error && currentUserId != null,
                            sessionUserId = currentUserId,
                            sessionAvatar = sessionAvatar,
                            onConfirm = onConfirm,
                            onDecide = { subscription, action -> viewModel.decide(subscription, action) },
                        )
                    }
                }
            }
        }
    }
    // The dialog's own canAct checks only loading, not error or the session user. The third
    // argument sets confirm back to null, which removes the dialog from composition.
    confirm?.let { request ->
        val canAct = !state.loading
        FamilyConfirmDialog(
            request,
            canAct,
            { confirm = null },
        )
    }
}

/**
 * Emits its children straight into the caller's Column with no container of its own, so spacing
 * between the texts, headers and cards comes from that Column's 12dp spacedBy.
 */
@Composable
fun FamilyRequestsContent(
    state: FamilyRequestsState,
    canAct: Boolean,
    sessionUserId: Long?,
    sessionAvatar: String?,
    onConfirm: (String, String, Boolean, () -> Unit) -> Unit,
    onDecide: (FamilySubscriptionVO, String) -> Unit,
) {
    // The handled section starts collapsed. Plain remember resets it whenever this composable
    // leaves and re-enters the composition.
    var handledExpanded by remember { mutableStateOf(false) }
    // On an error after data has loaded, the message appears inline above the lists, which keep
    // rendering. A null message falls back to the generic error string.
    if (state.error && state.loaded) {
        Text(
            text = state.errorMessage ?: stringResource(Res.string.family_error),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall
        )
    }
    // This note sits above the pending header, and the pending list still renders below it.
    if (state.pendingIncomplete) {
        Text(
            text = stringResource(Res.string.family_pending_incomplete),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
    // The chip shows the pending list size, which may be 0.
    FamilyRequestsPendingHeader(
        title = stringResource(Res.string.family_requests_pending_section),
        count = state.pending.size
    )
    if (state.pending.isEmpty()) {
        // A Card with a single text, shown in place of the pending cards when the list is empty.
        FamilyRequestsEmptyCard()
    } else {
        // Each card looks up its group with a linear scan. An unknown groupId gives a null name,
        // and the card then omits the group tag.
        state.pending.forEach { item ->
            val group = state.groups.firstOrNull { it.id == item.groupId }
            // A null member, when the group has no list or the subscriber is absent, leaves the
            // card without a nickname or member avatar.
            val member = familyRequestMember(state.membersByGroup, item.groupId, item.subscriberId)
            FamilyRequestCard(item, group?.name, member, sessionUserId, sessionAvatar, canAct, onConfirm, onDecide)
        }
    }

    // The trailing lambda is the header's onClick, which flips handledExpanded.
    FamilyHandledHeader(
        title = stringResource(Res.string.family_requests_handled_section),
        count = state.handled.size,
        expanded = handledExpanded
    ) { handledExpanded = !handledExpanded }
    // The handled cards are built only while the section is expanded. The header count is always
    // shown.
    if (handledExpanded) {
        if (state.handled.isEmpty()) {
            Text(
                text = stringResource(Res.string.family_no_subscriptions),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            // Handled cards share the pending cards' canAct and confirm path. Which buttons appear
            // is decided per item by familySubscriptionActions.
            state.handled.forEach { item ->
                val group = state.groups.firstOrNull { it.id == item.groupId }
                val member = familyRequestMember(state.membersByGroup, item.groupId, item.subscriberId)
                FamilyRequestCard(item, group?.name, member, sessionUserId, sessionAvatar, canAct, onConfirm, onDecide)
            }
        }
    }
}

/**
 * Unlike the handled header, this one is not clickable and shows its count through
 * FamilyCountChip.
 */
@Composable
private fun FamilyRequestsPendingHeader(title: String, count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 8.dp, end = 4.dp, bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.width(6.dp))
        FamilyCountChip(count)
    }
}

@Composable
private fun FamilyRequestsEmptyCard() {
    Card {
        Text(text = stringResource(Res.string.family_no_subscriptions))
    }
}

@Composable
private fun FamilyRequestsSkeleton() {
    FamilyShimmerScope { }
}

/**
 * Lays out a status line with an optional group tag on top, then an avatar, the subscriber label
 * and the action buttons.
 */
@Composable private fun FamilyRequestCard(
    item: FamilySubscriptionVO,
    groupName: String?,
    member: FamilyMemberVO?,
    sessionUserId: Long?,
    sessionAvatar: String?,
    canAct: Boolean,
    onConfirm: (String, String, Boolean, () -> Unit) -> Unit,
    onDecide: (FamilySubscriptionVO, String) -> Unit,
) {
    // With no session user the list is empty, so FamilyRequestActions draws nothing for the card.
    val actions = sessionUserId?.let { familySubscriptionActions(item, it) }.orEmpty()
    Card {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FamilyRequestStatusLine(item.status)
                // The weighted spacer pushes the group tag to the far end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // A null or blank group name draws no tag.
                if (!groupName.isNullOrBlank()) {
                    FamilyRequestGroupTag(groupName)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A blank nickname counts as no nickname, for both the avatar and the label.
                val nickname = member?.nickname?.takeIf { it.isNotBlank() }
                // The session user's own avatar takes precedence over the group member record
                val avatarRes = if (sessionUserId == null || item.subscriberId != sessionUserId) member?.avatar
                else sessionAvatar?.takeIf { it.isNotBlank() } ?: member?.avatar
                // For example, if subscriber 7 is the session user and sessionAvatar is blank,
                // avatarRes falls back to member?.avatar, and it is null when there is no member
                // either. For any other subscriber, the session avatar is never used.
                FamilyAvatar(
                    userId = item.subscriberId,
                    nickname = nickname,
                    avatar = avatarRes,
                    size = 40.dp
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    Text(
                        text = stringResource(Res.string.family_subscriber),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // The label is built from the subscriber id, the session id and the non-blank
                    // nickname. One line with an ellipsis keeps long labels from pushing the
                    // action buttons out.
                    Text(
                        text = familyMemberLabel(item.subscriberId, sessionUserId, nickname),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                // The trailing lambda binds this card's item, so FamilyRequestActions passes back
                // only the action string.
                FamilyRequestActions(
                    actions = actions,
                    canAct = canAct,
                    onConfirm = onConfirm,
                ) { onDecide(item, it) }
            }
        }
    }
}

/**
 * The same colour is used for the dot and the status text, so the two always match.
 */
@Composable
private fun FamilyRequestStatusLine(status: String) {
    val color = familyRequestStatusColor(status)
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(8.dp).background(color, CircleShape),
        )
        Text(text = familyStatusText(status), color = color, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
private fun FamilyRequestGroupTag(groupName: String) {
    // clip runs before background so the tint follows the 8dp rounded corners. Padding comes last,
    // so the text is inset within the tinted area.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.1f))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text(
            text = groupName,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
private fun FamilyRequestActions(
    actions: List<String>,
    canAct: Boolean,
    onConfirm: (String, String, Boolean, () -> Unit) -> Unit,
    onDecide: (String) -> Unit,
) {
    // The early return keeps an empty Row out of the layout when there is nothing to offer.
    if (actions.isEmpty()) return
    // Buttons are laid out in the order of the actions list, 2dp apart.
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        actions.forEach { action ->
            val tint = when {
                // Disabled actions are drawn at 40% alpha so they read as inactive, while
                // clickable(enabled = canAct) blocks the tap itself.
                !canAct -> MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f)
                else -> familyRequestActionColor(action)
            }
            // The confirm copy is resolved for each action on every composition and captured by
            // the click lambda, so a tap sends the title, message and destructive flag for that
            // action.
            val copy = familySubscriptionConfirmCopy(action)
            // A tap only forwards a deferred lambda that calls onDecide(action). No decision is
            // made until that lambda is run.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .clickable(enabled = canAct) { onConfirm(copy.title, copy.message, copy.destructive) { onDecide(action) } },
                contentAlignment = Alignment.Center
            ) {
                // The buttons are icon-only, so familyActionLabel supplies the accessibility
                // description for each one.
                Icon(
                    imageVector = familyRequestActionIcon(action),
                    contentDescription = familyActionLabel(action),
                    modifier = Modifier.size(22.dp),
                    tint = tint
                )
            }
        }
    }
}

/**
 * Only APPROVE and REJECT get their own colour. Every other action, including REVOKE, uses the
 * error colour.
 */
@Composable
private fun familyRequestActionColor(action: String) = when (action) {
    "APPROVE" -> MaterialTheme.colorScheme.primary
    "REJECT" -> MaterialTheme.colorScheme.outline
    else -> MaterialTheme.colorScheme.error
}

/**
 * Any action other than the three named ones gets the LinkOff icon.
 */
private fun familyRequestActionIcon(action: String): ImageVector = when (action) {
    "APPROVE" -> Icons.Outlined.Check
    "REJECT" -> Icons.Outlined.Close
    "REVOKE" -> Icons.AutoMirrored.Outlined.Undo
    else -> Icons.Outlined.LinkOff
}

/**
 * This returns null when the group has no member list or the user is not in it. If the user
 * appears more than once, the first match wins.
 */
fun familyRequestMember(
    membersByGroup: Map<Long, List<FamilyMemberVO>>,
    groupId: Long,
    userId: Long,
): FamilyMemberVO? = membersByGroup[groupId]?.find { it.userId == userId }

/**
 * Any status other than the three named ones uses the neutral onSurfaceVariant colour.
 */
@Composable
private fun familyRequestStatusColor(status: String) = when (status) {
    "APPROVED" -> Color(0xFF159957)
    "REJECTED" -> MaterialTheme.colorScheme.error
    "PENDING" -> Color(0xFFF0983A)
    else -> MaterialTheme.colorScheme.onSurfaceVariant
}

/**
 * The whole header row is the toggle target. clip comes before clickable so the ripple stays
 * inside the 10dp rounded corners.
 */
@Composable
private fun FamilyHandledHeader(
    title: String,
    count: Int,
    expanded: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick)
            .padding(start = 4.dp, top = 12.dp, end = 4.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurface
        )
        // The weighted spacer pushes the count text and the arrow to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The count is converted to a string before it is passed as the format argument of
        // family_processed_count.
        Text(
            text = stringResource(Res.string.family_processed_count, count.toString()),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Spacer(modifier = Modifier.width(2.dp))
        // rotationZ flips the arrow 180° while expanded. graphicsLayer changes only how it is
        // drawn, so the row layout is the same in both states.
        Icon(
            imageVector = Icons.Outlined.ExpandMore,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
                .graphicsLayer { rotationZ = if (expanded) 180f else 0f },
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
