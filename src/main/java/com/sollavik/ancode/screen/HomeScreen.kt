/*
 * The home chat screen: it wires ChatViewModel state into an app bar, the chat input and the
 * message list, inside a navigation drawer and a reveal coach mark that points at the menu button.
 * Side effects from the view model drive navigation, tips, image preview and client tool actions.
 * resolveAndroidAction runs those actions on the phone (device scan, location, health sync, sport
 * tracking) and always reports the outcome back through submitClientToolActionResult, except when
 * its coroutine is cancelled. DeviceViewModel is fetched only while a health-sync tool call is
 * pending, and the sync action waits for it to appear.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.outlined.HeadsetMic
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.common.permissions.location.LocationPermission
import com.sollavik.ancode.common.permissions.location.LocationProvider
import com.sollavik.ancode.common.repository.CoachSettings
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.GlobalUiMessageBus
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.common.ui_components.preview.ImagePreviewPage
import com.sollavik.ancode.common.ui_components.utils.rememberBlurBackdrop
import com.sollavik.ancode.feature.chat.ChatScreen
import com.sollavik.ancode.feature.chat.ChatSideEffect
import com.sollavik.ancode.feature.chat.ChatState
import com.sollavik.ancode.feature.chat.ChatViewModel
import com.sollavik.ancode.feature.chat.MessageContentBlock
import com.sollavik.ancode.feature.chat.components.ChatInput
import com.sollavik.ancode.feature.chat.components.InputType
import com.sollavik.ancode.feature.chat.voice.VoiceCapability
import com.sollavik.ancode.isAndroidChatClient
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.announcements
import com.sollavik.ancode.resources.chat_copied
import com.sollavik.ancode.resources.chat_guide_menu
import com.sollavik.ancode.resources.chat_name
import com.sollavik.ancode.resources.switch_sound
import com.sollavik.ancode.screen.home.SideMenu
import com.sollavik.ancode.screen.notice.NoticePermissionGuide
import com.sollavik.ancode.vm.DeviceViewModel
import com.sollavik.ancode.vm.notice.NoticeCenter
import com.svenjacobs.reveal.Key
import com.svenjacobs.reveal.Reveal
import com.svenjacobs.reveal.RevealOverlayArrangement
import com.svenjacobs.reveal.RevealOverlayScope
import com.svenjacobs.reveal.RevealShape
import com.svenjacobs.reveal.RevealState
import com.svenjacobs.reveal.rememberRevealState
import com.svenjacobs.reveal.revealable
import com.svenjacobs.reveal.shapes.balloon.Arrow
import com.svenjacobs.reveal.shapes.balloon.Balloon
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Keeps all screen-local UI state here; the callbacks passed in let the caller handle navigation
 * and tips.
 */
@Composable
fun HomeScreen(
    onMenuClick: () -> Unit = {},
    onNavigate: (Route) -> Unit = {},
    onContact: () -> Unit = {},
    onScan: () -> Unit = {},
    onNotice: () -> Unit = {},
    onShowTip: (String) -> Unit = {}
) {
    // In previews the coach mark, the voice probe and the coach-setting writes are skipped.
    val isPreview = LocalInspectionMode.current
    val scope = rememberCoroutineScope()
    val revealState = rememberRevealState()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val blurBackdrop = rememberBlurBackdrop()
    val textFieldState = rememberTextFieldState("")
    var inputType by remember { mutableStateOf<InputType?>(null) }
    // Bumped after each voice transcription finishes; ChatInput receives it as a key.
    var inputRefreshKey by remember { mutableStateOf(0) }
    // Paired with chatTipSequence: the counter restarts the tip effect even when the same tip
    // arrives twice in a row.
    var pendingChatTip by remember { mutableStateOf<ChatSideEffect.ShowTip?>(null) }
    var chatTipSequence by remember { mutableIntStateOf(0) }
    // Non-null while the full-screen image preview is open.
    var previewImagePaths by remember { mutableStateOf<List<String>?>(null) }
    var previewImageIndex by remember { mutableStateOf(0) }
    val vm = koinViewModel<ChatViewModel>()
    val state by vm.collectAsState()
    // Unread count from the global NoticeCenter, shown as the bell badge.
    val unreadCount by NoticeCenter.unreadCount.collectAsState()
    val androidActionsAvailable = isAndroidChatClient()
    val hasPendingDeviceSync = state.hasPendingDeviceSync()
    // Resolved only on Android and only while a sync tool call is pending; otherwise null, so most
    // compositions never create a DeviceViewModel.
    val deviceViewModel = if (androidActionsAvailable && hasPendingDeviceSync) koinViewModel<DeviceViewModel>() else null
    // Snapshot-backed, so the sync action's snapshotFlow sees the device view model once a later
    // composition creates it.
    val currentDeviceViewModel by rememberUpdatedState(deviceViewModel)
    // A separate scope for tool actions, so their coroutines run independently of the scope used
    // for the drawer and coach mark.
    val actionScope = rememberCoroutineScope()
    // Created only on Android; elsewhere null, and the location branch turns that into a failure.
    val locationPermission = remember(androidActionsAvailable, actionScope) {
        if (androidActionsAvailable) LocationPermission(actionScope) else null
    }
    val locationProvider = remember(androidActionsAvailable) { if (androidActionsAvailable) LocationProvider() else null }

    // An approved action is marked executing synchronously, before the coroutine starts, so its
    // card changes state at once; the rest runs in actionScope and ends in a single
    // submitClientToolActionResult for every path shown here.
    fun resolveAndroidAction(actionId: String, action: String, arguments: JsonObject, approved: Boolean) {
        if (approved) {
            vm.markClientToolActionExecuting(actionId)
        }
        actionScope.launch {
            // Off Android every action fails with a message, including already approved ones.
            if (!androidActionsAvailable) {
                vm.submitClientToolActionResult(actionId, false, "此操作仅支持 Android 客户端，请在 Android 设备上继续。")
                return@launch
            }
            // A declined action is reported as a failure with the cancellation message.
            if (!approved) {
                vm.submitClientToolActionResult(actionId, false, "用户取消了本次操作。")
                return@launch
            }
            try {
                when (action) {
                    "scan_add_device" -> {
                        // Success here only means the scan page was opened; the device itself is
                        // not yet added.
                        onNavigate(Route.ScanDevice)
                        vm.submitClientToolActionResult(actionId, true, "已打开设备扫描页，页面将请求蓝牙权限并开始扫描。")
                    }

                    "get_current_location" -> {
                        // error() throws IllegalStateException, which the catch below turns into a
                        // failure carrying this message.
                        val permission = locationPermission ?: error("当前平台无法请求定位权限。")
                        // Suspends until the user answers the permission request.
                        val granted = permission.requestPermission()
                        if (!granted) {
                            vm.submitClientToolActionResult(actionId, false, "未获得定位权限，无法获取当前位置。")
                            return@launch
                        }
                        // A missing provider gives null and is reported like a failed location
                        // lookup.
                        val location = locationProvider?.getCurrentLocation()
                        if (location == null) {
                            vm.submitClientToolActionResult(actionId, false, "暂时无法获取当前位置，请稍后重试。")
                        } else {
                            // When the provider gives no accuracy, the message shows the unknown
                            // word in its place.
                            vm.submitClientToolActionResult(
                                actionId,
                                true,
                                "当前位置：纬度 ${location.latitude}，经度 ${location.longitude}，精度 ${location.accuracyMeters ?: "未知"} 米。"
                            )
                        }
                    }

                    "sync_health_data" -> {
                        // The action arrives before the composition that the sync card brings the device view model in
                        val targetDevice = withTimeoutOrNull(5.seconds) { snapshotFlow { currentDeviceViewModel }.filterNotNull().first() }
                            ?: error("当前页面无法访问设备管理能力。")
                        // Waits until the device list has finished loading before filtering it.
                        val deviceState = targetDevice.container.stateFlow.first { !it.isLoading }
                        // Only connected devices can be synced.
                        val connectedDevices = deviceState.devices.filter { it.connectionStatus == DeviceConnectionStatus.Connected }
                        // Optional argument; absent, non-primitive or blank means every connected
                        // device.
                        val deviceName = arguments["deviceName"]?.jsonPrimitive?.content
                        val targets = if (deviceName.isNullOrBlank()) {
                            connectedDevices
                        } else {
                            // Case-sensitive substring match on name or model; for example "Watch"
                            // matches "My Watch 5" but not "watch 5".
                            connectedDevices.filter { item ->
                                item.device.deviceName.contains(deviceName) ||
                                    item.device.deviceModel.contains(deviceName)
                            }
                        }
                        // No match gives a failure, worded differently for "no device at all" and
                        // "no device with that name".
                        if (targets.isEmpty()) {
                            val message = if (deviceName.isNullOrBlank()) {
                                "没有已连接的设备可同步，请先连接设备。"
                            } else {
                                "没有找到已连接的设备“$deviceName”。"
                            }
                            vm.submitClientToolActionResult(actionId, false, message)
                            return@launch
                        }

                        // Report once every device has answered
                        var remaining = targets.size
                        // Counters shared by the per-device callbacks below.
                        var successCount = 0
                        val messages = mutableListOf<String>()
                        // One syncData call per target; each callback counts down, and only the
                        // last one to arrive submits the result. With 3 targets of which 2
                        // succeed, the report is false with three message lines in callback order.
                        targets.forEach { device ->
                            targetDevice.syncData(device.device.deviceMacAddress) { success, message ->
                                if (success) successCount++
                                messages += message
                                // When remaining reaches 0 every target has answered, so the
                                // result is submitted once.
                                remaining--
                                if (remaining == 0) {
                                    vm.submitClientToolActionResult(
                                        actionId,
                                        successCount == targets.size,
                                        messages.joinToString("\n")
                                    )
                                }
                            }
                        }
                    }

                    "start_sport_tracking" -> {
                        // Optional sport name; it matches an enum name or a label, ignoring case.
                        val sportName = arguments["sportType"]?.jsonPrimitive?.content
                        val sportType = SportType.entries.firstOrNull {
                            it.name.equals(sportName, ignoreCase = true) ||
                                it.label.equals(sportName, ignoreCase = true)
                        } ?: SportType.RUNNING
                        // An absent or unknown name falls back to RUNNING; for example "running"
                        // matches RUNNING by its name.
                        onNavigate(Route.MapTrack(startOnOpen = true, sportType = sportType))
                        vm.submitClientToolActionResult(
                            actionId,
                            true,
                            "已打开${sportType.label}运动记录页并尝试开始记录，请以页面显示的定位权限和记录状态为准。"
                        )
                    }

                    else -> vm.submitClientToolActionResult(actionId, false, "不支持此本机操作。")
                }
            } catch (error: CancellationException) {
                // Cancellation is rethrown, so a cancelled action reports nothing.
                throw error
            } catch (error: Exception) {
                // Any other failure is reported with its message, or a generic one when the
                // message is null.
                vm.submitClientToolActionResult(actionId, false, error.message ?: "执行本机操作失败。")
            }
        }
    }

    // Side effects from the chat view model; each branch either navigates or updates local state.
    vm.collectSideEffect { effect ->
        when (effect) {
            ChatSideEffect.NavigateToContact -> onContact()
            ChatSideEffect.NavigateToPlan -> onNavigate(Route.PlanCenterKey)
            ChatSideEffect.NavigateToAnnouncements -> onNotice()
            is ChatSideEffect.ShowTip -> {
                // Resolved to text in composition below, because stringResource needs a composable
                // context.
                pendingChatTip = effect
                chatTipSequence++
            }

            is ChatSideEffect.PreviewImages -> {
                // Opens the preview over the chat with the chosen image selected.
                previewImagePaths = effect.imagePaths
                previewImageIndex = effect.selectedIndex
            }

            is ChatSideEffect.ExecuteClientToolAction -> {
                // Arguments that are not valid JSON or not an object become an empty object, so
                // the action still runs without arguments.
                val arguments = runCatching { Json.parseToJsonElement(effect.arguments).jsonObject }
                    .getOrDefault(JsonObject(emptyMap()))
                // This path runs the action as approved without asking; cards in ChatScreen pass
                // the user's own choice.
                resolveAndroidAction(effect.actionId, effect.action, arguments, true)
            }
        }
    }

    // A resource wins, formatted with its arguments when there are any; otherwise the plain
    // message, then an empty string.
    val pendingChatTipText = pendingChatTip?.let { tip ->
        val resource = tip.resource
        val resolved = if (resource == null) {
            null
        } else if (tip.arguments.isEmpty()) {
            stringResource(resource)
        } else {
            stringResource(resource, *tip.arguments.toTypedArray())
        }
        resolved ?: tip.message ?: ""
    }
    // Keyed on the counter; on first composition the counter is 0 and the text is null, so nothing
    // is shown.
    LaunchedEffect(chatTipSequence) {
        val text = pendingChatTipText ?: return@LaunchedEffect
        GlobalUiMessageBus.enqueue(text, UiMessageType.INFO)
        onShowTip(text)
        // Clears the tip so it is not shown again.
        pendingChatTip = null
    }

    // Blocks the screen while another conversation loads.
    if (state.isSwitchingConversation) {
        LoadingDialog()
    }

    // Show the menu guide once the screen has settled
    LaunchedEffect(Unit) {
        // Skipped in preview, where no probing or coach mark is wanted.
        if (isPreview) return@LaunchedEffect
        VoiceCapability.probeAsync()
        // Short delay before the coach mark so the layout has time to settle.
        delay(300.milliseconds)
        // Reveals the menu coach mark only while the chat coach setting still asks for it.
        if (CoachSettings.get("chat")) {
            revealState.reveal(Keys.Menu)
        }
    }

    // The side menu closes the drawer through scope when an item calls back.
    ModalNavigationDrawer(
        drawerContent = {
            SideMenu(vm, onNavigate, { _ -> scope.launch { drawerState.close() } })
        },
        drawerState = drawerState
    ) {
        // Tapping the dimmed overlay marks the chat coach as finished, except in preview, and
        // hides it.
        Reveal(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape),
            onOverlayClick = { _ -> scope.launch { if (!isPreview) CoachSettings.finish("chat"); revealState.hide() } },
            revealState = revealState,
            overlayContent = { key -> RevealOverlayContent(key) }
        ) {
            // The two lambdas after false are the app bar and the chat input; the last lambda
            // draws the message list.
            DynamicBackgroundScaffold(
                false,
                {
                    // onMenuClick is a suspend call into drawerState.open().
                    HomeAppBar(
                        onMenuClick = { drawerState.open() },
                        revealState = revealState,
                        onContact = onContact,
                        onScan = onScan,
                        unreadCount = unreadCount,
                        onNotice = onNotice,
                        voiceEnabled = state.voiceEnabled,
                        onVoiceToggle = vm::setVoiceEnabled,
                        showVoiceButton = state.globalConfig.isChatEnabled && state.globalConfig.isChatTtsEnabled
                    )
                },
                {
                    // Arguments are positional, so their order must match ChatInput's parameter
                    // list.
                    ChatInput(
                        Modifier.navigationBarsPadding().imePadding().padding(vertical = 8.dp),
                        textFieldState,
                        inputType,
                        { inputType = it },
                        state.attachments,
                        vm::addCameraFile,
                        vm::addPhotoAlbumFiles,
                        vm::addDocumentFiles,
                        vm::retryAttachment,
                        vm::deleteAttachment,
                        state.isStreaming,
                        vm::stopStream,
                        {
                            // Sends when there is text or at least one attachment; the trimmed
                            // text may then be empty.
                            val text = textFieldState.text.toString().trim()
                            if (text.isNotEmpty() || state.attachments.isNotEmpty()) {
                                vm.sendText(text)
                                // Cleared only after a send, so an empty press keeps nothing and
                                // changes nothing.
                                textFieldState.clearText()
                            }
                        },
                        vm::sendVoice,
                        { audio ->
                            vm.transcribeVoice(
                                audio,
                                { text ->
                                    textFieldState.edit { replace(0, length, text) }
                                    textFieldState.clearText()
                                    // Both transcription outcomes bump the refresh key.
                                    inputRefreshKey++
                                },
                                { inputRefreshKey++ }
                            )
                        },
                        {},
                        {},
                        { message -> GlobalUiMessageBus.enqueue(message, UiMessageType.INFO) },
                        vm::previewImages,
                        null,
                        null,
                        inputRefreshKey,
                        state.globalConfig.isChatEnabled && state.globalConfig.isChatSttEnabled,
                        state.globalConfig.isChatEnabled && state.globalConfig.isChatImageEnabled,
                        state.globalConfig.isChatEnabled && state.globalConfig.isChatDocumentEnabled
                    )
                },
                blurBackdrop
            ) { innerPadding ->
                val copiedText = stringResource(Res.string.chat_copied)
                // Each chat feature is on only while chat as a whole is enabled.
                val ttsEnabled = state.globalConfig.isChatEnabled && state.globalConfig.isChatTtsEnabled
                val chatEnabled = state.globalConfig.isChatEnabled
                val dislikeTargetUiKey = state.dislikeTargetUiKey
                // The reason already given for the message the dislike sheet targets, or null.
                val dislikeReason = state.messages
                    .firstOrNull { it.uiKey == state.dislikeTargetUiKey }
                    ?.feedback
                    ?.dislikeReason
                // ::resolveAndroidAction lets tool-action cards pass the user's approve or decline
                // choice.
                ChatScreen(
                    state,
                    Modifier,
                    innerPadding.calculateTopPadding(),
                    vm::sendText,
                    vm::previewImages,
                    vm::sendFeedback,
                    vm::playMessageVoice,
                    vm::retryMessage,
                    { GlobalUiMessageBus.enqueue(copiedText, UiMessageType.INFO) },
                    onNavigate,
                    androidActionsAvailable,
                    ::resolveAndroidAction,
                    ttsEnabled,
                    chatEnabled,
                    dislikeTargetUiKey,
                    dislikeReason,
                    vm::dismissDislikeSheet,
                    vm::submitDislikeFeedback
                )
            }
            // The index is clamped to the list; for example index 5 with 3 paths opens the third
            // image.
            previewImagePaths?.let { paths ->
                ImagePreviewPage(
                    paths,
                    previewImageIndex.coerceIn(0, paths.size - 1),
                    { previewImagePaths = null }
                )
            }
        }
    }
    // Drawn outside the drawer so it covers the whole screen.
    NoticePermissionGuide()
}

/**
 * App bar with the menu button, which is also the coach-mark target, and the action icons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeAppBar(
    modifier: Modifier = Modifier,
    onMenuClick: suspend () -> Unit = {},
    revealState: RevealState,
    onContact: () -> Unit,
    onScan: () -> Unit = {},
    unreadCount: Long = 0L,
    onNotice: () -> Unit = {},
    voiceEnabled: Boolean = false,
    onVoiceToggle: (Boolean) -> Unit = {},
    showVoiceButton: Boolean = true
) {
    // Scope for the suspend menu click and the coach-mark handling.
    val scope = rememberCoroutineScope()
    val isPreview = LocalInspectionMode.current
    // Transparent container in both scroll states so the dynamic background shows through.
    TopAppBar(
        title = {
            Text(
                stringResource(Res.string.chat_name),
                modifier,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )
        },
        navigationIcon = {
            val revealModifier = Modifier.revealable(
                key = Keys.Menu,
                state = revealState,
                shape = RevealShape.Circle,
                padding = PaddingValues(8.dp),
                borderStroke = BorderStroke(2.dp, Color(0xFF444444)),
                onClick = { _ ->
                    scope.launch {
                        // Tapping the revealed menu finishes the coach mark, hides it and then
                        // opens the drawer.
                        if (!isPreview) CoachSettings.finish("chat")
                        revealState.hide()
                        if (!isPreview) onMenuClick()
                    }
                }
            )
            IconButton(
                onClick = { scope.launch { onMenuClick() } },
                modifier = revealModifier.then(modifier)
            ) {
                // No contentDescription is set for the menu icon.
                Icon(Icons.Filled.Menu, contentDescription = null)
            }
        },
        actions = {
            Row(
                Modifier.padding(end = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The caller shows the button only when chat and text-to-speech are both enabled.
                if (showVoiceButton) {
                    VoiceButton(voiceEnabled, { onVoiceToggle(it) })
                }
                // Bell with an unread badge.
                NoticeButton(unreadCount, onNotice)
                ContactButton({ onContact() })
                ScanButton({ onScan() })
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color(0),
            scrolledContainerColor = Color(0)
        )
    )
}

@Composable
private fun VoiceButton(enabled: Boolean, onToggle: (Boolean) -> Unit) {
    // The icon shows the current state; tapping sends its opposite.
    val icon = if (enabled) Icons.AutoMirrored.Filled.VolumeUp else Icons.AutoMirrored.Filled.VolumeOff
    // Toggles by sending the negation of enabled.
    IconButton(onClick = { onToggle(!enabled) }) {
        Icon(icon, stringResource(Res.string.switch_sound), modifier = Modifier)
    }
}

@Composable
private fun NoticeButton(unreadCount: Long, onClick: () -> Unit) {
    // Any count above zero switches to the active bell and adds a badge.
    val hasUnread = unreadCount > 0L
    val icon = if (hasUnread) Icons.Outlined.NotificationsActive else Icons.Outlined.Notifications
    IconButton(onClick = onClick) {
        if (hasUnread) {
            BadgedBox(
                badge = {
                    Badge {
                        // Capped text: 120 shows "99+", 7 shows "7".
                        Text(
                            if (unreadCount > 99L) "99+" else unreadCount.toString(),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            ) {
                Icon(icon, stringResource(Res.string.announcements), modifier = Modifier)
            }
        } else {
            // Same icon and description, just without a badge.
            Icon(icon, stringResource(Res.string.announcements), modifier = Modifier)
        }
    }
}

@Composable
private fun ContactButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // Opens customer contact.
        Icon(Icons.Outlined.HeadsetMic, contentDescription = null)
    }
}

@Composable
private fun ScanButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // Opens the scanner.
        Icon(Icons.Filled.QrCodeScanner, contentDescription = null)
    }
}

@Composable
private fun RevealOverlayScope.RevealOverlayContent(key: Key) {
    // Only the menu key has an overlay; any other key draws nothing.
    if (key == Keys.Menu) {
        // The arrow points back to the menu button while the balloon is aligned to the end side.
        OverlayText(
            stringResource(Res.string.chat_guide_menu),
            Arrow.start(),
            Modifier.align(horizontalArrangement = RevealOverlayArrangement.End)
        )
    }
}

@Composable
private fun OverlayText(text: String, arrow: Arrow, modifier: Modifier = Modifier) {
    // Balloon in the secondary container colour with slight elevation, inset by 8 dp.
    Balloon(
        arrow = arrow,
        backgroundColor = MaterialTheme.colorScheme.secondaryContainer,
        modifier = modifier.padding(8.dp),
        elevation = 2.dp
    ) {
        // Centred body text, padded inside the balloon.
        Text(
            text,
            Modifier.padding(8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

// True while a health-data sync tool call is still waiting for the device
private fun ChatState.hasPendingDeviceSync(): Boolean = messages.any { message ->
    message.contentBlocks.any { block ->
        block is MessageContentBlock.Tool &&
            block.data.name == "sync_health_data" &&
            block.data.content["status"]?.jsonPrimitive?.content in setOf("pending", "executing")
    }
}
