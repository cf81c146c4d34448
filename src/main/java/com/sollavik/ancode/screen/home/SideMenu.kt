/*
 * Renders the navigation drawer: a user header, a grid of quick links and a paged conversation
 * history list that can be grouped by date, renamed and deleted. SideMenu gets a SideMenuViewModel
 * from Koin, with the ChatViewModel as its parameter. It passes the view model's state down to the
 * stateless SideMenuUI and hands every user action back to the view model as a method reference.
 * The view model answers with side effects, and SideMenu forwards them to the caller's onNavigate
 * and onConversationClick, so the caller's lambdas run only when the view model emits.
 * groupConversationsByDate sorts the list into dated sections, and the three private icon
 * properties each build their vector once and cache it in a file-level var.
 */
package com.sollavik.ancode.screen.home

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsRun
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.common.ui_components.HeaderListItem
import com.sollavik.ancode.common.ui_components.LocalAppColors
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.feature.chat.AiConversation
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.avatar
import com.sollavik.ancode.resources.conversation_history
import com.sollavik.ancode.resources.create_new_conversation
import com.sollavik.ancode.resources.delete_conversation_confirm
import com.sollavik.ancode.resources.menu_archive_edit
import com.sollavik.ancode.resources.menu_device_manage
import com.sollavik.ancode.resources.menu_health_dashboard
import com.sollavik.ancode.resources.menu_health_reports
import com.sollavik.ancode.resources.menu_person_center
import com.sollavik.ancode.resources.no_more
import com.sollavik.ancode.resources.quick_links
import com.sollavik.ancode.resources.today
import com.sollavik.ancode.resources.within_30_days
import com.sollavik.ancode.resources.within_7_days
import com.sollavik.ancode.resources.yesterday
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Connects the view model to the stateless UI. Callers supply only the ChatViewModel and two
 * outward callbacks. Both callbacks default to no-ops, so leaving one out silently drops that side
 * effect.
 */
@Composable
fun SideMenu(
    chatViewModel: ChatViewModel,
    onNavigate: (Route) -> Unit = {},
    onConversationClick: (String?) -> Unit = {},
) {
    // The ChatViewModel is passed as a Koin parameter, so the SideMenuViewModel's definition must
    // accept it. The block runs only when Koin creates the instance; a later recomposition with a
    // different chatViewModel reuses the view model that already exists.
    val viewModel = koinViewModel<SideMenuViewModel> { parametersOf(chatViewModel) }
    // The delegated state makes this composable recompose on every new SideMenuState that the view
    // model publishes.
    val state by viewModel.collectAsState()

    // Side effects arrive once each. Navigation requested in the UI goes through
    // viewModel.onNavigate first, and it reaches the caller here only if the view model emits
    // Navigate.
    viewModel.collectSideEffect { effect ->
        when (effect) {
            is SideMenuSideEffect.Navigate -> onNavigate(effect.route)
            is SideMenuSideEffect.ConversationClick -> onConversationClick(effect.sessionId)
        }
    }

    // Every handler is a bound reference to a view model method, so the view model owns all the
    // list, selection and dialog state. SideMenuUI only reads it.
    SideMenuUI(
        state = state,
        onNavigate = viewModel::onNavigate,
        onLoadMoreConversations = viewModel::onLoadMoreConversations,
        onNewConversation = viewModel::onNewConversation,
        onConversationClick = viewModel::onConversationClick,
        onConversationLongClick = viewModel::onConversationLongClick,
        onDismissAction = viewModel::onDismissAction,
        onRequestDelete = viewModel::onRequestDelete,
        onDismissDelete = viewModel::onDismissDelete,
        onConfirmDelete = viewModel::onConfirmDelete,
        onRequestRename = viewModel::onRequestRename,
        onRenameTitleChange = viewModel::onRenameTitleChange,
        onDismissRename = viewModel::onDismissRename,
        onConfirmRename = viewModel::onConfirmRename,
    )
}

/**
 * Stateless drawer body: it draws only from state and reports each interaction through its
 * callbacks. All callbacks default to no-ops, which lets the preview call it with just a
 * SideMenuState.
 */
@Composable
private fun SideMenuUI(
    state: SideMenuState,
    onNavigate: (Route) -> Unit = {},
    onLoadMoreConversations: () -> Unit = {},
    onNewConversation: () -> Unit = {},
    onConversationClick: (String) -> Unit = {},
    onConversationLongClick: (String) -> Unit = {},
    onDismissAction: () -> Unit = {},
    onRequestDelete: (AiConversation) -> Unit = {},
    onDismissDelete: () -> Unit = {},
    onConfirmDelete: () -> Unit = {},
    onRequestRename: (AiConversation) -> Unit = {},
    onRenameTitleChange: (TextFieldValue) -> Unit = {},
    onDismissRename: () -> Unit = {},
    onConfirmRename: () -> Unit = {},
) {
    // The quick-link list is built once per composition. Each entry holds a literal name, an icon,
    // a target Route, a foreground color and a lighter background color. IconNavigate matches the
    // literal name to pick a localized label, so changing a name here also changes which label
    // appears.
    val recentApps =
        remember {
            listOf(
                RecentApp("健康仪表盘", Icons.Filled.Dashboard, Route.HealthDashboard(), Color(0xFFD7813D), Color(0xFFFFF3E8)),
                RecentApp("设备管理", Icons.Filled.Devices, Route.DeviceManageKey, Color(0xFF2D78D4), Color(0xFFE8F1FB)),
                RecentApp("档案编辑", Icons.Filled.EditNote, Route.ArchiveManageEditKey, Color(0xFF2DD4BF), Color(0xFFE6FAF7)),
                RecentApp("健康报告", BackupRegular, Route.HealthReportManagerKey, Color(0xFFFB7185), Color(0xFFFEE7EB)),
                RecentApp("运动轨迹", Icons.AutoMirrored.Filled.DirectionsRun, Route.MapTrack(), Color(0xFF34C759), Color(0xFFE8F8EE)),
            )
        }
    // Read once here because the grouping memo, the scroll-to-top effect and the footer all use
    // the same snapshot of the list.
    val conversationList = state.conversationList

    // The gradient runs from the first color at the top to the second color at 20% of the height
    // and keeps the second color below that. The sheet container is transparent so the gradient
    // stays visible.
    ModalDrawerSheet(
        modifier =
            Modifier
                .width(350.dp)
                .background(
                    Brush.verticalGradient(
                        0f to Color(0xFFCF8BF3),
                        0.2f to Color(0xFFF2FCFE),
                    ),
                ),
        drawerContainerColor = Color.Transparent,
    ) {
        Column {
            // The header row appears only when state.user is non-null. Both the row click and the
            // trailing arrow navigate to the person center through onNavigate.
            state.user?.let { user ->
                HeaderListItem(
                    title = user.nickname,
                    leadingContent = {
                        UserAvatar(state.user?.avatar)
                    },
                    trailingContent = {
                        IconButton(onClick = { onNavigate(Route.PersonCenterKey) }) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                contentDescription = null,
                            )
                        }
                    },
                    onClick = { onNavigate(Route.PersonCenterKey) },
                )
                // The gap belongs to the header block, so it is removed together with the header
                // when there is no user.
                Spacer(modifier = Modifier.height(12.dp))
            }

            // This card holds the quick links and the history list. Its padding applies inside the
            // rounded background, so the list's weight below shares only the card's inner height.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(LocalAppColors.current.cardBackground, RoundedCornerShape(16.dp))
                        .padding(horizontal = 20.dp, vertical = 8.dp),
            ) {
                Text(
                    stringResource(Res.string.quick_links),
                    modifier = Modifier.padding(bottom = 4.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.ExtraBold,
                    letterSpacing = 1.sp,
                )
                // Four columns by default, so the five entries above fill one full row and a
                // second row with one item.
                QuickEntryGrid(recentApps, onNavigate)
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 10.dp),
                    thickness = 1.dp,
                )
                // Title on the left and the new-conversation action on the right; SpaceBetween
                // pushes them to opposite edges.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(bottom = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(Res.string.conversation_history),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold,
                    )
                    // indication is null, so tapping the new-conversation action gives no ripple;
                    // the remembered interaction source keeps the same instance across
                    // recompositions.
                    val interactionSource = remember { MutableInteractionSource() }
                    Row(
                        modifier =
                            Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { onNewConversation() },
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = AddRegular,
                            contentDescription = stringResource(Res.string.create_new_conversation),
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(stringResource(Res.string.create_new_conversation))
                    }
                }

                // Regroup only when an id, title or update time in the list changes.
                val conversationKeys = conversationList.map { (it.sessionId to it.title) to it.updateTime }
                // today is read inside groupConversationsByDate, so the section labels are
                // recomputed only when conversationKeys changes. A list left unchanged across
                // midnight keeps the labels from its last regrouping.
                val groupedConversations =
                    remember(conversationKeys) {
                        groupConversationsByDate(conversationList)
                    }
                val hasMoreConversation = state.hasMoreConversation
                val conversationLoading = state.isConversationLoading
                // Shared by the scroll-to-top effect, the load-more watcher and the LazyColumn
                // itself.
                val listState = rememberLazyListState()
                // Remembered across recompositions, so the jump to the first item below happens at
                // most once while this composable stays in the composition.
                var hasScrolledToTop by remember { mutableStateOf(false) }

                // Keyed on the size, so it runs again when items are added or removed. Once the
                // list is non-empty it scrolls to index 0 a single time, and later page loads
                // never move the user's scroll position.
                LaunchedEffect(conversationList.size) {
                    if (conversationList.isNotEmpty() && !hasScrolledToTop) {
                        listState.scrollToItem(0)
                        hasScrolledToTop = true
                    }
                }

                // Restarts whenever hasMoreConversation or conversationLoading changes, so the
                // collector below always checks the current flags. On restart, snapshotFlow emits
                // the current last visible index at once, so if the footer is still on screen when
                // a load finishes, the next page is requested without any scrolling.
                LaunchedEffect(listState, hasMoreConversation, conversationLoading) {
                    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
                        .collect { lastVisibleIndex ->
                            val totalCount = listState.layoutInfo.totalItemsCount
                            // totalItemsCount includes date headers and the footer. With two
                            // headers, five rows and the footer there are 8 items, so a load fires
                            // when index 7, the footer, becomes visible. The totalCount > 0 check
                            // stops an empty layout, whose index defaults to 0, from triggering a
                            // load.
                            if (hasMoreConversation && !conversationLoading && totalCount > 0 && lastVisibleIndex >= totalCount - 1) {
                                onLoadMoreConversations()
                            }
                        }
                }

                // weight(1f) gives the list the rest of the card's height, so it scrolls inside
                // the drawer instead of growing past it.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Sections keep the map's insertion order. Each header key includes the date
                    // key, which is unique within the map, so it cannot clash with another header.
                    groupedConversations.forEach { (dateKey, conversations) ->
                        item(key = "header_$dateKey") {
                            Row(
                                modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Box(
                                    modifier =
                                        Modifier
                                            .size(6.dp)
                                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.5f), CircleShape),
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                // The four fixed bucket keys are shown as localized strings. Month
                                // keys such as "yyyy-MM" are shown as they are.
                                val label =
                                    when (dateKey) {
                                        "today" -> stringResource(Res.string.today)
                                        "yesterday" -> stringResource(Res.string.yesterday)
                                        "within_7_days" -> stringResource(Res.string.within_7_days)
                                        "within_30_days" -> stringResource(Res.string.within_30_days)
                                        else -> dateKey
                                    }
                                Text(
                                    label,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    letterSpacing = 0.5.sp,
                                )
                            }
                        }
                        // The sessionId is the lazy item key, so each sessionId must appear only
                        // once in the list; Compose rejects duplicate keys. Stable keys also let
                        // rows keep their animation state when a page is appended.
                        items(conversations, key = { conversation -> conversation.sessionId }) { conversation ->
                            ConversationHistoryRow(
                                conversation = conversation,
                                isSelected = conversation.sessionId == state.currentConversationId,
                                isActionMode = conversation.sessionId == state.selectedConversationId,
                                onClick = { onConversationClick(conversation.sessionId) },
                                onLongClick = { onConversationLongClick(conversation.sessionId) },
                                onDismissAction = onDismissAction,
                                onDelete = { onRequestDelete(conversation) },
                                onRename = { onRequestRename(conversation) },
                            )
                        }
                    }
                    // A single trailing item that is always present. It is the item the load-more
                    // watcher looks for at the last index.
                    item(key = "footer") {
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The spinner takes priority. The "no more" text appears only when
                            // paging has ended and at least one conversation exists, so an empty
                            // history shows a blank footer.
                            if (conversationLoading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(24.dp),
                                    strokeWidth = 2.dp,
                                )
                            } else if (!hasMoreConversation && conversationList.isNotEmpty()) {
                                Text(
                                    stringResource(Res.string.no_more),
                                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                                    fontSize = 12.sp,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Copied to a local so the null check in the condition smart-casts it for the dialog text
    // below.
    val deleteTarget = state.deleteTarget
    // The dialog needs both the show flag and a target, so a flag set without a target shows
    // nothing.
    if (state.showDeleteDialog && deleteTarget != null) {
        AlertDialog(
            onDismissRequest = onDismissDelete,
            confirmButton = {
                TextButton(
                    onClick = { onConfirmDelete() },
                    colors = ButtonDefaults.textButtonColors(),
                ) {
                    Text("删除")
                }
            },
            dismissButton = {
                TextButton(onClick = onDismissDelete) {
                    Text("取消")
                }
            },
            title = { Text("删除会话") },
            text = { Text(stringResource(Res.string.delete_conversation_confirm, deleteTarget.title)) },
        )
    }

    // Same local copy pattern as deleteTarget, so renameTarget.sessionId and similar reads need no
    // null handling below.
    val renameTarget = state.renameTarget
    if (state.showRenameDialog && renameTarget != null) {
        // A new FocusRequester is created for each conversation being renamed, so switching
        // targets does not reuse the old requester.
        val focusRequester = remember(renameTarget.sessionId) { FocusRequester() }
        // Runs once per target after the dialog is composed, which attaches the requester before
        // requestFocus and so opens the keyboard on the title field.
        LaunchedEffect(renameTarget.sessionId) {
            focusRequester.requestFocus()
        }
        // The confirm button is disabled while the trimmed-blank title is empty, and its click
        // handler repeats the isNotBlank check. A title made only of spaces therefore never
        // reaches onConfirmRename.
        AlertDialog(
            onDismissRequest = onDismissRename,
            confirmButton = {
                TextButton(
                    onClick = {
                        if (state.renameTitle.text.isNotBlank()) {
                            onConfirmRename()
                        }
                    },
                    enabled = state.renameTitle.text.isNotBlank(),
                    colors = ButtonDefaults.textButtonColors(),
                ) {
                    Text("确定")
                }
            },
            dismissButton = {
                TextButton(onClick = onDismissRename) {
                    Text("取消")
                }
            },
            title = { Text("重命名会话") },
            text = {
                OutlinedTextField(
                    value = state.renameTitle,
                    onValueChange = onRenameTitleChange,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                    placeholder = { Text("请输入会话名称") },
                    singleLine = true,
                )
            },
        )
    }
}

/**
 * Shows the avatar image from avatarUrl at 48 dp, clipped to a circle, or a placeholder icon of
 * the same size when there is no usable URL. The caller's modifier comes before the size and clip
 * in both branches.
 */
@Composable
fun UserAvatar(
    avatarUrl: String? = null,
    modifier: Modifier = Modifier,
) {
    // Null and blank URLs, including whitespace-only ones, both fall through to the placeholder,
    // so no image request is made for them.
    if (avatarUrl != null && avatarUrl.isNotBlank()) {
        AsyncImage(
            model =
                ImageRequest.Builder(LocalPlatformContext.current)
                    .data(avatarUrl)
                    .crossfade(200)
                    .build(),
            contentDescription = stringResource(Res.string.avatar),
            modifier = modifier.size(48.dp).clip(CircleShape),
        )
        // The early return keeps the placeholder from also drawing under a loaded image.
        return
    }
    // The placeholder uses the theme's avatarBackground and avatarTint, so it follows the app
    // color scheme rather than the fixed quick-link colors.
    val appColors = LocalAppColors.current
    Box(
        modifier =
            modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(appColors.avatarBackground),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = ContactsRegular,
            contentDescription = stringResource(Res.string.avatar),
            tint = LocalAppColors.current.avatarTint,
        )
    }
}

/**
 * Lays the apps out in rows of columns entries, and each cell takes an equal weight of the row
 * width.
 */
@Composable
private fun QuickEntryGrid(
    apps: List<RecentApp>,
    onNavigate: (Route) -> Unit,
    columns: Int = 4,
) {
    // chunked splits the list in order; with 5 apps and 4 columns the rows hold 4 and 1 items.
    apps.chunked(columns).forEach { rowApps ->
        Row(modifier = Modifier.fillMaxWidth()) {
            rowApps.forEach { app ->
                IconNavigate(
                    modifier = Modifier.weight(1f),
                    app = app,
                    onNavigate = onNavigate,
                )
            }
            // Pads a short last row with weighted spacers. In the 1-item row this adds 3 spacers,
            // so the single entry stays one quarter wide and left-aligned instead of stretching
            // across the row.
            repeat(columns - rowApps.size) {
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * A pill-shaped variant of a quick link: icon and name on the entry's background color, with no
 * ripple, calling onNavigate with the entry's route.
 */
@Composable
private fun RecentAppChip(
    app: RecentApp,
    onNavigate: (Route) -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier =
            Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(app.bgColor)
                .clickable(interactionSource = interactionSource, indication = null, onClick = { onNavigate(app.route) })
                .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = app.icon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = app.color,
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            app.name,
            color = app.color,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * One grid cell: a circular colored icon above a one-line label that shrinks slightly while
 * pressed and calls onNavigate with the entry's route on click.
 */
@Composable
private fun IconNavigate(
    modifier: Modifier = Modifier,
    app: RecentApp,
    onNavigate: (Route) -> Unit = {},
) {
    // The label comes from a string resource when the literal name matches one of the listed
    // names. Any other name, including entries added later, is shown as written in RecentApp.
    val label =
        when (app.name) {
            "健康仪表盘" -> stringResource(Res.string.menu_health_dashboard)
            "设备管理" -> stringResource(Res.string.menu_device_manage)
            "档案编辑" -> stringResource(Res.string.menu_archive_edit)
            "健康报告" -> stringResource(Res.string.menu_health_reports)
            "个人中心" -> stringResource(Res.string.menu_person_center)
            else -> app.name
        }
    // The same interaction source feeds both the clickable and the pressed-state flow, which is
    // how a press drives the scale animation.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Animates to 0.92 while pressed and back to 1 on release, over 120 ms each way.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.92f else 1f,
        animationSpec = tween(durationMillis = 120),
        label = "quickEntryScale",
    )
    // graphicsLayer sits after clip and clickable, so only the drawn content shrinks. The clip and
    // the touch area keep their full size during the press animation.
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(16.dp))
                .clickable(interactionSource = interactionSource, indication = null, onClick = { onNavigate(app.route) })
                .graphicsLayer {
                    // Setting the scale inside the layer block reads the animated value at draw
                    // time, so each animation frame redraws without recomposing the column.
                    scaleX = scale
                    scaleY = scale
                }
                .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier =
                Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(app.bgColor),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = app.icon,
                contentDescription = label,
                modifier = Modifier.size(26.dp),
                tint = app.color,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            label,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * One history row. A normal tap selects the conversation, and a long press puts it into action
 * mode, which swaps the time for rename, delete and close buttons.
 */
@Composable
private fun ConversationHistoryRow(
    conversation: AiConversation,
    isSelected: Boolean = false,
    isActionMode: Boolean = false,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {},
    onDismissAction: () -> Unit = {},
    onDelete: () -> Unit = {},
    onRename: () -> Unit = {},
) {
    // Formats hour and minute with zero padding, so a 9:05 update shows as "09:05". Only the time
    // is shown; the section header supplies the day.
    val timeText =
        remember(conversation.updateTime) {
            conversation.updateTime.hour.toString().padStart(2, '0') + ":" +
                conversation.updateTime.minute.toString().padStart(2, '0')
        }
    // Action mode wins over selection, so a row that is both current and long-pressed shows the
    // action color. Color changes fade over 200 ms.
    val backgroundColor by animateColorAsState(
        targetValue =
            when {
                isActionMode -> Color(0xFFE0E7FF)
                isSelected -> MaterialTheme.colorScheme.primaryContainer
                else -> Color.Transparent
            },
        animationSpec = tween(durationMillis = 200),
    )
    // Text color depends on selection only, not on action mode.
    val textColor =
        if (isSelected) {
            MaterialTheme.colorScheme.onPrimaryContainer
        } else {
            MaterialTheme.colorScheme.onSurface
        }
    // combinedClickable handles both gestures on the whole row, including the padding around the
    // title.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(backgroundColor)
                .combinedClickable(onLongClick = onLongClick, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The selected row gets a 3 dp accent bar at its leading edge.
        if (isSelected) {
            Box(
                modifier =
                    Modifier
                        .width(3.dp)
                        .height(28.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(1.5.dp)),
            )
        }
        // The start padding drops from 12 dp to 8 dp when the bar is shown, so the text does not
        // shift by the bar's full width between the two states.
        Row(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(start = if (isSelected) 8.dp else 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // In action mode the title is always bold and the time is replaced by three 34 dp icon
            // buttons.
            if (isActionMode) {
                Text(
                    conversation.title,
                    modifier = Modifier.weight(1f),
                    color = textColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Rename and delete pass the conversation up through callbacks that SideMenuUI
                    // built for this row. The close button ends action mode through
                    // onDismissAction.
                    IconButton(onClick = onRename, modifier = Modifier.size(34.dp)) {
                        Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                    }
                    IconButton(onClick = onDelete, modifier = Modifier.size(34.dp)) {
                        Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                    }
                    IconButton(onClick = onDismissAction, modifier = Modifier.size(34.dp)) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            } else {
                // In normal mode the title is bold only when selected, and its weight leaves room
                // for the time on the right.
                Text(
                    conversation.title,
                    modifier = Modifier.weight(1f),
                    color = textColor,
                    fontSize = 15.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The time is drawn at 60% alpha of whichever color matches the row's selection
                // state.
                Text(
                    timeText,
                    color =
                        if (isSelected) {
                            textColor.copy(alpha = 0.6f)
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
                        },
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * Groups conversations into "today", "yesterday", "within_7_days", "within_30_days"
 * or a "yyyy-MM" key, keeping the order in which the groups first appear.
 */
private fun groupConversationsByDate(conversations: List<AiConversation>): LinkedHashMap<String, List<AiConversation>> {
    // today is taken in the device's current time zone. updateTime is compared by its date part
    // only, so the bucket depends on calendar days, not on elapsed hours.
    val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    // A LinkedHashMap keeps groups in the order of first appearance. A list sorted newest first
    // therefore yields today, yesterday, the ranges, then months from newest to oldest.
    val grouped = LinkedHashMap<String, MutableList<AiConversation>>()
    for (conversation in conversations) {
        val date = conversation.updateTime.date
        // The number of days from the conversation's date forward to today. It is 0 for today, 1
        // for yesterday, and negative when updateTime lies in the future.
        val daysAgo = date.daysUntil(today)
        val key =
            when {
                // A negative daysAgo matches none of the four ranges and falls into a month key.
                daysAgo == 0 -> "today"
                daysAgo == 1 -> "yesterday"
                // The ranges are half-open and adjacent: daysAgo 6 is within_7_days, 7 is
                // within_30_days, and 29 is the last day of within_30_days.
                daysAgo in 2 until 7 -> "within_7_days"
                daysAgo in 7 until 30 -> "within_30_days"
                else -> {
                    // Month ordinals start at 0, so adding 1 and padding to two digits turns the
                    // third month (ordinal 2) into "03", giving keys such as "yyyy-03".
                    val month = (date.month.ordinal + 1).toString().padStart(2, '0')
                    "${date.year}-$month"
                }
            }
        // Conversations keep their input order inside each group, because they are appended as
        // they are met.
        grouped.getOrPut(key) { mutableListOf() }.add(conversation)
    }
    // mapValues on a LinkedHashMap keeps key order. Copying each list with toList gives the caller
    // read-only snapshots instead of the mutable lists built above.
    return LinkedHashMap(grouped.mapValues { it.value.toList() })
}

/**
 * Renders SideMenuUI inside the app theme with a default SideMenuState and no-op callbacks, so no
 * view model or Koin setup is needed.
 */
@Preview
@Composable
private fun SideMenuPreview() {
    ThemePreviewContainer {
        SideMenuUI(state = SideMenuState())
    }
}

/**
 * Holds the built vector after the first read of AddRegular; stays null until then.
 */
private var addRegularIcon: ImageVector? = null

/**
 * Builds the vector on the first read and returns the cached instance on every later read, so the
 * path list is turned into a vector only once.
 */
private val AddRegular: ImageVector
    get() {
        val cached = addRegularIcon
        // Once the cache is set, the builder code below is skipped entirely.
        if (cached != null) return cached
        val builder =
            ImageVector.Builder(
                name = "Add.Regular",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 1168.8f,
                viewportHeight = 1168.8f,
            )
        // scaleY of -1 plus a translation equal to the viewport height maps y to 1168.8 minus y,
        // so the path data is written with y increasing upward. A point at y 124.4 is drawn at
        // 1044.4.
        builder.addGroup(name = "", scaleY = -1f, translationY = 1168.8f)
        builder.addPath(
            pathData =
                listOf(
                    PathNode.MoveTo(629.9f, 124.4f),
                    PathNode.VerticalTo(1044.4f),
                    PathNode.QuadTo(629.9f, 1056.4f, 622.9f, 1063.9f),
                    PathNode.QuadTo(615.9f, 1071.4f, 600.9f, 1071.4f),
                    PathNode.HorizontalTo(568.9f),
                    PathNode.QuadTo(555.9f, 1071.4f, 548.4f, 1063.4f),
                    PathNode.QuadTo(540.9f, 1055.4f, 540.9f, 1044.4f),
                    PathNode.VerticalTo(124.4f),
                    PathNode.QuadTo(540.9f, 111.4f, 548.9f, 104.4f),
                    PathNode.QuadTo(556.9f, 97.4f, 569.9f, 97.4f),
                    PathNode.HorizontalTo(601.9f),
                    PathNode.QuadTo(614.9f, 97.4f, 622.4f, 104.4f),
                    PathNode.QuadTo(629.9f, 111.4f, 629.9f, 124.4f),
                    PathNode.Close,
                    PathNode.MoveTo(1043.9f, 629.4f),
                    PathNode.HorizontalTo(124.9f),
                    PathNode.QuadTo(112.9f, 629.4f, 105.4f, 622.4f),
                    PathNode.QuadTo(97.9f, 615.4f, 97.9f, 600.4f),
                    PathNode.VerticalTo(566.4f),
                    PathNode.QuadTo(97.9f, 553.4f, 105.9f, 545.9f),
                    PathNode.QuadTo(113.9f, 538.4f, 124.9f, 538.4f),
                    PathNode.HorizontalTo(1043.9f),
                    PathNode.QuadTo(1056.9f, 538.4f, 1063.9f, 546.4f),
                    PathNode.QuadTo(1070.9f, 554.4f, 1070.9f, 567.4f),
                    PathNode.VerticalTo(601.4f),
                    PathNode.QuadTo(1070.9f, 614.4f, 1063.9f, 621.9f),
                    PathNode.QuadTo(1056.9f, 629.4f, 1043.9f, 629.4f),
                    PathNode.Close,
                ),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
        )
        // Closes the flipped group before build, so the builder has no group left open.
        builder.clearGroup()
        // also stores the built vector in the cache and returns that same instance.
        return builder.build().also { addRegularIcon = it }
    }

/**
 * Cache for BackupRegular, filled on first read.
 */
private var backupRegularIcon: ImageVector? = null

/**
 * Same lazy build-and-cache pattern as AddRegular, with a 1246.8 square viewport drawn at 24 dp.
 */
private val BackupRegular: ImageVector
    get() {
        val cached = backupRegularIcon
        if (cached != null) return cached
        val builder =
            ImageVector.Builder(
                name = "Backup.Regular",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 1246.8f,
                viewportHeight = 1246.8f,
            )
        // The flip uses this icon's own viewport height, so y becomes 1246.8 minus y.
        builder.addGroup(name = "", scaleY = -1f, translationY = 1246.8f)
        builder.addPath(
            pathData =
                listOf(
                    PathNode.MoveTo(649.9f, 620.9f),
                    PathNode.QuadTo(661.9f, 621.9f, 678.9f, 628.9f),
                    PathNode.QuadTo(695.9f, 635.9f, 717.9f, 646.9f),
                    PathNode.LineTo(1058.9f, 795.9f),
                    PathNode.LineTo(1073.9f, 802.9f),
                    PathNode.QuadTo(1106.9f, 817.9f, 1120.4f, 826.4f),
                    PathNode.QuadTo(1133.9f, 834.9f, 1137.9f, 843.9f),
                    PathNode.QuadTo(1142.9f, 853.9f, 1142.9f, 864.9f),
                    PathNode.QuadTo(1142.9f, 875.9f, 1137.9f, 884.9f),
                    PathNode.QuadTo(1133.9f, 894.9f, 1119.9f, 902.9f),
                    PathNode.QuadTo(1105.9f, 910.9f, 1071.9f, 926.9f),
                    PathNode.QuadTo(1065.9f, 929.9f, 1058.9f, 932.9f),
                    PathNode.LineTo(717.9f, 1082.9f),
                    PathNode.QuadTo(669.9f, 1104.9f, 649.9f, 1108.9f),
                    PathNode.QuadTo(625.9f, 1112.9f, 600.9f, 1108.9f),
                    PathNode.QuadTo(580.9f, 1104.9f, 532.9f, 1082.9f),
                    PathNode.LineTo(191.9f, 932.9f),
                    PathNode.QuadTo(185.9f, 929.9f, 178.9f, 926.9f),
                    PathNode.QuadTo(144.9f, 910.9f, 130.9f, 902.9f),
                    PathNode.QuadTo(116.9f, 894.9f, 112.9f, 884.9f),
                    PathNode.QuadTo(107.9f, 875.9f, 107.9f, 864.9f),
                    PathNode.QuadTo(107.9f, 853.9f, 112.9f, 843.9f),
                    PathNode.QuadTo(116.9f, 834.9f, 130.4f, 826.4f),
                    PathNode.QuadTo(143.9f, 817.9f, 176.9f, 802.9f),
                    PathNode.LineTo(191.9f, 795.9f),
                    PathNode.LineTo(532.9f, 646.9f),
                    PathNode.QuadTo(554.9f, 635.9f, 571.9f, 628.9f),
                    PathNode.QuadTo(588.9f, 621.9f, 600.9f, 620.9f),
                    PathNode.QuadTo(625.9f, 616.9f, 649.9f, 620.9f),
                    PathNode.Close,
                    PathNode.MoveTo(648.9f, 137.9f),
                    PathNode.QuadTo(671.9f, 141.9f, 713.9f, 161.9f),
                    PathNode.LineTo(1054.9f, 307.9f),
                    PathNode.QuadTo(1092.9f, 323.9f, 1110.9f, 334.4f),
                    PathNode.QuadTo(1128.9f, 344.9f, 1135.9f, 353.9f),
                    PathNode.QuadTo(1141.9f, 362.9f, 1141.9f, 374.4f),
                    PathNode.QuadTo(1141.9f, 385.9f, 1135.9f, 395.9f),
                    PathNode.QuadTo(1129.9f, 405.9f, 1112.4f, 416.9f),
                    PathNode.QuadTo(1094.9f, 427.9f, 1056.9f, 444.9f),
                    PathNode.LineTo(1031.9f, 455.9f),
                    PathNode.QuadTo(1027.9f, 456.9f, 1023.9f, 455.9f),
                    PathNode.LineTo(941.9f, 420.9f),
                    PathNode.QuadTo(936.9f, 418.9f, 936.9f, 412.4f),
                    PathNode.QuadTo(936.9f, 405.9f, 941.9f, 403.9f),
                    PathNode.LineTo(982.9f, 384.9f),
                    PathNode.QuadTo(991.9f, 380.9f, 992.4f, 374.9f),
                    PathNode.QuadTo(992.9f, 368.9f, 984.9f, 365.9f),
                    PathNode.LineTo(659.9f, 229.9f),
                    PathNode.QuadTo(643.9f, 222.9f, 633.9f, 221.9f),
                    PathNode.QuadTo(625.9f, 220.9f, 616.9f, 221.9f),
                    PathNode.QuadTo(606.9f, 222.9f, 590.9f, 229.9f),
                    PathNode.LineTo(264.9f, 365.9f),
                    PathNode.QuadTo(257.9f, 368.9f, 258.4f, 374.9f),
                    PathNode.QuadTo(258.9f, 380.9f, 265.9f, 383.9f),
                    PathNode.LineTo(309.9f, 403.9f),
                    PathNode.QuadTo(314.9f, 405.9f, 314.4f, 412.4f),
                    PathNode.QuadTo(313.9f, 418.9f, 308.9f, 420.9f),
                    PathNode.LineTo(226.9f, 455.9f),
                    PathNode.QuadTo(222.9f, 456.9f, 218.9f, 455.9f),
                    PathNode.LineTo(193.9f, 444.9f),
                    PathNode.QuadTo(152.9f, 426.9f, 135.9f, 416.9f),
                    PathNode.QuadTo(118.9f, 406.9f, 114.9f, 395.9f),
                    PathNode.QuadTo(103.9f, 375.9f, 114.9f, 353.9f),
                    PathNode.QuadTo(119.9f, 343.9f, 136.9f, 334.9f),
                    PathNode.QuadTo(153.9f, 325.9f, 195.9f, 307.9f),
                    PathNode.LineTo(536.9f, 161.9f),
                    PathNode.QuadTo(578.9f, 141.9f, 601.9f, 137.9f),
                    PathNode.QuadTo(625.9f, 133.9f, 648.9f, 137.9f),
                    PathNode.Close,
                    PathNode.MoveTo(648.9f, 379.9f),
                    PathNode.QuadTo(666.9f, 382.9f, 697.9f, 396.9f),
                    PathNode.LineTo(713.9f, 402.9f),
                    PathNode.LineTo(1054.9f, 549.9f),
                    PathNode.QuadTo(1099.9f, 568.9f, 1114.9f, 577.4f),
                    PathNode.QuadTo(1129.9f, 585.9f, 1135.9f, 595.9f),
                    PathNode.QuadTo(1141.9f, 605.9f, 1141.4f, 616.9f),
                    PathNode.QuadTo(1140.9f, 627.9f, 1135.9f, 637.9f),
                    PathNode.QuadTo(1129.9f, 648.9f, 1112.9f, 659.4f),
                    PathNode.QuadTo(1095.9f, 669.9f, 1056.9f, 686.9f),
                    PathNode.LineTo(1037.9f, 695.9f),
                    PathNode.QuadTo(1032.9f, 697.9f, 1029.9f, 695.9f),
                    PathNode.LineTo(949.9f, 658.9f),
                    PathNode.QuadTo(943.9f, 656.9f, 943.9f, 650.9f),
                    PathNode.QuadTo(943.9f, 644.9f, 949.9f, 642.9f),
                    PathNode.LineTo(982.9f, 626.9f),
                    PathNode.QuadTo(992.9f, 621.9f, 992.4f, 616.4f),
                    PathNode.QuadTo(991.9f, 610.9f, 982.9f, 606.9f),
                    PathNode.LineTo(659.9f, 472.9f),
                    PathNode.LineTo(650.9f, 468.9f),
                    PathNode.QuadTo(639.9f, 463.9f, 633.9f, 462.9f),
                    PathNode.QuadTo(625.9f, 461.9f, 616.9f, 462.9f),
                    PathNode.QuadTo(610.9f, 463.9f, 599.9f, 468.9f),
                    PathNode.LineTo(590.9f, 472.9f),
                    PathNode.LineTo(267.9f, 606.9f),
                    PathNode.QuadTo(258.9f, 610.9f, 258.4f, 616.4f),
                    PathNode.QuadTo(257.9f, 621.9f, 264.9f, 624.9f),
                    PathNode.LineTo(300.9f, 642.9f),
                    PathNode.QuadTo(306.9f, 644.9f, 306.9f, 650.9f),
                    PathNode.QuadTo(306.9f, 656.9f, 300.9f, 658.9f),
                    PathNode.LineTo(220.9f, 695.9f),
                    PathNode.QuadTo(217.9f, 697.9f, 212.9f, 695.9f),
                    PathNode.LineTo(193.9f, 686.9f),
                    PathNode.QuadTo(152.9f, 668.9f, 135.9f, 658.9f),
                    PathNode.QuadTo(118.9f, 648.9f, 114.9f, 637.9f),
                    PathNode.QuadTo(103.9f, 617.9f, 114.9f, 595.9f),
                    PathNode.QuadTo(119.9f, 585.9f, 136.9f, 576.9f),
                    PathNode.QuadTo(153.9f, 567.9f, 195.9f, 549.9f),
                    PathNode.LineTo(536.9f, 402.9f),
                    PathNode.LineTo(552.9f, 396.9f),
                    PathNode.QuadTo(583.9f, 382.9f, 601.9f, 379.9f),
                    PathNode.QuadTo(625.9f, 375.9f, 648.9f, 379.9f),
                    PathNode.Close,
                    PathNode.MoveTo(587.9f, 713.9f),
                    PathNode.LineTo(265.9f, 854.9f),
                    PathNode.QuadTo(257.9f, 857.9f, 257.9f, 863.9f),
                    PathNode.QuadTo(257.9f, 869.9f, 265.9f, 873.9f),
                    PathNode.LineTo(587.9f, 1015.9f),
                    PathNode.QuadTo(608.9f, 1024.9f, 615.9f, 1025.9f),
                    PathNode.QuadTo(625.9f, 1026.9f, 634.9f, 1025.9f),
                    PathNode.QuadTo(641.9f, 1024.9f, 662.9f, 1015.9f),
                    PathNode.LineTo(984.9f, 873.9f),
                    PathNode.QuadTo(992.9f, 869.9f, 992.9f, 863.9f),
                    PathNode.QuadTo(992.9f, 857.9f, 984.9f, 854.9f),
                    PathNode.LineTo(662.9f, 713.9f),
                    PathNode.QuadTo(641.9f, 704.9f, 634.9f, 703.9f),
                    PathNode.QuadTo(625.9f, 702.9f, 615.9f, 703.9f),
                    PathNode.QuadTo(608.9f, 704.9f, 587.9f, 713.9f),
                    PathNode.Close,
                ),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
        )
        builder.clearGroup()
        // Later reads return this cached instance.
        return builder.build().also { backupRegularIcon = it }
    }

/**
 * Cache for ContactsRegular, filled on first read.
 */
private var contactsRegularIcon: ImageVector? = null

/**
 * Same lazy build-and-cache pattern, with a 1186.8 square viewport. UserAvatar uses it as the
 * placeholder when there is no avatar URL.
 */
private val ContactsRegular: ImageVector
    get() {
        val cached = contactsRegularIcon
        if (cached != null) return cached
        val builder =
            ImageVector.Builder(
                name = "Contacts.Regular",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 1186.8f,
                viewportHeight = 1186.8f,
            )
        // The flip translation matches this icon's viewport height, so y becomes 1186.8 minus y.
        builder.addGroup(name = "", scaleY = -1f, translationY = 1186.8f)
        builder.addPath(
            pathData =
                listOf(
                    PathNode.MoveTo(1044.9f, 109.4f),
                    PathNode.QuadTo(1068.9f, 122.4f, 1078.9f, 145.4f),
                    PathNode.QuadTo(1084.9f, 157.4f, 1086.4f, 173.9f),
                    PathNode.QuadTo(1087.9f, 190.4f, 1087.9f, 230.4f),
                    PathNode.QuadTo(1087.9f, 281.4f, 1086.4f, 303.9f),
                    PathNode.QuadTo(1084.9f, 326.4f, 1076.9f, 347.4f),
                    PathNode.QuadTo(1069.9f, 367.4f, 1053.9f, 389.9f),
                    PathNode.QuadTo(1037.9f, 412.4f, 1020.9f, 425.4f),
                    PathNode.QuadTo(1003.9f, 439.4f, 986.9f, 446.9f),
                    PathNode.QuadTo(969.9f, 454.4f, 933.9f, 466.4f),
                    PathNode.QuadTo(767.9f, 522.4f, 593.9f, 522.4f),
                    PathNode.QuadTo(418.9f, 522.4f, 253.9f, 466.4f),
                    PathNode.QuadTo(216.9f, 454.4f, 199.9f, 446.9f),
                    PathNode.QuadTo(182.9f, 439.4f, 165.9f, 425.4f),
                    PathNode.QuadTo(148.9f, 411.4f, 132.9f, 389.4f),
                    PathNode.QuadTo(116.9f, 367.4f, 109.9f, 347.4f),
                    PathNode.QuadTo(101.9f, 326.4f, 100.4f, 303.9f),
                    PathNode.QuadTo(98.9f, 281.4f, 98.9f, 230.4f),
                    PathNode.QuadTo(98.9f, 190.4f, 100.4f, 173.9f),
                    PathNode.QuadTo(101.9f, 157.4f, 107.9f, 145.4f),
                    PathNode.QuadTo(117.9f, 122.4f, 141.9f, 109.4f),
                    PathNode.QuadTo(153.9f, 103.4f, 170.9f, 101.9f),
                    PathNode.QuadTo(187.9f, 100.4f, 226.9f, 100.4f),
                    PathNode.HorizontalTo(959.9f),
                    PathNode.QuadTo(998.9f, 100.4f, 1015.9f, 101.9f),
                    PathNode.QuadTo(1032.9f, 103.4f, 1044.9f, 109.4f),
                    PathNode.Close,
                    PathNode.MoveTo(183.9f, 216.4f),
                    PathNode.VerticalTo(240.4f),
                    PathNode.QuadTo(183.9f, 272.4f, 184.9f, 286.9f),
                    PathNode.QuadTo(185.9f, 301.4f, 190.9f, 314.4f),
                    PathNode.QuadTo(201.9f, 340.4f, 219.9f, 355.4f),
                    PathNode.QuadTo(230.9f, 364.4f, 242.9f, 370.4f),
                    PathNode.QuadTo(254.9f, 376.4f, 277.9f, 383.4f),
                    PathNode.QuadTo(422.9f, 437.4f, 583.9f, 437.4f),
                    PathNode.QuadTo(757.9f, 437.4f, 912.9f, 375.4f),
                    PathNode.LineTo(922.9f, 371.4f),
                    PathNode.QuadTo(937.9f, 365.4f, 948.9f, 359.4f),
                    PathNode.QuadTo(959.9f, 353.4f, 967.9f, 346.4f),
                    PathNode.QuadTo(987.9f, 328.4f, 995.9f, 304.4f),
                    PathNode.QuadTo(1000.9f, 292.4f, 1001.9f, 278.4f),
                    PathNode.QuadTo(1002.9f, 264.4f, 1002.9f, 233.4f),
                    PathNode.VerticalTo(216.4f),
                    PathNode.QuadTo(1002.9f, 196.4f, 997.4f, 191.4f),
                    PathNode.QuadTo(991.9f, 186.4f, 971.9f, 186.4f),
                    PathNode.HorizontalTo(214.9f),
                    PathNode.QuadTo(194.9f, 186.4f, 189.4f, 191.4f),
                    PathNode.QuadTo(183.9f, 196.4f, 183.9f, 216.4f),
                    PathNode.Close,
                    PathNode.MoveTo(841.9f, 837.4f),
                    PathNode.QuadTo(841.9f, 904.4f, 808.4f, 961.9f),
                    PathNode.QuadTo(774.9f, 1019.4f, 717.9f, 1052.9f),
                    PathNode.QuadTo(660.9f, 1086.4f, 593.9f, 1086.4f),
                    PathNode.QuadTo(525.9f, 1086.4f, 468.9f, 1052.9f),
                    PathNode.QuadTo(411.9f, 1019.4f, 378.4f, 961.9f),
                    PathNode.QuadTo(344.9f, 904.4f, 344.9f, 837.4f),
                    PathNode.QuadTo(344.9f, 770.4f, 378.4f, 713.4f),
                    PathNode.QuadTo(411.9f, 656.4f, 468.9f, 622.9f),
                    PathNode.QuadTo(525.9f, 589.4f, 593.9f, 589.4f),
                    PathNode.QuadTo(660.9f, 589.4f, 717.9f, 622.9f),
                    PathNode.QuadTo(774.9f, 656.4f, 808.4f, 713.4f),
                    PathNode.QuadTo(841.9f, 770.4f, 841.9f, 837.4f),
                    PathNode.Close,
                    PathNode.MoveTo(429.9f, 837.4f),
                    PathNode.QuadTo(429.9f, 881.4f, 451.9f, 918.9f),
                    PathNode.QuadTo(473.9f, 956.4f, 511.9f, 978.4f),
                    PathNode.QuadTo(549.9f, 1000.4f, 593.9f, 1000.4f),
                    PathNode.QuadTo(637.9f, 1000.4f, 675.4f, 978.4f),
                    PathNode.QuadTo(712.9f, 956.4f, 734.9f, 918.9f),
                    PathNode.QuadTo(756.9f, 881.4f, 756.9f, 837.4f),
                    PathNode.QuadTo(756.9f, 793.4f, 734.9f, 755.9f),
                    PathNode.QuadTo(712.9f, 718.4f, 675.4f, 696.4f),
                    PathNode.QuadTo(637.9f, 674.4f, 593.9f, 674.4f),
                    PathNode.QuadTo(549.9f, 674.4f, 511.9f, 696.4f),
                    PathNode.QuadTo(473.9f, 718.4f, 451.9f, 755.9f),
                    PathNode.QuadTo(429.9f, 793.4f, 429.9f, 837.4f),
                    PathNode.Close,
                ),
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
        )
        builder.clearGroup()
        // The cached instance is returned on this read and on every later one.
        return builder.build().also { contactsRegularIcon = it }
    }
