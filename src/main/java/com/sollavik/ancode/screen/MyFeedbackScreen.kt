/*
 * Shows the user's submitted feedback as a pull-to-refresh list of cards, each with a type label,
 * a colored status tag, the text, image thumbnails, an optional official reply and the creation
 * time. MyFeedbackScreen gets the view model from Koin, collects its Orbit state and hands it with
 * callbacks to the stateless MyFeedbackScreenUI, which draws either the list or an empty prompt. A
 * thumbnail tap passes the card's whole image list and the tapped index up to MyFeedbackScreenUI,
 * which keeps them in local state and overlays a full-screen preview until it is dismissed. A
 * loading dialog covers the screen only while the first load is running.
 */
package com.sollavik.ancode.screen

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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.sollavik.ancode.api_contract.vo.SupportFeedbackVO
import com.sollavik.ancode.common.ui_components.AppPullToRefresh
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.Empty
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.preview.ImagePreviewPage
import com.sollavik.ancode.core.util.formatDateTime
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.feedback_empty
import com.sollavik.ancode.resources.feedback_handled
import com.sollavik.ancode.resources.feedback_pending
import com.sollavik.ancode.resources.feedback_processing
import com.sollavik.ancode.resources.feedback_rejected
import com.sollavik.ancode.resources.go_feedback
import com.sollavik.ancode.resources.image
import com.sollavik.ancode.resources.my_feedback
import com.sollavik.ancode.resources.official_reply
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Draws one feedback card, where the thumbnail row and the reply box appear only when their data
 * exists, so card heights differ. onPreviewImage gets the full image list plus the tapped
 * position, so the preview can page through the other images of the same card.
 */
@Composable
private fun FeedbackItem(
    vo: SupportFeedbackVO,
    onPreviewImage: (List<String>, Int) -> Unit = { _, _ -> }
) {
    ElevatedCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the type label all width left after the tag, so a long label
                // wraps instead of pushing the status tag off the right edge.
                Text(
                    feedbackTypeLabel(vo.type),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
                Spacer(Modifier.width(8.dp))
                FeedbackStatusTag(vo.status)
            }
            Spacer(Modifier.height(8.dp))
            Text(
                vo.content,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            if (vo.images.isNotEmpty()) {
                Spacer(Modifier.height(10.dp))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // idx is the position in vo.images, so tapping the third thumbnail passes
                    // index 2 and the preview opens on that image.
                    itemsIndexed(vo.images, key = { _, url -> url }) { idx, url ->
                        FeedbackThumb(url) { onPreviewImage(vo.images, idx) }
                    }
                }
            }
            // Copying the property into a local val gives the null check a stable value to narrow,
            // so it can be passed below as a non-null format argument.
            val handleRemark = vo.handleRemark
            if (!handleRemark.isNullOrBlank()) {
                Spacer(Modifier.height(10.dp))
                Box(
                    Modifier
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(10.dp)
                ) {
                    // official_reply is a format string that takes the remark text as its
                    // argument.
                    Text(
                        stringResource(Res.string.official_reply, handleRemark),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // A missing createTime shows an empty line rather than removing it, so the spacing
            // above stays the same.
            Text(
                vo.createTime?.formatDateTime() ?: "",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Maps the numeric status to a label and background color; any code outside 0 to 3 falls back to
 * the pending look. The label is always white, while code 3 takes its background from the theme,
 * so that tag changes with light and dark themes.
 */
@Composable
private fun FeedbackStatusTag(status: Int) {
    // The when yields a Pair that is split into the label text and the background color.
    val (txt, bg) = when(status) {
        0-> stringResource(Res.string.feedback_pending) to Color(0xFFF59E0B)//待回复的
        1-> stringResource(Res.string.feedback_processing) to Color(0xFF3B82F6)//处理中的
        2-> stringResource(Res.string.feedback_handled) to Color(0xFF22C55E)//已处理
        3-> stringResource(Res.string.feedback_rejected) to MaterialTheme.colorScheme.onSurfaceVariant//拒绝回复
        else-> stringResource(Res.string.feedback_pending) to Color(0xFFF59E0B)
    }
    Surface(shape = RoundedCornerShape(6.dp), color = bg) {
        Text(
            txt,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = Color(0xFFFFFFFF),
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Draws a 72dp rounded square that loads s with Coil, cropped to fill, or a placeholder icon; clip
 * comes before clickable so the touch ripple stays inside the rounded corners.
 */
@Composable
private fun FeedbackThumb(s: String, onClick: () -> Unit = {}) {
    // This is true when the composable is drawn by a tooling preview, so previews show the
    // placeholder instead of starting an image load.
    val isInspection = LocalInspectionMode.current
    val modifier = Modifier
        .size(72.dp)
        .clip(RoundedCornerShape(10.dp))
        .clickable(onClick = onClick)
    if (!isInspection && s.isNotBlank()) {
        AsyncImage(
            model = s,
            contentDescription = stringResource(Res.string.image),
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    } else {
        // Placeholder used in previews or when there is no image URL
        Box(
            modifier.background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                Icons.Default.Image,
                contentDescription = stringResource(Res.string.image),
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

// 反馈页面显示
@Composable
fun MyFeedbackScreen(
    onBack: () -> Unit = {},
    onGoFeedback: () -> Unit = {}
) {
    // collectAsState turns the Orbit container's state stream into Compose state, so every state
    // change recomposes the UI below.
    val viewModel = koinViewModel<MyFeedbackViewModel>()
    val state by viewModel.collectAsState()
    // The view model loads the list when made; back on the page (a ticket sent from the support
    // page it opened) the list is loaded again.
    var shownBefore by rememberSaveable { mutableStateOf(false) }
    // The effect launches again each time the screen re-enters composition, such as on return from
    // another destination; the restored flag is then true, so refresh runs, while the first launch
    // only sets the flag.
    LaunchedEffect(viewModel) {
        if (shownBefore) viewModel.refresh(true)
        shownBefore = true
    }
    // Only the state and callbacks cross this boundary, which keeps MyFeedbackScreenUI free of the
    // view model.
    MyFeedbackScreenUI(
        state = state,
        onBack = onBack,
        onRefresh = { viewModel.refresh(true) },
        onGoFeedback = onGoFeedback
    )
}

/**
 * Renders the full screen inside the theme container; in this mode thumbnails show the placeholder
 * icon.
 */
@Preview
@Composable
private fun MyFeedbackScreenPreview() {
    ThemePreviewContainer {
        MyFeedbackScreen()
    }
}

/**
 * Stateless renderer: every value it shows comes from state, and each user action is reported
 * through a callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyFeedbackScreenUI(
    state: MyFeedbackState,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onGoFeedback: () -> Unit = {},
) {
    // The dialog is only for the first load; later pulls show the pull-to-refresh indicator driven
    // by state.refreshing.
    if (state.initialLoad == InitialLoad.Loading)
        LoadingDialog()
    // The preview list and index use remember, not rememberSaveable, so an open preview is not
    // restored after the activity is recreated.
    val previewImages = remember { mutableStateOf<List<String>>(emptyList()) }
    val previewIndex = remember { mutableStateOf(0) }
    // The Box stacks its children, so the preview drawn after the scaffold lies on top of it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The top bar's container color is Color(0), fully transparent, so the dynamic background
        // shows through it.
        DynamicBackgroundScaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(Res.string.my_feedback)) },
                    navigationIcon = { BackNavigationIcon(onBack) },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0))
                )
            },
            content = {
                AppPullToRefresh(
                    refreshing = state.refreshing,
                    onRefresh = onRefresh,
                ) {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // The empty prompt waits until the first load is no longer Loading, so it
                        // does not flash under the loading dialog; an empty list while loading
                        // draws no rows at all.
                        if (state.feedbacks.isEmpty() && state.initialLoad != InitialLoad.Loading) {
                            // A fixed key gives the single empty item a stable identity, distinct
                            // from the feedback ids used as keys for the list rows.
                            item(key = "empty") {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 40.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Empty(text = stringResource(Res.string.feedback_empty))
                                    Spacer(modifier = Modifier.height(16.dp))
                                    Text(
                                        text = stringResource(Res.string.go_feedback),
                                        modifier = Modifier
                                            .clickable(onClick = onGoFeedback)
                                            .padding(horizontal = 24.dp, vertical = 12.dp),
                                        color = MaterialTheme.colorScheme.primary,
                                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                                    )
                                }
                            }
                        } else
                            items(state.feedbacks, key = { it.id }) { feedback ->
                                FeedbackItem(
                                    vo = feedback,
                                    onPreviewImage = { images, idx ->
                                        previewImages.value = images
                                        previewIndex.value = idx
                                    }
                                )
                            }
                    }
                }
            }
        )
        // A non-empty image list doubles as the open flag, and dismissing clears it, which closes
        // the overlay.
        if (previewImages.value.isNotEmpty()) {
            // The index is clamped into the list bounds, e.g. a list of 3 with index 5 gives 2;
            // the isNotEmpty check above keeps size - 1 at 0 or more, which the clamp needs for a
            // valid range.
            ImagePreviewPage(
                images = previewImages.value,
                index = previewIndex.value.coerceIn(0, previewImages.value.size - 1),
                onDismiss = { previewImages.value = emptyList() }
            )
        }
    }
}
