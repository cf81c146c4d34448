/*
 * Renders the family-group invite screen: a group header, a validity selector, a QR card holding
 * the web invite link, and copy, save and share actions. FamilyInviteScreen connects a view model
 * scoped to the group and the global web base URL to FamilyInviteContent. FamilyInviteContent has
 * no view model and reports validity picks and toasts through callbacks. Loading, group and invite
 * data come from FamilyInviteState, while the chosen days, the countdown clock and the poster
 * capture flags live in composition. A poster is captured by recording the QR card into a graphics
 * layer on every draw, adding a header row, waiting two frames and then encoding the layer as PNG.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.sollavik.ancode.common.ui_components.AppButton
import com.sollavik.ancode.common.ui_components.AppCard
import com.sollavik.ancode.common.ui_components.AppCardDefaults
import com.sollavik.ancode.common.ui_components.AppTextButton
import com.sollavik.ancode.common.ui_components.SegmentedSelector
import com.sollavik.ancode.common.ui_components.SegmentedSelectorDefaults
import com.sollavik.ancode.common.repository.GlobalViewModel
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_tip_poster_saved
import com.sollavik.ancode.resources.family_tip_share_failed
import com.sollavik.ancode.resources.family_copy
import com.sollavik.ancode.resources.family_invite_datetime
import com.sollavik.ancode.resources.family_invite_day
import com.sollavik.ancode.resources.family_invite_days
import com.sollavik.ancode.resources.family_invite_days_recommended
import com.sollavik.ancode.resources.family_invite_desc
import com.sollavik.ancode.resources.family_invite_expired
import com.sollavik.ancode.resources.family_invite_expires
import com.sollavik.ancode.resources.family_invite_refresh_qr
import com.sollavik.ancode.resources.family_invite_remaining
import com.sollavik.ancode.resources.family_invite_remaining_day_hour
import com.sollavik.ancode.resources.family_invite_remaining_hour_minute
import com.sollavik.ancode.resources.family_invite_remaining_minute
import com.sollavik.ancode.resources.family_invite_save_album
import com.sollavik.ancode.resources.family_invite_scan_badge
import com.sollavik.ancode.resources.family_invite_title
import com.sollavik.ancode.resources.family_invite_validity_note
import com.sollavik.ancode.resources.family_invite_validity_setting
import com.sollavik.ancode.resources.family_invite_wechat
import com.sollavik.ancode.resources.family_qr_title
import com.sollavik.ancode.resources.family_tip_copied
import com.sollavik.ancode.resources.family_tip_poster_failed
import com.sollavik.ancode.resources.ic_logo
import com.sollavik.ancode.resources.wechat
import com.sollavik.ancode.vm.family.FAMILY_INVITE_VALID_DAYS_OPTIONS
import com.sollavik.ancode.vm.family.FamilyInviteState
import com.sollavik.ancode.vm.family.FamilyInviteViewModel
import com.valentinilk.shimmer.shimmer
import io.github.alexzhirkevich.qrose.rememberQrCodePainter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.Instant

/**
 * Tints only the WeChat action's icon. The other action cards pass no tint and fall back to the
 * primary colour.
 */
private val WechatBrandGreen = Color(0xFF07C160)
/**
 * Remaining time is shown in whole minutes. Ticking every 30 s means the displayed minute can lag
 * the real value by up to 30 s.
 */
private const val COUNTDOWN_TICK_MS = 30_000L

/**
 * 家庭邀请成员页面 UI。
 */
@Suppress("FunctionName")
@Composable
fun FamilyInviteScreen(
    groupId: Long,
    onBack: () -> Unit,
) {
    // The view model is scoped to this group id through Koin parameters.
    val vm = koinViewModel<FamilyInviteViewModel>(parameters = { parametersOf(groupId) })
    // Orbit's collectAsState exposes the container state as Compose State, so each new
    // FamilyInviteState recomposes the screen.
    val state by vm.collectAsState()
    // Only the webBaseUrl of the shared global config is read. It becomes the base for the invite
    // link built in FamilyInviteContent.
    val globalViewModel = koinInject<GlobalViewModel>()
    val globalConfig by globalViewModel.getGlobalConfigState().collectAsState()
    // The lifecycle is a key of the loader effect below, so a new lifecycle owner restarts that
    // effect.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Reloads each time the screen returns to STARTED. The load is cancelled when it drops below
    // STARTED.
    LaunchedEffect(vm, lifecycle) {
        // repeatOnLifecycle returns only when the lifecycle is destroyed. Leaving composition
        // cancels it earlier through the LaunchedEffect.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Called on every return to STARTED. Whether it skips work when data is already
            // present is decided inside the view model.
            vm.ensureLoaded()
        }
    }
    // The screen only supplies the invalidate call. When it runs is decided by
    // FamilySensitiveDataEffect.
    FamilySensitiveDataEffect { vm.invalidate() }

    // The validity selector and the refresh button both reach vm.refresh through
    // onValidityChanged. The button passes the days already selected, so refresh always receives
    // the current selection.
    FamilyScaffold(
        title = stringResource(Res.string.family_invite_title),
        onBack = onBack,
    ) {
        // widthIn is applied before fillMaxWidth, so the column fills the screen up to 680 dp and
        // no wider.
        Column(
            modifier = Modifier
                .widthIn(max = 680.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Errors disable actions through `enabled`. Loading and a missing group are handled
            // inside the content.
            FamilyInviteContent(
                state = state,
                webBaseUrl = globalConfig.webBaseUrl,
                enabled = !state.error,
                onValidityChanged = { vm.refresh(it) },
                onToast = { showFamilyTip(it) },
            )
        }
    }
}

/**
 * Takes state and callbacks only, so it can render without the view model. The poster capture
 * state lives here in composition.
 */
@Composable
fun FamilyInviteContent(
    state: FamilyInviteState,
    webBaseUrl: String,
    enabled: Boolean,
    onValidityChanged: (Int) -> Unit,
    onToast: (StringResource) -> Unit,
) {
    // Read once into locals, so the null checks below can narrow them, including the checks folded
    // into canCapturePoster that the poster lambda relies on.
    val group = state.group
    val invite = state.invite
    // Loading gates every action. It does not hide an existing QR code; the code is dimmed under a
    // shimmer instead, so the previous invite stays visible during a refresh.
    val loading = state.loading
    // Validity changes and refresh need a loaded group, no error and no request in flight.
    val actionsEnabled = enabled && group != null && !loading
    // Reset whenever the group changes. A server value outside FAMILY_INVITE_VALID_DAYS_OPTIONS
    // falls back to 7, so the selector always has a matching option.
    var validityDays by remember(group?.id) {
        // remember is keyed on the group id only, so a new invite for the same group does not
        // rebuild this state. The effect below applies server changes instead.
        mutableIntStateOf(
            invite?.validDays?.takeIf { FAMILY_INVITE_VALID_DAYS_OPTIONS.contains(it) } ?: 7,
        )
    }
    // Keeps the local choice in line with the days the server reports for the current invite.
    // Unknown values are ignored and the previous selection is kept.
    LaunchedEffect(invite?.validDays) {
        // Returns early while no invite is loaded, so the selection made before loading finished
        // is kept.
        val days = invite?.validDays ?: return@LaunchedEffect
        if (FAMILY_INVITE_VALID_DAYS_OPTIONS.contains(days)) {
            validityDays = days
        }
    }
    // Taken out as a plain Long? so the ticker effect can use it as a key and compare against it
    // without reading invite again.
    val expiresAtEpochMs = invite?.expiresAtEpochMs
    // Initial clock value at first composition. Its remember has no key, so it survives invite
    // changes and only the ticker loop updates it afterwards.
    var nowEpochMs by remember {
        mutableLongStateOf(Clock.System.now().toEpochMilliseconds())
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the expiry so a newly issued invite restarts the ticker. repeatOnLifecycle stops
    // ticking while the screen is below STARTED and refreshes the clock as soon as it returns.
    LaunchedEffect(expiresAtEpochMs, lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Keep the remaining-time countdown fresh while the screen is visible.
            while (true) {
                // now is written before the check, so even a missing or already passed expiry
                // updates the clock once before the loop stops.
                nowEpochMs = Clock.System.now().toEpochMilliseconds()
                // Stops at expiry so an expired invite no longer wakes every tick. The boundary
                // matches `expired` below: expiry <= now counts as expired.
                if (expiresAtEpochMs == null || nowEpochMs >= expiresAtEpochMs) break
                // delay can be cancelled, so dropping below STARTED or a new expiry key ends the
                // wait at once. Example: with an expiry 45 s away, the loop wakes at 0, 30 and 60
                // s. At 60 s it sees the expiry has passed and stops, so the expired notice
                // appears 15 s late.
                delay(COUNTDOWN_TICK_MS)
            }
        }
    }
    // Stays false while no invite is loaded.
    val expired = invite != null && invite.expiresAtEpochMs <= nowEpochMs
    // Rebuilt only when the invite code or the base URL changes.
    val inviteLink = remember(invite?.code, webBaseUrl) {
        // Stays null until an invite code exists. That null selects the QR skeleton, turns off the
        // WeChat share and blocks poster capture.
        invite?.code?.let { code -> FamilyDeepLink.buildWebLink(webBaseUrl, code) }
    }
    // No painter until an invite code exists. The QR box then shows the skeleton.
    val qrPainter = if (inviteLink == null) null else rememberQrCodePainter(inviteLink)
    // Used only by the copy action, which appears when shareActions cannot share.
    val clipboardManager = LocalClipboardManager.current
    // canShare chooses which buttons are shown. The poster entry points used by capturePoster also
    // come from here.
    val shareActions = rememberFamilyInviteShareActions()
    // A single layer for this composition. The QR card's drawWithContent writes to it and
    // capturePoster reads from it, so a capture only sees what the card drew most recently.
    val graphicsLayer = rememberGraphicsLayer()
    // The scope belongs to this composable. Leaving composition cancels a capture in progress, and
    // the finally block still clears the capture flags.
    val scope = rememberCoroutineScope()
    // Keyed by group id so a group switch resets it. It also guards re-entry: canCapturePoster is
    // false while this is true, so a second tap cannot launch a parallel capture.
    var isCapturingPoster by remember(group?.id) { mutableStateOf(false) }
    // Also requires !expired, so save and share turn off once the ticker passes the expiry, even
    // without a reload.
    val canCapturePoster = group != null && inviteLink != null && invite != null && !expired && !loading &&
        !isCapturingPoster
    // Shared by the save failure callback and by any non-cancellation exception during capture.
    val onPosterFailed: () -> Unit = { onToast(Res.string.family_tip_poster_failed) }
    // Adds the poster header row inside the QR card. It is keyed by group id like the capture
    // flag, so a group switch clears it.
    var renderPoster by remember(group?.id) { mutableStateOf(false) }
    // Holds the header that is drawn inside the QR card only while renderPoster is true.
    var posterContent by remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    // share selects sharePoster over savePoster. viaWechat is only passed on when share is true
    // and is ignored for saving.
    val capturePoster: (Boolean, Boolean) -> Unit = { share, viaWechat ->
        if (canCapturePoster) {
            isCapturingPoster = true
            // group, invite and inviteLink are non-null here because canCapturePoster already
            // checked them. The header reads the group values current at the time of the tap.
            posterContent = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The avatar is 44 dp here and 48 dp in the screen header, so the row fits the
                    // 44 dp box the card reserves for it.
                    FamilyGroupAvatar(
                        name = group.name,
                        icon = group.icon,
                        iconUrl = group.iconUrl,
                        size = 44.dp,
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(
                            text = group.name,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // Because this sits inside the posterContent lambda, stringResource
                        // resolves when the header is composed inside the card, not at the moment
                        // of the tap.
                        Text(
                            text = stringResource(Res.string.family_invite_desc),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            // Triggers the recomposition that inserts the header. The coroutine below waits for
            // that header to be drawn and recorded.
            renderPoster = true
            scope.launch {
                try {
                    // Reads whatever graphicsLayer last recorded from the QR card. renderPoster
                    // was set just before and two frames are awaited, so the header row has been
                    // recomposed and recorded into the card's content before this capture runs.
                    withFrameNanos { }
                    withFrameNanos { }
                    // toImageBitmap suspends and renders the layer's current recording. The header
                    // is included because renderPoster stays true until the finally block.
                    val poster = graphicsLayer.toImageBitmap()
                    // A null PNG throws at this point and falls into the generic catch, which
                    // shows the poster-failed toast.
                    val png = poster.toPngBytes()!!
                    // share false means the save path. In that case viaWechat plays no part.
                    if (share) {
                        // WeChat first when asked; a route that never starts or fails falls back
                        // to the system share.
                        val systemShare = { shareActions.sharePoster(png, inviteLink) { onToast(Res.string.family_tip_share_failed) } }
                        // Short-circuits: when viaWechat is false, sharePosterToWechat is never
                        // called and viaWechatStarted is false. The system share then runs
                        // directly, which is the path the standalone share button takes.
                        val viaWechatStarted = viaWechat && shareActions.sharePosterToWechat(png) { outcome ->
                            if (outcome == WechatShareOutcome.FAILED) systemShare()
                        }
                        // The return value only says whether the WeChat route began. After a
                        // start, a FAILED outcome reaches the system share through the callback
                        // instead of through this line.
                        if (!viaWechatStarted) systemShare()
                    } else {
                        // Uses a fixed file name. Success and failure are reported through the two
                        // callbacks, not through a return value.
                        shareActions.savePoster(png, "family-invite.png", { onToast(Res.string.family_tip_poster_saved) }, onPosterFailed)
                    }
                } catch (e: CancellationException) {
                    // Rethrown so a cancelled scope is not reported as a poster failure.
                    throw e
                } catch (e: Exception) {
                    // Any other error ends in a single failure toast, including one from the frame
                    // waits, the bitmap render or the null PNG.
                    onPosterFailed()
                } finally {
                    // Removes the header from the card again. Together with the next line, this
                    // re-enables canCapturePoster on the next recomposition.
                    renderPoster = false
                    isCapturingPoster = false
                }
            }
        }
    }

    FamilyShimmerScope {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The group header card shows a skeleton of the same shape while no group is loaded.
            AppCard(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(16.dp),
                colors = AppCardDefaults.colors(containerColor = MaterialTheme.colorScheme.surface),
            ) {
                if (group == null) {
                    // The skeleton matches the 48 dp avatar and two text lines, so the card keeps
                    // roughly the same height when the data arrives.
                    FamilyInviteGroupSkeleton()
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        FamilyGroupAvatar(
                            name = group.name,
                            icon = group.icon,
                            iconUrl = group.iconUrl,
                            size = 48.dp,
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            Text(
                                text = group.name,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            Text(
                                text = stringResource(Res.string.family_invite_desc),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }

            // SpaceBetween pushes the setting label and the note to opposite edges. The 2 dp inset
            // lines them up with the selector below.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(Res.string.family_invite_validity_setting),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    text = stringResource(Res.string.family_invite_validity_note),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // 1 uses the singular label and 7 the recommended label. Every other option uses the
            // plural label.
            val validityOptionLabels = FAMILY_INVITE_VALID_DAYS_OPTIONS.map { days ->
                when (days) {
                    // The labels are built in option order, so selector index i always maps to
                    // FAMILY_INVITE_VALID_DAYS_OPTIONS[i].
                    1 -> stringResource(Res.string.family_invite_day, days.toString())
                    7 -> stringResource(Res.string.family_invite_days_recommended, days.toString())
                    else -> stringResource(Res.string.family_invite_days, days.toString())
                }
            }
            // indexOf returns -1 for a value that is not an option, and coerceAtLeast(0) then
            // highlights the first item. Given the 7 fallback, this applies only if 7 is not in
            // the list.
            SegmentedSelector(
                items = validityOptionLabels,
                selectedIndex = FAMILY_INVITE_VALID_DAYS_OPTIONS.indexOf(validityDays).coerceAtLeast(0),
                onSelect = { index ->
                    val days = FAMILY_INVITE_VALID_DAYS_OPTIONS.getOrNull(index)
                    if (days != null && days != validityDays && actionsEnabled) {
                        // The local selection is updated before the callback. A tap on the current
                        // option, a tap while actions are off or an index with no option (null
                        // days) changes nothing.
                        validityDays = days
                        // The invite.validDays effect later replaces this local choice with the
                        // server's value, as long as that value is a listed option.
                        onValidityChanged(days)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                colors = SegmentedSelectorDefaults.colors(MaterialTheme.colorScheme.secondaryContainer),
            )

            // The card draws itself by recording its content into graphicsLayer and then drawing
            // that layer, so the screen and the exported poster come from the same recording.
            // Recording must happen before drawLayer, and dropping drawLayer would leave the card
            // blank on screen while still recording it.
            AppCard(
                modifier = Modifier
                    .widthIn(max = 420.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    // Records the card into the graphics layer so it can be exported as a poster.
                    .drawWithContent {
                        // Inside record the receiver is the layer's draw scope, so
                        // this@drawWithContent is needed to reach the card's ContentDrawScope and
                        // draw the card's own content.
                        graphicsLayer.record { this@drawWithContent.drawContent() }
                        drawLayer(graphicsLayer)
                    },
                contentPadding = PaddingValues(20.dp),
                colors = AppCardDefaults.colors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Only true during a capture. Because the recorded layer is also what the
                    // screen shows, the header briefly appears on screen as well as in the poster.
                    if (renderPoster) {
                        // Height matches the 44 dp avatar in posterContent.
                        Box(
                            modifier = Modifier.fillMaxWidth().height(44.dp),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // posterContent is always assigned before renderPoster is set, so it
                            // is non-null here. The safe call only covers an unset value.
                            posterContent?.invoke()
                        }
                    }
                    // RoundedCornerShape(50) rounds the corners by 50 percent, which gives the
                    // badge fully rounded ends.
                    Text(
                        text = stringResource(Res.string.family_invite_scan_badge),
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.tertiary.copy(alpha = 0.1f), RoundedCornerShape(50))
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // A fixed 240 dp white tile. After 12 dp padding on each side, the code or its
                    // skeleton gets a 216 dp square.
                    Box(
                        modifier = Modifier
                            .size(240.dp)
                            .background(Color.White, RoundedCornerShape(16.dp))
                            .padding(12.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The real code appears only once group, invite and link are all present.
                        // Any missing piece shows the skeleton instead.
                        if (qrPainter != null && invite != null && group != null) {
                            // While loading, the previous code stays in place at 15 percent
                            // opacity under the shimmer instead of being removed.
                            Image(
                                painter = qrPainter,
                                contentDescription = stringResource(Res.string.family_qr_title),
                                modifier = Modifier.fillMaxSize().alpha(if (loading) 0.15f else 1f),
                            )
                            // White tile drawn over the centre of the QR code to hold the app
                            // logo.
                            Box(
                                modifier = Modifier
                                    .size(52.dp)
                                    .background(Color.White, RoundedCornerShape(14.dp)),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Drawn after the QR image in the Box, so it sits on top of the
                                // code's centre modules.
                                Image(
                                    painter = painterResource(Res.drawable.ic_logo),
                                    contentDescription = stringResource(Res.string.family_qr_title),
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                            // The shimmer overlay is drawn last, so it covers both the code and
                            // the logo tile while a request is running.
                            if (loading) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .shimmer(familyShimmer())
                                        .background(
                                            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f),
                                            RoundedCornerShape(12.dp),
                                        ),
                                )
                            }
                        } else {
                            // Shown whenever any of the three conditions fails, including after an
                            // error left no invite.
                            FamilyInviteQrSkeleton()
                        }
                    }
                    // Fixed height keeps the card the same size whether it shows nothing, the
                    // expired notice or the expiry line.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(20.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Nothing is shown while loading, so a stale expiry does not flash during
                        // a refresh. The fixed 20 dp height keeps the gap.
                        if (!loading && invite != null && group != null) {
                            // expired is based on nowEpochMs, which only moves with the ticker.
                            // The switch to this notice can therefore lag the true expiry by up to
                            // one tick.
                            if (expired) {
                                Text(
                                    text = stringResource(Res.string.family_invite_expired),
                                    color = MaterialTheme.colorScheme.error,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            } else {
                                // One Text with two spans: the absolute expiry in the muted
                                // colour, then the remaining time in tertiary, separated by a
                                // space.
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurfaceVariant)) {
                                            append(
                                                stringResource(
                                                    Res.string.family_invite_expires,
                                                    formatFamilyInviteExpiry(invite.expiresAtEpochMs),
                                                ),
                                            )
                                        }
                                        withStyle(SpanStyle(color = MaterialTheme.colorScheme.tertiary)) {
                                            // Uses the ticker's clock. Example: expiry at 10:00:00
                                            // and now 09:58:30 gives 90,000 ms, which is 1 whole
                                            // minute in the minute-only form.
                                            append(
                                                " " + stringResource(
                                                    Res.string.family_invite_remaining,
                                                    familyInviteRemaining(invite.expiresAtEpochMs - nowEpochMs),
                                                ),
                                            )
                                        }
                                    },
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                }
            }

            // Passes the current selection, so a refresh keeps the chosen validity. Only
            // actionsEnabled gates it, so it stays usable after the invite has expired, unlike
            // share and save.
            AppTextButton(
                text = stringResource(Res.string.family_invite_refresh_qr),
                onClick = { onValidityChanged(validityDays) },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                enabled = actionsEnabled,
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The first action is either the WeChat share or copy, never both.
                if (shareActions.canShare) {
                    // This card checks inviteLink and expiry but not canCapturePoster. A tap
                    // during a running capture still reaches capturePoster, whose own check
                    // ignores it.
                    FamilyInviteActionCard(
                        title = stringResource(Res.string.family_invite_wechat),
                        icon = painterResource(Res.drawable.wechat),
                        enabled = actionsEnabled && inviteLink != null && !expired,
                        onClick = { capturePoster(true, true) },
                        modifier = Modifier.weight(1f),
                        tint = WechatBrandGreen,
                    )
                } else {
                    // Enabled once an invite exists and has not expired. It copies the raw invite
                    // code, not the web link.
                    FamilyInviteActionCard(
                        title = stringResource(Res.string.family_copy),
                        icon = rememberVectorPainter(ShareRegularIcon),
                        enabled = actionsEnabled && invite != null && !expired,
                        onClick = {
                            if (invite != null) {
                                // invite is checked again inside the lambda because the enabled
                                // flag is computed separately from this click path.
                                clipboardManager.setText(AnnotatedString(invite.code))
                                onToast(Res.string.family_tip_copied)
                            }
                        },
                        modifier = Modifier.weight(1f),
                    )
                }
                // Gated by canCapturePoster, so it is off while a capture runs, while loading and
                // after expiry.
                FamilyInviteActionCard(
                    title = stringResource(Res.string.family_invite_save_album),
                    icon = rememberVectorPainter(DownloadRegularIcon),
                    enabled = canCapturePoster,
                    onClick = { capturePoster(false, false) },
                    modifier = Modifier.weight(1f),
                )
            }

            // Generic share of the poster, not routed through WeChat.
            if (shareActions.canShare) {
                // Shares the poster through capturePoster(true, false), which skips the WeChat
                // attempt and goes straight to the system share.
                AppButton(
                    onClick = { capturePoster(true, false) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = canCapturePoster,
                    colors = ButtonDefaults.outlinedButtonColors(),
                ) {
                    // The button's content is this icon alone, so no text label is drawn.
                    Icon(
                        painter = rememberVectorPainter(ShareRegularIcon),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

/**
 * Placeholder for the group header while group is null. A shimmering 48 dp circle and two bars
 * stand in for the avatar, the name and the description.
 */
@Composable
private fun FamilyInviteGroupSkeleton() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .shimmer(familyShimmer())
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f)),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            FamilySkeletonBar(
                modifier = Modifier.fillMaxWidth(0.62f).height(18.dp),
                cornerRadius = 8.dp,
            )
            // Positional arguments to FamilySkeletonBar. This second bar is thinner (12 dp against
            // 18 dp) and wider (82 percent against 62 percent) than the first.
            FamilySkeletonBar(Modifier.fillMaxWidth(0.82f).height(12.dp), 0.45f, 6.dp)
        }
    }
}

/**
 * Action tile with the icon above the label. It is turned off by passing a null click handler, not
 * through AppCard's enabled flag, which is always true here, so the dimming is applied by hand
 * below.
 */
@Composable
private fun FamilyInviteActionCard(
    title: String,
    icon: Painter,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color? = null,
) {
    AppCard(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 14.dp),
        colors = AppCardDefaults.colors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
        enabled = true,
        onClick = if (enabled) onClick else null,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Without a tint the icon uses the primary colour. The WeChat card is the only caller
            // that passes one.
            val iconTint = tint ?: MaterialTheme.colorScheme.primary
            // A disabled icon keeps its hue at 40 percent alpha.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (!enabled) iconTint.copy(alpha = 0.4f) else iconTint,
            )
            Text(
                text = title,
                color = if (enabled) {
                    MaterialTheme.colorScheme.onSurface
                } else {
                    // A disabled label switches to onSurfaceVariant at 50 percent alpha, not just
                    // a faded onSurface.
                    MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * QR placeholder drawn on a Canvas inside a shimmering white tile, with the same centre tile as
 * the real logo overlay. The pattern depends only on row and column, so each frame draws the same
 * cells.
 */
@Composable
private fun FamilyInviteQrSkeleton() {
    // The same colour and alpha are used for the centre logo placeholder below.
    val moduleColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.68f)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .shimmer(familyShimmer())
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        // Draws a fake 21x21 QR pattern (finder squares, timing lines and pseudo-random modules).
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The shorter side is split into 29 cells and the 21-cell grid is centred, leaving 4
            // empty cells on each side. For example, 290 px gives 10 px cells, a 210 px grid and a
            // 40 px offset.
            val cellSize = size.minDimension / 29f
            val qrSize = 21f * cellSize
            val offsetX = (size.width - qrSize) / 2f
            val offsetY = (size.height - qrSize) / 2f
            // Visits all 441 cells of the 21 by 21 grid and draws only the filled ones.
            for (row in 0 until 21) {
                for (column in 0 until 21) {
                    // Finder blocks occupy the top-left, top-right and bottom-left 7×7 corners.
                    // The bottom-right corner holds ordinary modules.
                    val inFinder = (column < 7 && row < 7) || (column >= 14 && row < 7) || (column < 7 && row >= 14)
                    val filled = if (inFinder) {
                        // Maps the right and bottom finders back to local 0–6 coordinates. For
                        // example, column 16 becomes 2, which falls inside the filled core.
                        val localColumn = if (column >= 14) column - 14 else column
                        val localRow = if (row >= 14) row - 14 else row
                        // Each finder has a filled outer ring (0 and 6), an empty ring (1 and 5)
                        // and a filled 3×3 core (2–4).
                        localColumn == 0 || localColumn == 6 || localRow == 0 || localRow == 6 ||
                            (localColumn in 2 until 5 && localRow in 2 until 5)
                    } else if (row == 6 && column in 8 until 14) {
                        // Timing row 6 between the top finders: of columns 8 to 13, only the even
                        // ones 8, 10 and 12 are filled.
                        column % 2 == 0
                    } else if (column == 6 && row in 8 until 14) {
                        // The same timing pattern runs down column 6 between the left finders.
                        row % 2 == 0
                    } else {
                        (column * row + (row * 3 + column * column)) % 7 < 3
                    }
                    // Example for the formula branch: row 7, column 7 gives 49 + 21 + 49 = 119,
                    // and 119 mod 7 = 0 < 3, so it is filled. Row 8, column 0 gives 0 + 24 + 0 =
                    // 24, and 24 mod 7 = 3, so it is left empty.
                    if (!filled) continue
                    // With 10 px cells and a 40 px offset, row 1, column 2 is drawn at (60, 50) as
                    // a 10 px square.
                    drawRect(
                        color = moduleColor,
                        topLeft = Offset(column * cellSize + offsetX, row * cellSize + offsetY),
                        size = Size(cellSize, cellSize),
                    )
                }
            }
        }
        // Same 52 dp tile with 14 dp corners as the real logo overlay, so swapping in the real
        // code does not shift the centre.
        Box(
            modifier = Modifier
                .size(52.dp)
                .background(Color.White, RoundedCornerShape(14.dp))
                .padding(4.dp),
        ) {
            // The inner rounded block fills what the 4 dp padding leaves of the 52 dp tile, 44 dp
            // square.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.68f)),
            )
        }
    }
}

/**
 * Composable only because it resolves string resources. The caller passes expiry minus the ticker
 * clock, which can be negative.
 */
@Composable
private fun familyInviteRemaining(expiresInMs: Long): String {
    // Truncates to whole minutes and clamps a negative value (already expired) to 0. For example,
    // 90,061,000 ms gives 1501 min, which is 1 day, 1 hour and 1 minute and is shown as day/hour,
    // dropping the minute. 59,999 ms gives 0 min.
    val totalMinutes = (expiresInMs / 60_000L).coerceAtLeast(0L)
    // Example: 3,660,000 ms gives 61 minutes. Days is 0, hours is 61 / 60 % 24 = 1 and minutes is
    // 61 % 60 = 1.
    val days = totalMinutes / (24L * 60L)
    val hours = (totalMinutes / 60L) % 24L
    val minutes = totalMinutes % 60L
    // Only the two largest non-zero units are shown: days with hours, otherwise hours with
    // minutes, otherwise minutes alone.
    return when {
        // With at least one whole day, the minutes are dropped. 1501 minutes shows as 1 day and 1
        // hour.
        days > 0L -> stringResource(
            Res.string.family_invite_remaining_day_hour,
            days.toString(),
            hours.toString(),
        )
        // Under a day, hours and minutes are both shown, even when the minutes are 0. 60 minutes
        // shows as 1 hour and 0 minutes.
        hours > 0L -> stringResource(
            Res.string.family_invite_remaining_hour_minute,
            hours.toString(),
            minutes.toString(),
        )
        else -> stringResource(Res.string.family_invite_remaining_minute, minutes.toString())
    }
}

/**
 * Composable because it resolves a string resource. The epoch value is always read as
 * milliseconds.
 */
@Composable
fun formatFamilyInviteExpiry(epochMs: Long): String {
    // Converted in the device time zone, so the shown expiry is local wall-clock time. For
    // example, epoch 0 in a UTC zone gives "1970", "01", "01", "00", "00".
    val dt = Instant.fromEpochMilliseconds(epochMs).toLocalDateTime(TimeZone.currentSystemDefault())
    // Month.ordinal starts at 0, so adding 1 gives 1 to 12. Every part is zero-padded, so May
    // becomes "05" and 9 minutes becomes "09".
    return stringResource(
        Res.string.family_invite_datetime,
        dt.year.toString().padStart(4, '0'),
        (dt.month.ordinal + 1).toString().padStart(2, '0'),
        dt.day.toString().padStart(2, '0'),
        dt.hour.toString().padStart(2, '0'),
        dt.minute.toString().padStart(2, '0'),
    )
}

/**
 * Built on first access of ShareRegularIcon and kept for the life of the process. Later reads
 * return the same instance.
 */
private var shareRegularIconCache: ImageVector? = null

/**
 * The first read builds the vector and stores it. Every later read returns the stored instance
 * through the early return.
 */
private val ShareRegularIcon: ImageVector
    get() {
        shareRegularIconCache?.let { return it }
        // A square viewport drawn at 24 dp by default, so path coordinates are scaled by 24 /
        // 1407.6 for each dp.
        val icon = ImageVector.Builder(
            name = "Share.Regular",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1407.6f,
            viewportHeight = 1407.6f,
        ).apply {
            // Flipping y and shifting by the viewport height places the path origin at the
            // bottom-left, so y values grow upward.
            group(scaleY = -1f, translationY = 1407.6f) {
                // One black-filled path made of two closed subpaths, each starting with moveTo.
                // The icon's tint decides the colour it is shown in.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(1049.8f, 137.3f)
                    quadTo(1104.8f, 166.3f, 1132.8f, 220.3f)
                    quadTo(1146.8f, 248.3f, 1150.3f, 287.8f)
                    quadTo(1153.8f, 327.3f, 1153.8f, 421.3f)
                    verticalLineTo(640.3f)
                    quadTo(1153.8f, 715.3f, 1151.8f, 747.8f)
                    quadTo(1149.8f, 780.3f, 1139.8f, 803.3f)
                    quadTo(1125.8f, 839.3f, 1098.3f, 866.8f)
                    quadTo(1070.8f, 894.3f, 1034.8f, 908.3f)
                    quadTo(1010.8f, 918.3f, 977.8f, 920.3f)
                    quadTo(944.8f, 922.3f, 860.8f, 922.3f)
                    quadTo(848.8f, 922.3f, 840.3f, 914.8f)
                    quadTo(831.8f, 907.3f, 831.8f, 892.3f)
                    verticalLineTo(869.3f)
                    quadTo(831.8f, 850.3f, 840.3f, 843.3f)
                    quadTo(848.8f, 836.3f, 863.8f, 836.3f)
                    horizontalLineTo(893.8f)
                    quadTo(946.8f, 836.3f, 969.3f, 834.3f)
                    quadTo(991.8f, 832.3f, 1008.8f, 824.3f)
                    quadTo(1023.8f, 817.3f, 1036.3f, 804.8f)
                    quadTo(1048.8f, 792.3f, 1055.8f, 777.3f)
                    quadTo(1063.8f, 760.3f, 1065.8f, 737.8f)
                    quadTo(1067.8f, 715.3f, 1067.8f, 661.3f)
                    verticalLineTo(377.3f)
                    quadTo(1067.8f, 323.3f, 1065.8f, 300.8f)
                    quadTo(1063.8f, 278.3f, 1055.8f, 262.3f)
                    quadTo(1041.8f, 232.3f, 1008.8f, 214.3f)
                    quadTo(991.8f, 206.3f, 969.3f, 204.3f)
                    quadTo(946.8f, 202.3f, 893.8f, 202.3f)
                    horizontalLineTo(513.8f)
                    quadTo(460.8f, 202.3f, 437.8f, 204.3f)
                    quadTo(414.8f, 206.3f, 398.8f, 214.3f)
                    quadTo(365.8f, 232.3f, 350.8f, 262.3f)
                    quadTo(342.8f, 278.3f, 340.8f, 300.8f)
                    quadTo(338.8f, 323.3f, 338.8f, 377.3f)
                    verticalLineTo(661.3f)
                    quadTo(338.8f, 715.3f, 340.8f, 737.8f)
                    quadTo(342.8f, 760.3f, 350.8f, 777.3f)
                    quadTo(358.8f, 792.3f, 370.8f, 804.8f)
                    quadTo(382.8f, 817.3f, 398.8f, 824.3f)
                    quadTo(414.8f, 832.3f, 437.8f, 834.3f)
                    quadTo(460.8f, 836.3f, 513.8f, 836.3f)
                    horizontalLineTo(542.8f)
                    quadTo(559.8f, 836.3f, 567.3f, 843.8f)
                    quadTo(574.8f, 851.3f, 574.8f, 869.3f)
                    verticalLineTo(892.3f)
                    quadTo(574.8f, 922.3f, 544.8f, 922.3f)
                    quadTo(462.8f, 922.3f, 429.3f, 920.3f)
                    quadTo(395.8f, 918.3f, 372.8f, 908.3f)
                    quadTo(336.8f, 894.3f, 309.3f, 866.8f)
                    quadTo(281.8f, 839.3f, 266.8f, 802.3f)
                    quadTo(257.8f, 779.3f, 255.8f, 747.3f)
                    quadTo(253.8f, 715.3f, 253.8f, 640.3f)
                    verticalLineTo(421.3f)
                    quadTo(253.8f, 327.3f, 256.8f, 287.8f)
                    quadTo(259.8f, 248.3f, 273.8f, 220.3f)
                    quadTo(302.8f, 166.3f, 356.8f, 137.3f)
                    quadTo(384.8f, 123.3f, 424.8f, 120.3f)
                    quadTo(464.8f, 117.3f, 557.8f, 117.3f)
                    horizontalLineTo(849.8f)
                    quadTo(942.8f, 117.3f, 982.3f, 120.3f)
                    quadTo(1021.8f, 123.3f, 1049.8f, 137.3f)
                    close()
                    // Second subpath. It begins with a fresh moveTo, so it is not joined to the
                    // outline that was closed just before.
                    moveTo(745.8f, 497.3f)
                    verticalLineTo(1142.3f)
                    lineTo(878.8f, 1009.3f)
                    quadTo(890.8f, 997.3f, 902.3f, 996.8f)
                    quadTo(913.8f, 996.3f, 927.8f, 1010.3f)
                    lineTo(938.8f, 1021.3f)
                    quadTo(952.8f, 1035.3f, 952.8f, 1045.8f)
                    quadTo(952.8f, 1056.3f, 939.8f, 1069.3f)
                    lineTo(733.8f, 1275.3f)
                    quadTo(719.8f, 1289.3f, 703.8f, 1289.8f)
                    quadTo(687.8f, 1290.3f, 674.8f, 1277.3f)
                    lineTo(461.8f, 1064.3f)
                    quadTo(454.8f, 1058.3f, 453.8f, 1047.8f)
                    quadTo(452.8f, 1037.3f, 462.8f, 1027.3f)
                    lineTo(483.8f, 1006.3f)
                    quadTo(494.8f, 995.3f, 505.3f, 996.3f)
                    quadTo(515.8f, 997.3f, 527.8f, 1009.3f)
                    lineTo(660.8f, 1142.3f)
                    verticalLineTo(497.3f)
                    quadTo(660.8f, 482.3f, 668.3f, 475.3f)
                    quadTo(675.8f, 468.3f, 690.8f, 468.3f)
                    horizontalLineTo(717.8f)
                    quadTo(730.8f, 468.3f, 738.3f, 475.8f)
                    quadTo(745.8f, 483.3f, 745.8f, 497.3f)
                    close()
                }
            }
        }.build()
        // Stored before returning, so every later read takes the early return above.
        shareRegularIconCache = icon
        return icon
    }

/**
 * Same lazy single-build cache as the share icon.
 */
private var downloadRegularIconCache: ImageVector? = null

/**
 * Built on first read and then served from downloadRegularIconCache, just like ShareRegularIcon.
 */
private val DownloadRegularIcon: ImageVector
    get() {
        downloadRegularIconCache?.let { return it }
        // A square viewport drawn at 24 dp by default. The scale factor is 24 / 1274.4 for each
        // dp.
        val icon = ImageVector.Builder(
            name = "Download.Regular",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 1274.4f,
            viewportHeight = 1274.4f,
        ).apply {
            // Same y-axis flip as the share icon, sized to this icon's viewport.
            group(scaleY = -1f, translationY = 1274.4f) {
                // As with the share icon, one black-filled path with two closed subpaths. The
                // colour on screen comes from the tint.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(983.2f, 127.2f)
                    quadTo(1010.2f, 140.2f, 1031.7f, 161.7f)
                    quadTo(1053.2f, 183.2f, 1066.2f, 210.2f)
                    quadTo(1080.2f, 238.2f, 1083.7f, 277.7f)
                    quadTo(1087.2f, 317.2f, 1087.2f, 410.2f)
                    verticalLineTo(677.2f)
                    quadTo(1087.2f, 752.2f, 1085.2f, 784.7f)
                    quadTo(1083.2f, 817.2f, 1073.2f, 840.2f)
                    quadTo(1059.2f, 876.2f, 1031.7f, 903.7f)
                    quadTo(1004.2f, 931.2f, 968.2f, 945.2f)
                    quadTo(945.2f, 955.2f, 911.7f, 957.2f)
                    quadTo(878.2f, 959.2f, 795.2f, 959.2f)
                    quadTo(782.2f, 959.2f, 773.7f, 952.7f)
                    quadTo(765.2f, 946.2f, 765.2f, 930.2f)
                    verticalLineTo(906.2f)
                    quadTo(765.2f, 887.2f, 774.2f, 880.2f)
                    quadTo(783.2f, 873.2f, 799.2f, 873.2f)
                    horizontalLineTo(827.2f)
                    quadTo(880.2f, 873.2f, 902.7f, 871.7f)
                    quadTo(925.2f, 870.2f, 942.2f, 862.2f)
                    quadTo(957.2f, 854.2f, 969.7f, 841.7f)
                    quadTo(982.2f, 829.2f, 989.2f, 814.2f)
                    quadTo(997.2f, 797.2f, 999.2f, 774.7f)
                    quadTo(1001.2f, 752.2f, 1001.2f, 699.2f)
                    verticalLineTo(367.2f)
                    quadTo(1001.2f, 314.2f, 999.2f, 291.2f)
                    quadTo(997.2f, 268.2f, 989.2f, 252.2f)
                    quadTo(982.2f, 236.2f, 969.7f, 224.2f)
                    quadTo(957.2f, 212.2f, 942.2f, 204.2f)
                    quadTo(925.2f, 196.2f, 902.7f, 194.2f)
                    quadTo(880.2f, 192.2f, 827.2f, 192.2f)
                    horizontalLineTo(447.2f)
                    quadTo(394.2f, 192.2f, 371.2f, 194.2f)
                    quadTo(348.2f, 196.2f, 332.2f, 204.2f)
                    quadTo(316.2f, 211.2f, 304.2f, 223.7f)
                    quadTo(292.2f, 236.2f, 284.2f, 252.2f)
                    quadTo(276.2f, 268.2f, 274.2f, 291.2f)
                    quadTo(272.2f, 314.2f, 272.2f, 367.2f)
                    verticalLineTo(699.2f)
                    quadTo(272.2f, 752.2f, 274.2f, 774.7f)
                    quadTo(276.2f, 797.2f, 284.2f, 814.2f)
                    quadTo(299.2f, 845.2f, 332.2f, 862.2f)
                    quadTo(348.2f, 870.2f, 371.2f, 871.7f)
                    quadTo(394.2f, 873.2f, 447.2f, 873.2f)
                    horizontalLineTo(476.2f)
                    quadTo(492.2f, 873.2f, 500.2f, 880.7f)
                    quadTo(508.2f, 888.2f, 508.2f, 907.2f)
                    verticalLineTo(930.2f)
                    quadTo(508.2f, 959.2f, 479.2f, 959.2f)
                    quadTo(396.2f, 959.2f, 362.7f, 957.2f)
                    quadTo(329.2f, 955.2f, 306.2f, 946.2f)
                    quadTo(270.2f, 931.2f, 242.7f, 903.7f)
                    quadTo(215.2f, 876.2f, 200.2f, 840.2f)
                    quadTo(191.2f, 817.2f, 189.2f, 784.7f)
                    quadTo(187.2f, 752.2f, 187.2f, 677.2f)
                    verticalLineTo(410.2f)
                    quadTo(187.2f, 317.2f, 190.2f, 277.7f)
                    quadTo(193.2f, 238.2f, 207.2f, 210.2f)
                    quadTo(236.2f, 155.2f, 290.2f, 127.2f)
                    quadTo(318.2f, 113.2f, 358.2f, 109.7f)
                    quadTo(398.2f, 106.2f, 491.2f, 106.2f)
                    horizontalLineTo(783.2f)
                    quadTo(876.2f, 106.2f, 915.7f, 109.7f)
                    quadTo(955.2f, 113.2f, 983.2f, 127.2f)
                    close()
                    // Second subpath, started by its own moveTo after the outline is closed.
                    moveTo(676.2f, 391.2f)
                    lineTo(877.2f, 591.2f)
                    quadTo(885.2f, 599.2f, 886.2f, 610.7f)
                    quadTo(887.2f, 622.2f, 877.2f, 632.2f)
                    lineTo(856.2f, 652.2f)
                    quadTo(845.2f, 662.2f, 834.7f, 660.7f)
                    quadTo(824.2f, 659.2f, 816.2f, 651.2f)
                    lineTo(680.2f, 515.2f)
                    verticalLineTo(1141.2f)
                    quadTo(680.2f, 1152.2f, 672.2f, 1160.2f)
                    quadTo(664.2f, 1168.2f, 653.2f, 1168.2f)
                    horizontalLineTo(620.2f)
                    quadTo(609.2f, 1168.2f, 601.7f, 1160.2f)
                    quadTo(594.2f, 1152.2f, 594.2f, 1141.2f)
                    verticalLineTo(515.2f)
                    lineTo(455.2f, 652.2f)
                    quadTo(447.2f, 660.2f, 437.2f, 660.7f)
                    quadTo(427.2f, 661.2f, 418.2f, 652.2f)
                    lineTo(396.2f, 630.2f)
                    quadTo(387.2f, 621.2f, 387.7f, 609.7f)
                    quadTo(388.2f, 598.2f, 402.2f, 584.2f)
                    lineTo(597.2f, 391.2f)
                    quadTo(618.2f, 370.2f, 637.2f, 370.7f)
                    quadTo(656.2f, 371.2f, 676.2f, 391.2f)
                    close()
                }
            }
        }.build()
        // Cached before returning, so the builder runs only on the first read.
        downloadRegularIconCache = icon
        return icon
    }
