/*
 * Shows the detail page for one notice. NoticeDetailScreen gets a NoticeDetailViewModel from Koin
 * for the given id, collects its state, and passes the current NoticeDetailState and a retry
 * callback to NoticeDetailContent. That content puts NoticeDetailBody under a top app bar with
 * back navigation. The body picks one branch from the state: a skeleton, a retry button, or the
 * notice itself. Retry calls the view model's load, and each new state recomposes the body and
 * picks a branch again.
 */
package com.sollavik.ancode.screen.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sollavik.ancode.common.ui_components.AnCodeSecondaryButton
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.MarkdownContent
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.notice_detail_title
import com.sollavik.ancode.resources.notice_retry
import com.sollavik.ancode.vm.notice.NoticeDetailState
import com.sollavik.ancode.vm.notice.NoticeDetailViewModel
import com.sollavik.ancode.vm.notice.noticePublishTimeText
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/** 公告详情：根据 [noticeId] 请求详情并在加载结果中展示标题、发布时间与 Markdown 正文。 */
@Composable
fun NoticeDetailScreen(noticeId: Long, onBack: () -> Unit) {
    // The notice id is passed as a parameter to the view model's Koin definition, so the view
    // model knows which notice to request.
    val model = koinViewModel<NoticeDetailViewModel> {
        parametersOf(noticeId)
    }
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Reading
    // .value here makes the screen recompose on every state change.
    val state = model.container.stateFlow.collectAsStateWithLifecycle().value
    // 重试时调用 ViewModel.load()。
    NoticeDetailContent(state = state, onBack = onBack, onRetry = model::load)
}

/**
 * TopAppBar is experimental in Material3, so this opt-in is required.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NoticeDetailContent(state: NoticeDetailState, onBack: () -> Unit, onRetry: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.notice_detail_title)) },
                navigationIcon = { BackNavigationIcon(onBack) },
            )
        },
    ) { contentPadding ->
        NoticeDetailBody(state = state, contentPadding = contentPadding, onRetry = onRetry)
    }
}

/** 详情正文：loading 显示 Skeleton；空状态提供重试；success 渲染标题、时间与 Markdown 正文。 */
@Composable
private fun NoticeDetailBody(
    state: NoticeDetailState,
    contentPadding: PaddingValues,
    onRetry: () -> Unit,
) {
    // contentPadding is applied outside the scroll so the content stays clear of the app bar. The
    // inner 16dp is applied inside the scroll, so it scrolls with the text.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        when {
            // The skeleton shows only during the first load. If a reload runs while loaded is
            // true, this branch is skipped, and the current notice (or the retry button) stays on
            // screen instead of flashing placeholders.
            !state.loaded && state.loading -> NoticeDetailSkeleton()
            // Shows the retry button when a load finished without a notice. It also shows before
            // any load has started, when loaded and loading are both false.
            state.notice == null -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AnCodeSecondaryButton(
                    text = stringResource(Res.string.notice_retry),
                    onClick = onRetry,
                )
            }
            else -> {
                // notice is non-null here because the branch above handled the null case.
                val notice = state.notice
                Text(
                    text = notice.title,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // If the formatter returns null or blank text, the time row and its 6dp spacer are
                // both left out.
                noticePublishTimeText(notice.publishTime)?.takeIf { it.isNotBlank() }?.let { time ->
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = time,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // This gap comes after the title, or after the time row when there is one.
                Spacer(Modifier.height(12.dp))
                MarkdownContent(notice.content)
            }
        }
    }
}

/** 详情加载中的占位：三条圆角占位条。 */
@Composable
private fun NoticeDetailSkeleton() {
    val shape = RoundedCornerShape(6.dp)
    val baseColor = MaterialTheme.colorScheme.surfaceContainerHighest

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Draws three full-width bars, each 16dp high and 12dp apart, using the surface colour at
        // 55% alpha.
        repeat(3) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .clip(shape)
                    .background(baseColor.copy(alpha = 0.55f)),
            )
        }
    }
}
