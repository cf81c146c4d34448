/*
 * Builds the family home screen from FamilyHomeViewModel state: a pull-to-refresh list that shows
 * a skeleton, an error with retry, an empty message, or the pending-approval entry followed by
 * cards of created and joined groups. Groups are split by comparing each group's creatorId with
 * the current user id. Each card shows at most COLLAPSED_GROUP_COUNT rows until its toggle expands
 * it. Member counts prefer the view model's cached group summaries over the list's own count. The
 * label helpers extend BoxScope, so callers wrap them in a Box.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_create
import com.sollavik.ancode.resources.family_join
import com.sollavik.ancode.resources.family_refresh
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import com.sollavik.ancode.api_contract.FamilyGroupVO
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.resources.family_created_groups
import com.sollavik.ancode.resources.family_empty_desc
import com.sollavik.ancode.resources.family_empty_title
import com.sollavik.ancode.resources.family_group_collapse
import com.sollavik.ancode.resources.family_group_expand
import com.sollavik.ancode.resources.family_group_member_count
import com.sollavik.ancode.resources.family_joined_groups
import com.sollavik.ancode.resources.family_owner_tag
import com.sollavik.ancode.resources.family_pending_count
import com.sollavik.ancode.resources.family_pending_incomplete
import com.sollavik.ancode.resources.family_pending_title
import com.sollavik.ancode.resources.family_title
import com.sollavik.ancode.vm.family.FamilyGroupSections
import com.sollavik.ancode.vm.family.FamilyHomeState
import com.sollavik.ancode.vm.family.FamilyHomeViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun BoxScope.createFamilyLabel() {
    Text(stringResource(Res.string.family_create))
}

@Composable
fun BoxScope.joinFamilyLabel() {
    Text(stringResource(Res.string.family_join))
}

@Composable
fun BoxScope.refreshFamilyLabel() {
    Text(stringResource(Res.string.family_refresh))
}

/**
 * 卡片包裹的骨架占位。
 */
@Composable
fun familyHeaderContent() {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The card gives the skeleton rows an elevated surface, matching the cards that replace
        // them once groups arrive.
        ElevatedCard {
            familySkeletonList()
        }
    }
}

/**
 * 加载中展示的骨架行列表（三行）。
 */
@Composable
fun ColumnScope.familySkeletonList() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        repeat(3) {
            FamilySkeletonRow()
        }
    }
}

@Composable
fun LazyItemScope.familyGroupsLoadingContent() {
    FamilyGroupsLoadingSkeleton()
}

/** 每个分区收起时最多显示的圈子数。 */
private const val COLLAPSED_GROUP_COUNT = 3

/**
 * 家庭首页：待审批入口、我创建的与我加入的圈子，底部创建与加入（扫码）按钮。
 */
@Composable
internal fun FamilyHomeScreen(
    currentUserId: Long?,
    onBack: () -> Unit,
    onNavigate: (Route) -> Unit,
) {
    // koinViewModel resolves the view model through Koin, and collectAsState turns its Orbit state
    // into Compose state, so every state change recomposes this screen.
    val viewModel = koinViewModel<FamilyHomeViewModel>()
    val state by viewModel.collectAsState()
    // Reloaded each time the page starts; member and summary data are dropped when it stops.
    FamilyResumeRouteLoad(onLoad = { refreshModel(viewModel) }, onInvalidate = { invalidateModel(viewModel) })
    // Both bottom buttons live in primaryAction, so they stay visible in every list state,
    // including loading, error and empty.
    FamilyScaffold(
        title = stringResource(Res.string.family_title),
        onBack = onBack,
        primaryAction = {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // weight(1f) on both buttons splits the row evenly; joining goes through the scan
                // route and creating goes through the create route.
                OutlinedButton(onClick = { onNavigate(Route.FamilyScanKey) }, modifier = Modifier.weight(1f)) {
                    Box { joinFamilyLabel() }
                }
                Button(onClick = { onNavigate(Route.FamilyCreateKey) }, modifier = Modifier.weight(1f)) {
                    Box { createFamilyLabel() }
                }
            }
        },
    ) {
        // The pull lambda calls refresh(refreshing = true), unlike the lifecycle and retry paths,
        // which use refreshModel with the defaults. The last argument is !state.loading, so it is
        // false while a load runs.
        AppPullToRefresh(
            state.refreshing,
            { viewModel.refresh(refreshing = true) },
            Modifier.fillMaxSize(),
            !state.loading,
        ) {
            // Sections are recomputed from state.groups on every recomposition, so they always
            // match the latest list and user id.
            val sections = familyGroupSections(state.groups, currentUserId)
            // Expansion flags use remember, not rememberSaveable, so both sections start collapsed
            // again whenever this content re-enters composition.
            var createdExpanded by remember { mutableStateOf(false) }
            var joinedExpanded by remember { mutableStateOf(false) }
            LazyColumn(
                Modifier.widthIn(max = 680.dp).fillMaxWidth(),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Branches are tested top to bottom. With no groups, loading beats error and error
                // beats empty. Once any groups are cached, the list shows even during a reload or
                // after a failed one.
                when {
                    // First load (nothing cached yet): skeleton.
                    state.groups.isEmpty() && state.loading -> item { familyGroupsLoadingContent() }
                    // Both the error component's retry and the extra refresh button call
                    // refreshModel, so either one repeats the same load.
                    state.groups.isEmpty() && state.error -> item {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            FamilyRouteLoadError(state.errorMessage, { refreshModel(viewModel) }, onBack)
                            TextButton(onClick = { refreshModel(viewModel) }) { Box { refreshFamilyLabel() } }
                        }
                    }
                    state.groups.isEmpty() -> item { FamilyHomeEmpty() }
                    else -> {
                        // The entry also appears with zero approvals when pendingIncomplete is
                        // true. In that case the count reads 0 and the incomplete subtitle
                        // explains it.
                        if (state.pendingApprovals.isNotEmpty() || state.pendingIncomplete) {
                            item { FamilyPendingEntry(state) { onNavigate(Route.FamilyRequestsKey) } }
                        }
                        // A section with no groups gets neither a title nor a card. For example, a
                        // null currentUserId leaves created empty, so only the joined section
                        // shows.
                        if (sections.created.isNotEmpty()) {
                            item { FamilySectionTitle(stringResource(Res.string.family_created_groups)) }
                            item {
                                // The card receives the flag and a setter; its toggle passes back
                                // the negated flag, which updates createdExpanded and recomposes
                                // the card.
                                FamilyGroupList(sections.created, state, currentUserId, createdExpanded, { createdExpanded = it }) {
                                    onNavigate(Route.FamilyGroupKey(it.id))
                                }
                            }
                        }
                        if (sections.joined.isNotEmpty()) {
                            item { FamilySectionTitle(stringResource(Res.string.family_joined_groups)) }
                            item {
                                FamilyGroupList(sections.joined, state, currentUserId, joinedExpanded, { joinedExpanded = it }) {
                                    onNavigate(Route.FamilyGroupKey(it.id))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Serves as both the resume-time load and the retry handler.
 */
internal fun refreshModel(viewModel: FamilyHomeViewModel) = viewModel.refresh()

/**
 * Passed as onInvalidate, the stop-time counterpart to refreshModel.
 */
internal fun invalidateModel(viewModel: FamilyHomeViewModel) = viewModel.invalidate()

/** 我创建的（creatorId 为本人）在前，其余为我加入的；本人 id 未知时都算加入的。 */
internal fun familyGroupSections(groups: List<FamilyGroupVO>, currentUserId: Long?): FamilyGroupSections {
    // partition keeps the input order inside each part. With user 7 and creators [7, 3, 7],
    // created holds the first and third groups and joined holds the second; a null user puts every
    // group in joined.
    val (created, joined) = groups.partition { currentUserId != null && it.creatorId == currentUserId }
    return FamilyGroupSections(created = created, joined = joined)
}

@Composable
fun FamilyGroupsLoadingSkeleton() {
    // The shimmer scope wraps the same card skeleton that familyHeaderContent draws.
    FamilyShimmerScope { familyHeaderContent() }
}

@Composable
private fun FamilyHomeEmpty() {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(Res.string.family_empty_title), style = MaterialTheme.typography.titleMedium)
        Text(
            stringResource(Res.string.family_empty_desc),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun FamilyPendingEntry(state: FamilyHomeState, onClick: () -> Unit) {
    FamilyCard {
        // The count is passed as a string into the resource's format argument, so two pending
        // approvals insert "2".
        FamilyListRow(
            title = stringResource(Res.string.family_pending_title),
            subtitle = if (state.pendingIncomplete) stringResource(Res.string.family_pending_incomplete) else null,
            value = stringResource(Res.string.family_pending_count, state.pendingApprovals.size.toString()),
            onClick = onClick,
        )
    }
}

@Composable
private fun FamilyGroupList(
    groups: List<FamilyGroupVO>,
    state: FamilyHomeState,
    currentUserId: Long?,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onClick: (FamilyGroupVO) -> Unit,
) {
    FamilyCard {
        // Collapsed shows the first three groups. With five groups, three rows and the toggle
        // appear; expanded, all five show.
        val shown = if (expanded) groups else groups.take(COLLAPSED_GROUP_COUNT)
        // Dividers go only between rows, never above the first one.
        shown.forEachIndexed { index, group ->
            if (index > 0) HorizontalDivider(thickness = 0.5.dp)
            FamilyGroupRow(group, state, currentUserId) { onClick(group) }
        }
        // The toggle exists only when collapsing would hide something, so three or fewer groups
        // never get one.
        if (groups.size > COLLAPSED_GROUP_COUNT) {
            TextButton(onClick = { onExpandedChange(!expanded) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(if (expanded) Res.string.family_group_collapse else Res.string.family_group_expand))
            }
        }
    }
}

@Composable
private fun ColumnScope.FamilyGroupRow(group: FamilyGroupVO, state: FamilyHomeState, currentUserId: Long?, onClick: () -> Unit) {
    // The cached details give the live member count; the list's own count is the fallback.
    val memberCount = state.groupSummaries[group.id]?.memberCount ?: group.memberCount
    Row(
        Modifier.fillMaxWidth().padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FamilyGroupAvatar(name = group.name, icon = group.icon, iconUrl = group.iconUrl, size = 44.dp)
        Column(Modifier.weight(1f)) {
            // The subtitle is omitted when both the summary count and the list count are null. The
            // owner tag uses the same test as familyGroupSections, so every created row carries it
            // and no joined row does.
            FamilyListRow(
                title = group.name,
                subtitle = memberCount?.let { stringResource(Res.string.family_group_member_count, it.toString()) },
                value = if (currentUserId != null && group.creatorId == currentUserId) stringResource(Res.string.family_owner_tag) else null,
                onClick = onClick,
            )
        }
    }
}
