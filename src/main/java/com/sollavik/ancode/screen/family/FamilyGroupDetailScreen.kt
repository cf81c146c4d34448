/*
 * Renders a family group's detail page and its activity log, plus the small pure helpers that
 * decide ordering, counts and row labels. FamilyGroupScreen gets a FamilyGroupViewModel built with
 * the groupId and reloads it each time the screen reaches STARTED. It reads online presence from
 * UserOnlineCache, turns view-model side effects into the navigation callbacks, and picks a
 * skeleton, error or content phase. It also keeps one pending confirmation request that
 * FamilyGroupDetailContent fills through its onAction callback; the leave/dissolve button only
 * runs viewModel.leaveGroup once that dialog confirms. FamilyActivityScreen follows the same load
 * pattern for the activity list.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.History
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.sollavik.ancode.api_contract.FamilyJoinMode
import com.sollavik.ancode.api_contract.FamilyMemberVO
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.background.UserOnlineCache
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_activity_title
import com.sollavik.ancode.resources.family_device_settings
import com.sollavik.ancode.resources.family_dissolve
import com.sollavik.ancode.resources.family_dissolve_confirm
import com.sollavik.ancode.resources.family_dissolve_confirm_note
import com.sollavik.ancode.resources.family_group_detail_title
import com.sollavik.ancode.resources.family_group_manage_desc
import com.sollavik.ancode.resources.family_group_member_count
import com.sollavik.ancode.resources.family_group_member_limit
import com.sollavik.ancode.resources.family_invite_new_member
import com.sollavik.ancode.resources.family_join_mode_elder
import com.sollavik.ancode.resources.family_leave
import com.sollavik.ancode.resources.family_leave_confirm
import com.sollavik.ancode.resources.family_leave_confirm_note
import com.sollavik.ancode.resources.family_locations_entry
import com.sollavik.ancode.resources.family_locations_entry_summary
import com.sollavik.ancode.resources.family_locations_entry_value
import com.sollavik.ancode.resources.family_manager_label
import com.sollavik.ancode.resources.family_me
import com.sollavik.ancode.resources.family_member
import com.sollavik.ancode.resources.family_member_offline
import com.sollavik.ancode.resources.family_member_online
import com.sollavik.ancode.resources.family_member_summary
import com.sollavik.ancode.resources.family_members_section
import com.sollavik.ancode.resources.family_owner_summary
import com.sollavik.ancode.resources.family_owner_tag
import com.sollavik.ancode.resources.family_role_creator
import com.sollavik.ancode.resources.family_self_title
import com.sollavik.ancode.resources.family_share_count_value
import com.sollavik.ancode.resources.family_share_permission_section
import com.sollavik.ancode.resources.family_title
import com.sollavik.ancode.resources.family_uncertain
import com.sollavik.ancode.vm.family.FamilyActivityViewModel
import com.sollavik.ancode.vm.family.FamilyGroupState
import com.sollavik.ancode.vm.family.FamilyGroupViewModel
import com.sollavik.ancode.vm.family.FamilySideEffect
import com.sollavik.ancode.vm.family.familyMemberOnline
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Dot colours for the presence badge drawn in FamilyMemberRow: green when the member counts as
 * online, grey otherwise.
 */
private val FamilyMemberOnlineGreen = Color(0xFF159957)
private val FamilyMemberOfflineGray = Color(0xFF8E8E93)

/**
 * Screen host: owns the view model, the presence streams and the confirm-dialog state, and passes
 * plain values and callbacks down to FamilyGroupDetailContent.
 */
@Composable
fun FamilyGroupScreen(
    groupId: Long, userId: Long?, currentUserAvatar: String?, onBack: () -> Unit,
    onNavigate: (Route) -> Unit,
    onBackToFamilyHome: () -> Unit
) {
    // The groupId is passed as a construction parameter, so the view model this screen gets is set
    // up for that one group.
    val viewModel = koinViewModel<FamilyGroupViewModel> { parametersOf(groupId) }
    val state by viewModel.collectAsState()
    // Both presence values feed familyMemberOnline together with each member's own online flag;
    // hasSnapshot tells that helper whether the cached id set has been filled yet.
    val onlineIds by UserOnlineCache.onlineUserIds.collectAsState()
    val hasSnapshot by UserOnlineCache.hasSnapshot.collectAsState()
    // At most one confirmation is pending at a time; null means no dialog, and a new request
    // replaces any earlier one that was not dismissed.
    var confirm by remember { mutableStateOf<FamilyConfirmRequest?>(null) }
    // Remembered so the same lambda instance is handed down on every recomposition; it only
    // records the request and never runs onConfirm itself.
    val requestConfirm: (String, String, Boolean, () -> Unit) -> Unit = remember {
        { title, message, danger, onConfirm ->
            confirm = FamilyConfirmRequest(title, message, danger, onConfirm)
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // repeatOnLifecycle runs load each time the lifecycle enters STARTED and cancels the block
    // when it drops below, so coming back from a pushed route such as member detail reloads the
    // group; the keys restart the effect if the view model or lifecycle changes.
    LaunchedEffect(viewModel, lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.load()
        }
    }
    // viewModel.invalidate is handed to FamilySensitiveDataEffect, which decides when to call it.
    FamilySensitiveDataEffect { viewModel.invalidate() }
    // Each of the three side-effect kinds maps to exactly one callback, so all navigation away
    // from this screen goes through the caller.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is FamilySideEffect.Navigate -> onNavigate(effect.route)
            FamilySideEffect.Back -> onBack()
            FamilySideEffect.BackToFamilyHome -> onBackToFamilyHome()
        }
    }
    val group = state.group
    // Rows and buttons stay disabled while any load runs, after an error, or when no user id is
    // known.
    val canManage = !state.loading && !state.error && userId != null
    // The group is gone (dissolved or left), so return to the family home.
    LaunchedEffect(state.loaded, state.group) {
        if (state.loaded && state.group == null) {
            onBackToFamilyHome()
        }
    }
    // Until a group is loaded the title falls back to the generic family title; the history action
    // opens the activity route for this groupId.
    FamilyScaffold(
        group?.name ?: stringResource(Res.string.family_title),
        onBack,
        actions = {
            IconButton(onClick = { onNavigate(Route.FamilyActivityKey(groupId)) }) {
                Icon(imageVector = Icons.Default.History, contentDescription = null)
            }
        }
    ) {
        // Pull-to-refresh is turned off without a user id or while a load is already running, so
        // refresh and load do not overlap from this gesture.
        AppPullToRefresh(
            refreshing = state.refreshing,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.fillMaxSize(),
            enabled = userId != null && !state.loading
        ) {
            // widthIn caps the column at 680dp before fillMaxWidth, so on wide screens content
            // stops growing at that width.
            Column(
                modifier = Modifier
                    .widthIn(max = 680.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The phase depends only on the loaded and error flags; content stays visible
                // during later reloads instead of dropping back to the skeleton.
                when (familyPagePhase(state.loaded, state.error)) {
                    FamilyPagePhase.Skeleton -> FamilyGroupDetailSkeleton()
                    FamilyPagePhase.Error -> FamilyRouteLoadError(state.errorMessage, onRetry = { viewModel.load() }, onBack)
                    FamilyPagePhase.Content -> {
                        // A pull refresh already shows its own indicator, so the inline progress
                        // bar appears only for other loads, such as a retry or a member action.
                        if (state.loading && !state.refreshing) {
                            FamilyOperationProgress()
                        }
                        FamilyGroupDetailContent(
                            state = state,
                            enabled = canManage,
                            userId = userId,
                            currentUserAvatar = currentUserAvatar,
                            onlineUserIds = onlineIds,
                            hasOnlineSnapshot = hasSnapshot,
                            onAction = requestConfirm,
                            onShareSettings = { onNavigate(Route.FamilyShareSettingsKey(groupId)) },
                            onLocations = { onNavigate(Route.FamilyLocationsKey(groupId)) },
                            onMore = { memberId, memberName ->
                                onNavigate(Route.FamilyMemberDetailKey(groupId, memberId, memberName))
                            },
                            onEdit = { onNavigate(Route.FamilyGroupEditKey(groupId)) },
                            onInvite = { onNavigate(Route.FamilyInviteKey(groupId)) },
                            onLeave = { viewModel.leaveGroup() }
                        )
                    }
                }
            }
        }
    }
    // Drawn outside the scaffold so the dialog overlays the whole screen; its buttons are disabled
    // while a load runs, and dismissing clears the request.
    confirm?.let { request ->
        FamilyConfirmDialog(request = request, enabled = !state.loading, onDismiss = { confirm = null })
    }
}

/**
 * Draws nothing when the state has no group. Otherwise it lays out, top to bottom: the identity
 * card, the share entries, the ordered member list, and the leave or dissolve button with its
 * note.
 */
@Composable
fun FamilyGroupDetailContent(
    state: FamilyGroupState, enabled: Boolean, userId: Long?,
    currentUserAvatar: String?, onlineUserIds: Set<Long>, hasOnlineSnapshot: Boolean,
    onAction: (String, String, Boolean, () -> Unit) -> Unit,
    onShareSettings: () -> Unit, onLocations: () -> Unit,
    onMore: (Long, String?) -> Unit, onEdit: () -> Unit,
    onInvite: () -> Unit, onLeave: () -> Unit
) {
    val group = state.group ?: return
    // Both flags are true exactly when a known userId equals creatorId. isCreator makes the
    // identity card tappable, while isSelf drives the creator pill, the invite link and the
    // dissolve wording.
    val isCreator = familyGroupIdentityEditable(group.creatorId, userId)
    val isSelf = userId != null && group.creatorId == userId
    FamilyGroupIdentityRow(
        name = group.name,
        icon = group.icon,
        iconUrl = group.iconUrl,
        size = state.members.size,
        isCreator = isSelf,
        editable = isCreator,
        onClick = onEdit
    )

    FamilySectionTitle(title = stringResource(Res.string.family_share_permission_section))
    // Counts members with locationShared set; for example, two sharing out of five members gives
    // the value text arguments "2" and "5".
    val locationCount = familyLocationSharingCount(state.members)
    ElevatedCard {
        val share = state.share
        // While share is still null, the subtitle is null and the summary gets null for both mode
        // and authorized-device count; otherwise the count covers only devices whose authorized
        // flag is true.
        FamilyListRow(
            title = stringResource(Res.string.family_device_settings),
            subtitle = share?.mode?.let { deviceModeLabel(it) },
            value = familyShareSummaryText(share?.mode, share?.devices?.count { it.authorized }),
            onClick = onShareSettings,
            enabled = enabled
        )
        HorizontalDivider(thickness = 0.5.dp)
        FamilyListRow(
            title = stringResource(Res.string.family_locations_entry),
            subtitle = stringResource(Res.string.family_locations_entry_summary),
            value = stringResource(Res.string.family_locations_entry_value, locationCount.toString(), state.members.size.toString()),
            onClick = onLocations,
            enabled = enabled
        )
    }

    // Extra note shown under the share card whenever the state marks its data as uncertain.
    if (state.uncertain) {
        Text(
            stringResource(Res.string.family_uncertain),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
    // The header count is the current member list size; the limit in the subtitle is the literal
    // "10", and nothing here enforces it.
    FamilySectionTitle(
        title = stringResource(Res.string.family_members_section, state.members.size.toString()),
        subtitle = stringResource(Res.string.family_group_member_limit, "10")
    )
    // Creator first, so the owner row always leads the list.
    val ordered = familyMemberOrder(state.members, group.creatorId)
    ElevatedCard {
        Column {
            ordered.forEachIndexed { index, member ->
                val isOwner = member.userId == group.creatorId
                // isSelfMember is false whenever no user id is known. For shareCount below: three
                // shared devices with archiveShared true and locationShared false gives 3 + 1 + 0
                // = 4. A member missing from memberShares gets null, so the SHARE_COUNT case shows
                // no pill.
                val isSelfMember = userId != null && member.userId == userId
                // Shared devices plus the archive and location shares.
                val shareCount = state.memberShares[member.userId]?.let { devices ->
                    devices.size + (if (member.archiveShared) 1 else 0) + (if (member.locationShared) 1 else 0)
                }
                // The signed-in user always sees the self title. Others show their nickname, or,
                // when it is null or blank, the generic member label followed by a space and their
                // user id.
                val memberName = if (isSelfMember) {
                    stringResource(Res.string.family_self_title)
                } else {
                    member.nickname?.takeIf { it.isNotBlank() }
                        ?: "${stringResource(Res.string.family_member)} ${member.userId}"
                }
                // The owner gets the fixed owner summary; other members get a join-date line only
                // when joinedAt is present, else null, leaving the status line with presence
                // alone.
                val summary = if (isOwner) {
                    stringResource(Res.string.family_owner_summary)
                } else {
                    member.joinedAt?.date?.toString()?.let { stringResource(Res.string.family_member_summary, it) }
                }
                // Owner beats join mode: an owner always shows the manager label, an elder member
                // the elder label, and everyone else the share count when one is known.
                val rowValue = when (familyMemberRowValueKind(isOwner, member.joinMode)) {
                    FamilyMemberRowValueKind.OWNER -> stringResource(Res.string.family_manager_label)
                    FamilyMemberRowValueKind.ELDER -> stringResource(Res.string.family_join_mode_elder)
                    FamilyMemberRowValueKind.SHARE_COUNT ->
                        shareCount?.let { stringResource(Res.string.family_share_count_value, it.toString()) }
                }
                // Unlike memberName, this keeps a blank nickname as is; only a self member with a
                // null nickname falls back to the "me" label.
                val avatarName = member.nickname
                    ?: if (isSelfMember) stringResource(Res.string.family_me) else null
                // For the signed-in user a non-blank avatar passed from outside takes priority
                // over the member record's avatar.
                val avatar = if (isSelfMember) {
                    currentUserAvatar?.takeIf { it.isNotBlank() } ?: member.avatar
                } else {
                    member.avatar
                }
                // The click passes the raw nickname, which may be null, rather than the displayed
                // label. The user's own row has no chevron and cannot be clicked.
                FamilyMemberRow(
                    name = memberName,
                    tag = if (isOwner) stringResource(Res.string.family_owner_tag) else null,
                    summary = summary,
                    status = rowValue,
                    showChevron = !isSelfMember,
                    online = familyMemberOnline(member.userId, member.online, onlineUserIds, hasOnlineSnapshot),
                    userId = member.userId,
                    nickname = avatarName,
                    avatar = avatar,
                    onClick = { onMore(member.userId, member.nickname) },
                    enabled = enabled && !isSelfMember
                )
                // Dividers go only between rows, never after the last one.
                if (index != ordered.lastIndex) {
                    HorizontalDivider(thickness = 0.5.dp)
                }
            }
        }
        // Only the creator gets the invite link, separated from the member list by a divider.
        if (isSelf) {
            HorizontalDivider(thickness = 0.5.dp)
            FamilyInviteLink(onClick = onInvite, enabled = enabled)
        }
    }
    // All three texts switch together on isSelf, so the creator sees dissolve wording and other
    // members see leave wording for the same onLeave action.
    val action = stringResource(if (isSelf) Res.string.family_dissolve else Res.string.family_leave)
    val confirmText = stringResource(if (isSelf) Res.string.family_dissolve_confirm else Res.string.family_leave_confirm)
    val confirmNote = stringResource(if (isSelf) Res.string.family_dissolve_confirm_note else Res.string.family_leave_confirm_note)
    // The button does not act directly. It asks the host for a confirmation marked as dangerous,
    // and onLeave runs only if that dialog confirms.
    Button(
        onClick = { onAction(action, confirmText, true) { onLeave() } },
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.error,
            disabledContainerColor = MaterialTheme.colorScheme.errorContainer
        )
    ) {
        Text(action)
    }
    // The note under the button is always visible, repeating the consequence before the user taps.
    Text(
        confirmNote,
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Placeholder with the page's rough shape: the section title, a card with two bars standing in for
 * the share rows, then three avatar-and-text rows for members.
 */
@Composable
fun FamilyGroupDetailSkeleton() {
    FamilyShimmerScope {
        FamilySectionTitle(stringResource(Res.string.family_group_detail_title))
        FamilyCard {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                FamilyShimmerBox(Modifier.fillMaxWidth().height(28.dp))
            }
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                FamilyShimmerBox(Modifier.fillMaxWidth().height(28.dp))
            }
        }
        repeat(3) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
            ) {
                FamilyShimmerCircle(42.dp)
                Column(Modifier.weight(1f)) {
                    FamilyShimmerBox(Modifier.fillMaxWidth())
                    FamilyShimmerBox(Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * Identity card: tapping it and the trailing chevron both exist only when editable; the creator
 * pill depends on isCreator, which the caller sets separately.
 */
@Composable
private fun FamilyGroupIdentityRow(
    name: String,
    icon: String?,
    iconUrl: String?,
    size: Int,
    isCreator: Boolean,
    editable: Boolean,
    onClick: () -> Unit
) {
    ElevatedCard {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (editable) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FamilyGroupAvatar(name = name, icon = icon, iconUrl = iconUrl, size = FamilyGroupAvatarLargeSize)
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        name,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium
                    )
                    if (isCreator) {
                        Spacer(Modifier.width(6.dp))
                        FamilyStatusPill(stringResource(Res.string.family_role_creator))
                    }
                }
                Spacer(Modifier.height(4.dp))
                // The subtitle joins the member count and the manage description with a middle
                // dot, for example "5 members · …" when size is 5.
                Text(
                    text = "${stringResource(Res.string.family_group_member_count, size.toString())} · ${stringResource(Res.string.family_group_manage_desc)}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            if (editable) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(width = 10.dp, height = 16.dp),
                    tint = MaterialTheme.colorScheme.outline
                )
            }
        }
    }
}

/**
 * One member line: the presence line is built first, then the row draws the avatar with a corner
 * badge, the name with an optional tag, an optional status pill and an optional chevron.
 */
@Composable
private fun FamilyMemberRow(
    name: String, tag: String?, summary: String?, status: String?,
    showChevron: Boolean, online: Boolean, userId: Long, nickname: String?,
    avatar: String?, onClick: () -> Unit, enabled: Boolean
) {
    // listOfNotNull drops a null summary, so the line is just the online or offline label, or that
    // label, " · ", and the summary.
    val statusLine = listOfNotNull(
        stringResource(if (online) Res.string.family_member_online else Res.string.family_member_offline),
        summary
    ).joinToString(" · ")
    // With enabled false the row ignores taps, but it is still drawn the same way.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            FamilyAvatar(userId, nickname = nickname, avatar = avatar)
            // Online indicator in the avatar's corner.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center
            ) {
                // The 12dp surface-coloured circle leaves a 2dp ring around this 8dp dot, setting
                // it apart from the avatar behind it.
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(if (online) FamilyMemberOnlineGreen else FamilyMemberOfflineGray)
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    name,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
                if (tag != null) {
                    Spacer(Modifier.width(6.dp))
                    FamilyStatusPill(tag)
                }
            }
            Spacer(Modifier.height(2.dp))
            Text(
                statusLine,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The pill is left out entirely when the caller passes no status, for example a member
        // whose share count is unknown.
        if (status != null) FamilyStatusPill(status, color = MaterialTheme.colorScheme.onSurfaceVariant)
        if (showChevron) {
            Spacer(Modifier.width(6.dp))
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(width = 10.dp, height = 16.dp),
                tint = MaterialTheme.colorScheme.outline
            )
        }
    }
}

/**
 * Centred "invite new member" action; it uses the primary colour and respects the same enabled
 * flag as the member rows.
 */
@Composable
private fun FamilyInviteLink(onClick: () -> Unit, enabled: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.width(6.dp))
        Text(
            stringResource(Res.string.family_invite_new_member),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Activity log screen: it uses the same STARTED-driven load and invalidate hook as the group
 * screen, but picks what to show inline instead of through familyPagePhase.
 */
@Composable
fun FamilyActivityScreen(groupId: Long, userId: Long?, onBack: () -> Unit) {
    val viewModel = koinViewModel<FamilyActivityViewModel> { parametersOf(groupId) }
    val state by viewModel.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(viewModel, lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.load()
        }
    }
    FamilySensitiveDataEffect { viewModel.invalidate() }
    FamilyScaffold(stringResource(Res.string.family_activity_title), onBack) {
        Column(
            modifier = Modifier
                .widthIn(max = 680.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Error wins first. Content shows once loaded, unless a reload is running with no
            // activities yet. The skeleton covers the first load and a reload of an empty list,
            // while a reload of a non-empty list keeps it visible.
            if (state.error) {
                FamilyRouteLoadError(state.errorMessage, onRetry = { viewModel.load() }, onBack)
            } else if (state.loaded && (!state.loading || state.activities.isNotEmpty())) {
                FamilyActivityDetailContent(state, userId)
            } else {
                FamilyActivityLoadingSkeleton()
            }
        }
    }
}

/**
 * False whenever no user id is known; otherwise true only when the user is the group's creator.
 */
fun familyGroupIdentityEditable(creatorId: Long, userId: Long?): Boolean =
    userId != null && creatorId == userId

fun familyLocationSharingCount(members: List<FamilyMemberVO>): Int =
    members.count { it.locationShared }

// The creator comes first; the rest keep their order.
fun familyMemberOrder(members: List<FamilyMemberVO>, creatorId: Long): List<FamilyMemberVO> =
    members.sortedBy { if (it.userId == creatorId) 0 else 1 }

/**
 * A null or unrecognised joinMode falls through to SHARE_COUNT; the comparison uses whatever
 * FamilyJoinMode.normalize returns, so casing or aliasing is left to that function.
 */
fun familyMemberRowValueKind(isOwner: Boolean, joinMode: String?): FamilyMemberRowValueKind = when {
    isOwner -> FamilyMemberRowValueKind.OWNER
    FamilyJoinMode.normalize(joinMode) == "ELDER" -> FamilyMemberRowValueKind.ELDER
    else -> FamilyMemberRowValueKind.SHARE_COUNT
}
