package com.sollavik.ancode.screen.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.UserNoticeVO
import com.sollavik.ancode.common.ui_components.AppTextButton
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.NoticeTabRow
import com.sollavik.ancode.common.ui_components.NoticeTabRowDefaults
import com.sollavik.ancode.common.ui_components.Empty
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.TopBar
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.notice_center_title
import com.sollavik.ancode.resources.notice_empty
import com.sollavik.ancode.resources.notice_mark_all_read
import com.sollavik.ancode.resources.notice_retry
import com.sollavik.ancode.resources.notice_tab_all
import com.sollavik.ancode.resources.notice_tab_announcement
import com.sollavik.ancode.resources.notice_tab_message
import com.sollavik.ancode.resources.notice_top_badge
import com.sollavik.ancode.vm.notice.NoticeListState
import com.sollavik.ancode.vm.notice.NoticeListViewModel
import com.sollavik.ancode.vm.notice.noticePreview
import com.sollavik.ancode.vm.notice.noticePublishTimeText
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Each pair holds the pill background first and the text color second, matching the destructuring
 * in NoticeTypeTag.
 */
private val AnnouncementTagColors = (Color(0xFFFFF1E4) to Color(0xFFB25A0B))
private val MessageTagColors = (Color(0xFFE8F1FB) to Color(0xFF2D78D4))
/**
 * Counted in items from the end of the loaded list.
 */
private const val LOAD_MORE_THRESHOLD = 3

@Composable
fun NoticeCenterContent(
    state: NoticeListState,
    onBack: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onMarkAllRead: () -> Unit,
    onOpenDetail: (Long, String?) -> Unit,
) {
    val listState = rememberLazyListState()
    // Only the notices loaded so far are checked. The button is hidden when every loaded notice is
    // read.
    val hasUnread = state.notices.any { !it.read }
    // Re-runs the load-more check whenever the last visible item changes while scrolling.
    val lastVisibleIndex by remember(listState) {
        // derivedStateOf turns scroll updates into a state change only when the last visible index
        // changes.
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
    }
    // The keys restart this check when the list grows, when hasMore flips, or when the last
    // visible index moves. The flags guard against asking for another page while the first load or
    // a page load is still running.
    LaunchedEffect(listState, state.notices.size, state.hasMore, lastVisibleIndex) {
        if (state.hasMore && !state.loading && !state.loadingMore) {
            // Nothing is laid out while the skeleton, retry or empty view replaces the list, so no
            // page is requested then.
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull() ?: return@LaunchedEffect
            // Loads the next page once the last visible item is within LOAD_MORE_THRESHOLD of the
            // end. With 20 notices the trigger is index 17 or later; with fewer than 3 notices the
            // bound is negative, so any visible item triggers it.
            if (lastVisible.index >= state.notices.size - LOAD_MORE_THRESHOLD) {
                onLoadMore()
            }
        }
    }
    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(Res.string.notice_center_title),
                navigationIcon = { BackNavigationIcon(onBack) },
                actions = {
                    if (hasUnread) {
                        // Disabled while a mark-all request is running, so repeated taps do not
                        // send it again.
                        AppTextButton(
                            text = stringResource(Res.string.notice_mark_all_read),
                            onClick = onMarkAllRead,
                            enabled = !state.markingAll,
                        )
                    }
                },
            )
        },
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            val tabs = listOf(
                stringResource(Res.string.notice_tab_all),
                stringResource(Res.string.notice_tab_announcement),
                stringResource(Res.string.notice_tab_message),
            )
            NoticeTabRow(
                tabs = tabs,
                selectedIndex = state.tab.ordinal,
                onTabSelected = onTabSelected,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                colors = NoticeTabRowDefaults.colors(MaterialTheme.colorScheme.surface),
            )

            when {
                // The branch order matters. The skeleton appears only before the first successful
                // load, so later reloads keep showing the current content. A failure only replaces
                // the screen when there is nothing to show.
                state.loading && !state.loaded -> NoticeSkeletonList()
                // If notices were already loaded, an error falls through to the list instead of
                // hiding it.
                state.error && state.notices.isEmpty() -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    AppTextButton(
                        text = stringResource(Res.string.notice_retry),
                        onClick = onRetry,
                    )
                }
                state.notices.isEmpty() -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Empty(stringResource(Res.string.notice_empty))
                }
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Keys must be unique among the loaded notices. A duplicate id makes
                    // LazyColumn throw, so pages appended by load-more must not repeat an item.
                    items(items = state.notices, key = { it.id }) { item ->
                        NoticeRow(notice = item) { onOpenDetail(item.id, item.link) }
                    }
                }
            }
        }
    }
}

@Composable
fun NoticeCenterScreen(
    onBack: () -> Unit,
    onOpenDetail: (noticeId: Long, link: String?) -> Unit,
) {
    val viewModel: NoticeListViewModel = koinViewModel()
    val state by viewModel.collectAsState()
    // On opening a notice, it is marked read before navigating, so the unread dot and bold title
    // are cleared in the list.
    NoticeCenterContent(
        state = state, onBack = onBack,
        onTabSelected = { viewModel.selectTab(it) },
        onRetry = { viewModel.load() }, onLoadMore = { viewModel.loadMore() },
        onMarkAllRead = { viewModel.markAllRead() },
        onOpenDetail = { id, link -> viewModel.markRead(id); onOpenDetail(id, link) },
    )
}

@Preview
@Composable
private fun NoticeCenterScreenPreview() {
    ThemePreviewContainer {
        // The default state gives the preview one of the non-list views, depending on
        // NoticeListState's defaults.
        NoticeCenterContent(
            state = NoticeListState(),
            onBack = {},
            onTabSelected = {},
            onLoadMore = {},
            onRetry = {},
            onMarkAllRead = {},
            onOpenDetail = { _, _ -> },
        )
    }
}

@Composable
private fun NoticeRow(notice: UserNoticeVO, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        // clickable comes before padding, so the padded area is part of the touch target.
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (!notice.read) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(
                    text = notice.title,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontWeight = if (notice.read) FontWeight.Normal else FontWeight.SemiBold,
                    ),
                )
                if (notice.isTop) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Surface(
                        shape = RoundedCornerShape(6.dp),
                        color = MaterialTheme.colorScheme.primary,
                    ) {
                        Text(
                            text = stringResource(Res.string.notice_top_badge),
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                NoticeTypeTag(type = notice.noticeType)
            }
            val preview = noticePreview(notice.content)
            // A blank preview drops both the text and its spacer, so the card does not get an
            // empty gap.
            if (preview.isNotEmpty()) {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = preview,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            val publishTime = noticePublishTimeText(notice.publishTime)
            // A null or blank time leaves the row out entirely.
            if (!publishTime.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = publishTime,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

@Composable
private fun NoticeSkeletonList() {
    // With custom bounds the shimmer gets its area only from the updateBounds call below, so all
    // bars animate as one sweep.
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Custom)
    // One shared shimmer spans the whole list area
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .onGloballyPositioned { shimmer.updateBounds(it.boundsInWindow()) },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            repeat(4) {
                Card {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        SkeletonBar(shimmer, Modifier.fillMaxWidth(0.62f).height(16.dp))
                        SkeletonBar(shimmer, Modifier.fillMaxWidth(0.9f).height(11.dp), 0.45f)
                        SkeletonBar(shimmer, Modifier.fillMaxWidth(0.35f).height(10.dp), 0.4f)
                    }
                }
            }
        }
    }
}

@Composable
private fun NoticeTypeTag(type: Char) {
    // Only '2' gets the announcement colors and label. Every other value, including unexpected
    // ones, is shown as a message.
    val (pillColor, fontColor) = when (type) {
        '2' -> AnnouncementTagColors
        else -> MessageTagColors
    }
    val selected = type == '2'
    val label = if (selected) {
        stringResource(Res.string.notice_tab_announcement)
    } else {
        stringResource(Res.string.notice_tab_message)
    }
    Surface(shape = RoundedCornerShape(6.dp), color = pillColor) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            color = fontColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
private fun SkeletonBar(shimmer: Shimmer, modifier: Modifier, alpha: Float = 0.55f) {
    val shape = RoundedCornerShape(6.dp)
    Box(
        modifier = modifier
            .shimmer(shimmer)
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = alpha)),
    )
}
