/*
 * Builds the screen shown after an invite code is opened. It creates a FamilyJoinViewModel for the
 * code, starts a load, and then shows one of four states: an expired invite, a load failure, a
 * loading skeleton, or the group preview with sharing choices. FamilyJoinScreen reads the Orbit
 * state and passes it to familyJoinBody for the content and to familyJoinActions for the bottom
 * bar, which offers rescan, open group or join. Whether joining is allowed comes from
 * familyJoinSubmitBlock: a non-null result disables the button and is turned into a hint by
 * familyJoinHintText. Side effects from the model are mapped onto the navigation callbacks
 * supplied by the caller.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.FamilyInviteStatusVO
import com.sollavik.ancode.api_contract.FamilyJoinPreviewVO
import com.sollavik.ancode.api_contract.FamilyNotice
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_archive_choice
import com.sollavik.ancode.resources.family_archive_explanation
import com.sollavik.ancode.resources.family_create_hint_name
import com.sollavik.ancode.resources.family_create_hint_name_invalid
import com.sollavik.ancode.resources.family_error
import com.sollavik.ancode.resources.family_invite_expired_back_home
import com.sollavik.ancode.resources.family_invite_expired_footnote
import com.sollavik.ancode.resources.family_invite_expired_rescan
import com.sollavik.ancode.resources.family_join
import com.sollavik.ancode.resources.family_join_hint_agree
import com.sollavik.ancode.resources.family_join_hint_device
import com.sollavik.ancode.resources.family_join_preview_already_member
import com.sollavik.ancode.resources.family_join_preview_devices_info
import com.sollavik.ancode.resources.family_join_preview_group_title
import com.sollavik.ancode.resources.family_join_preview_inviter
import com.sollavik.ancode.resources.family_join_preview_open_group
import com.sollavik.ancode.resources.family_join_preview_rescan
import com.sollavik.ancode.resources.family_member_count
import com.sollavik.ancode.resources.family_notice_load_failed
import com.sollavik.ancode.resources.family_notice_loading
import com.sollavik.ancode.resources.family_notice_read
import com.sollavik.ancode.resources.family_processing
import com.sollavik.ancode.resources.family_share_section
import com.sollavik.ancode.resources.family_uncertain
import com.sollavik.ancode.vm.family.FAMILY_INVITE_VALID_DAYS_OPTIONS
import com.sollavik.ancode.vm.family.FamilyJoinState
import com.sollavik.ancode.vm.family.FamilyJoinViewModel
import com.sollavik.ancode.vm.family.FamilySideEffect
import com.sollavik.ancode.vm.family.FamilySubmitBlock
import com.sollavik.ancode.vm.family.familyJoinSubmitBlock
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Placeholder shown while no preview exists; the shimmer scope is given no content of its own.
 */
@Composable
fun FamilyJoinLoadingSkeleton() {
    FamilyShimmerScope { }
}

/**
 * Renders the preview body and forwards every change through the callbacks; when called from
 * familyJoinBody, enabled is the inverse of the model's loading flag.
 */
@Composable
fun FamilyJoinPreviewContent(
    state: FamilyJoinState,
    enabled: Boolean,
    onArchiveChanged: (Boolean) -> Unit,
    onDeviceModeChanged: (String) -> Unit,
    onLocationChanged: (Boolean) -> Unit,
    onDeviceToggled: (String) -> Unit,
    onJoinModeChanged: (String) -> Unit,
    onAgreedChanged: (Boolean) -> Unit,
    onRescan: () -> Unit
) {
    // Without a preview nothing is drawn, including the error text and the buttons further down.
    val preview = state.preview ?: return
    // Keyed on the group id, so a preview for a different group starts with the dialog closed.
    var showNoticeDialog by remember(preview.group.id) { mutableStateOf(false) }
    // Opens the notice by itself while it has not been agreed to yet.
    LaunchedEffect(state.notice, state.agreed, preview.group.id) {
        // Because agreed is an effect key, this reruns when agreement changes, and once agreed is
        // true it no longer opens the dialog. A dismissal without agreeing leaves the keys
        // unchanged, so the dialog does not come back by itself.
        if (state.notice != null && !state.agreed) {
            showNoticeDialog = true
        }
    }
    renderFamilyPrimaryHeader(stringResource(Res.string.family_join_preview_group_title))
    FamilyCard {
        buildPreviewHeader(preview)
    }
    // Members already in the group see only this note; for them the bottom bar switches to opening
    // the group instead of joining.
    if (preview.alreadyMember) {
        Text(stringResource(Res.string.family_join_preview_already_member))
    } else {
        FamilyJoinModeSection(state.joinMode, onJoinModeChanged)
        // The join mode is compared with the literal string "ELDER"; any other value shows the
        // sharing section.
        if (state.joinMode == "ELDER") {
            // Elder mode shares neither devices nor location.
            FamilyCard { }
        } else {
            renderFamilyPrimaryHeader(stringResource(Res.string.family_share_section))
            FamilyCard {
                buildArchiveOption(state, onArchiveChanged, enabled)
            }
            FamilyDeviceShareSelector(
                state.deviceMode,
                preview.devices,
                state.selectedDevices,
                enabled,
                onDeviceModeChanged,
                onDeviceToggled
            )
            Text(
                stringResource(Res.string.family_join_preview_devices_info),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Uses the same "ELDER" check as above, so the location switch appears exactly when the
        // device sharing section does.
        if (state.joinMode != "ELDER") {
            FamilyLocationShareSwitch(state.locationShared, enabled, onLocationChanged)
        }
    }
    if (state.error) {
        // A message from the state wins; the generic error string is used only when errorMessage
        // is null.
        val errorMessage = state.errorMessage ?: stringResource(Res.string.family_error)
        Text(
            errorMessage,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    if (state.uncertain) {
        Text(
            stringResource(Res.string.family_uncertain),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
    // Rescan is disabled while loading through enabled; the notice button below receives no
    // enabled argument.
    PrimaryButton(
        stringResource(Res.string.family_join_preview_rescan),
        onRescan,
        Modifier.fillMaxWidth(),
        enabled
    )
    // Stays visible until the user agrees, which is how the notice is reopened after the dialog
    // was dismissed without agreeing.
    if (state.notice != null && !state.agreed) {
        PrimaryButton(
            stringResource(Res.string.family_notice_read),
            { showNoticeDialog = true },
            Modifier.fillMaxWidth()
        )
    }
    val notice = state.notice
    if (showNoticeDialog && notice != null) {
        FamilyNoticeDialog(notice) { agreed ->
            showNoticeDialog = false
            // Only agreement is reported; dismissing without agreeing sends nothing, so the
            // model's agreed flag keeps its previous value.
            if (agreed) {
                onAgreedChanged(true)
            }
        }
    }
}

/**
 * Card header with the group avatar, name and member count; memberCount is turned into text before
 * formatting, so 3 is passed as "3".
 */
@Composable
private fun buildPreviewHeader(vo: FamilyJoinPreviewVO) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FamilyGroupAvatar(
                vo.group.name,
                vo.group.icon,
                iconUrl = vo.group.iconUrl,
                size = FamilyGroupAvatarLargeSize
            )
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(vo.group.name, style = MaterialTheme.typography.titleMedium)
                Text(
                    stringResource(Res.string.family_member_count, vo.memberCount.toString()),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The inviter row is left out entirely when inviterName is null.
        vo.inviterName?.let { inviterName ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(Res.string.family_join_preview_inviter),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Text(inviterName)
            }
        }
    }
}

/**
 * Feeds the state's archive flag and the archive title and explanation strings into
 * renderArchiveSwitch.
 */
@Composable
private fun buildArchiveOption(
    state: FamilyJoinState,
    onArchiveChanged: (Boolean) -> Unit,
    enabled: Boolean
) {
    renderArchiveSwitch(
        archiveShared = state.archiveShared,
        onCheckedChange = onArchiveChanged,
        title = stringResource(Res.string.family_archive_choice),
        subtitle = stringResource(Res.string.family_archive_explanation),
        enabled = enabled
    )
}

/**
 * Entry point for the join route, where code is the invite code that the view model is built for.
 */
@Composable
fun FamilyJoinScreen(
    code: String,
    onBack: () -> Unit,
    onNavigate: (Route) -> Unit
) {
    // parametersOf(code) hands the invite code to Koin for the view model's construction.
    val model = koinViewModel<FamilyJoinViewModel> { parametersOf(code) }
    val state by model.collectAsState()
    // Keyed on the model, so load runs once per model instance rather than on every recomposition.
    LaunchedEffect(model) {
        model.load()
    }
    model.collectSideEffect { effect ->
        when (effect) {
            is FamilySideEffect.Navigate -> onNavigate(effect.route)
            // Both Back and BackToFamilyHome leave through onBack; only Navigate uses onNavigate.
            FamilySideEffect.Back -> onBack()
            FamilySideEffect.BackToFamilyHome -> onBack()
        }
    }
    val preview = state.preview
    val expired = state.expired
    val notice = state.notice
    // Recomputed from the current state on each recomposition; null means joining is allowed, and
    // any other value names the reason it is not.
    val disabledReason = familyJoinSubmitBlock(
        state.notice,
        state.agreed,
        state.deviceMode,
        state.selectedDevices
    )
    // This flag serves only the expired branch of familyJoinBody; the preview content keeps its
    // own dialog flag.
    var showNoticeDialog by remember { mutableStateOf(false) }
    FamilyScaffold(
        stringResource(Res.string.family_join),
        onBack,
        null,
        null,
        {
            // The action bar gets the same state as the body, so both always agree on expired,
            // preview and loading.
            familyJoinActions(expired, onBack, preview, onNavigate, disabledReason, model, state)
        },
        {
            familyJoinBody(
                expired,
                notice,
                onNavigate,
                model,
                onBack,
                { showNoticeDialog = it },
                showNoticeDialog,
                state
            )
        }
    )
}

/**
 * Chooses what the scrolling column shows. The branches are checked in order, so an expired invite
 * wins over an error, and an error is shown only while no preview has arrived.
 */
@Composable
private fun familyJoinBody(
    expired: FamilyInviteStatusVO?,
    notice: FamilyNotice?,
    onNavigate: (Route) -> Unit,
    model: FamilyJoinViewModel,
    onBack: () -> Unit,
    setNoticeShown: (Boolean) -> Unit,
    showNoticeDialog: Boolean,
    state: FamilyJoinState
) {
    Column(
        modifier = Modifier
            .widthIn(max = 680.dp)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The expired page offers the notice only if one was loaded; otherwise onNotice is passed
        // as null.
        if (expired != null) {
            FamilyInviteExpiredContent(
                expired,
                onNotice = if (notice != null) {
                    { setNoticeShown(true) }
                } else {
                    null
                }
            )
            // The in-body button goes to the family home, while the bottom bar's button on this
            // page calls onBack to rescan.
            PrimaryButton(
                stringResource(Res.string.family_invite_expired_back_home),
                { navigateToFamilyHome(onNavigate) },
                Modifier.fillMaxWidth()
            )
            // The footnote shows the last entry of FAMILY_INVITE_VALID_DAYS_OPTIONS; if that list
            // held 1, 7 and 30, the text would receive "30".
            Text(
                stringResource(
                    Res.string.family_invite_expired_footnote,
                    FAMILY_INVITE_VALID_DAYS_OPTIONS.last().toString()
                ),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall
            )
            if (showNoticeDialog && notice != null) {
                // The dialog's result is ignored here and it is simply closed; nothing is joined
                // from the expired page.
                FamilyNoticeDialog(notice) { setNoticeShown(false) }
            }
        } else if ((state.error || state.invalidCode) && state.preview == null) {
            // Retry reloads through the same model.load used at start, and back leaves the screen.
            FamilyRouteLoadError(
                state.errorMessage,
                { loadFamilyJoin(model) },
                onBack
            )
        } else if (state.preview == null) {
            // With no expired status, no error and no preview, the first load is still running.
            FamilyJoinLoadingSkeleton()
        } else {
            // Once a preview exists, a later operation shows the progress indicator above the
            // content instead of replacing it.
            if (state.loading) {
                FamilyOperationProgress()
            }
            // Rescan only goes back, which returns the user to scan another code.
            FamilyJoinPreviewContent(
                state = state,
                enabled = !state.loading,
                onArchiveChanged = { model.setArchiveShared(it) },
                onDeviceModeChanged = { model.setDeviceMode(it) },
                onLocationChanged = { model.setLocationShared(it) },
                onDeviceToggled = { model.toggleDevice(it) },
                onJoinModeChanged = { model.setJoinMode(it) },
                onAgreedChanged = { model.setAgreed(it) },
                onRescan = onBack
            )
        }
    }
}

/**
 * Bottom bar content: nothing is shown when there is neither an expired status nor a preview, for
 * example during the first load or after a load error.
 */
@Composable
private fun familyJoinActions(
    expired: FamilyInviteStatusVO?,
    onBack: () -> Unit,
    preview: FamilyJoinPreviewVO?,
    onNavigate: (Route) -> Unit,
    disabledReason: FamilySubmitBlock?,
    model: FamilyJoinViewModel,
    state: FamilyJoinState
) {
    when {
        // The expired branch takes priority even if a preview is also present.
        expired != null -> {
            FamilyPrimaryActionBar(
                text = stringResource(Res.string.family_invite_expired_rescan),
                onClick = onBack,
                enabled = !state.loading
            )
        }
        preview != null -> {
            if (preview.alreadyMember) {
                FamilyPrimaryActionBar(
                    text = stringResource(Res.string.family_join_preview_open_group),
                    onClick = { navigateToGroup(onNavigate, preview) },
                    enabled = !state.loading
                )
            } else {
                // The label switches to the processing text while loading. The button is enabled
                // only when disabledReason is null and nothing is loading, and the hint explains
                // the block when there is one.
                FamilyPrimaryActionBar(
                    text = if (state.loading) {
                        stringResource(Res.string.family_processing)
                    } else {
                        stringResource(Res.string.family_join)
                    },
                    onClick = { joinFamily(model) },
                    enabled = disabledReason == null && !state.loading,
                    loading = state.loading,
                    hint = disabledReason?.let { familyJoinHintText(it) }
                )
            }
        }
    }
}

/**
 * Opens the already-joined group by its id.
 */
private fun navigateToGroup(onNavigate: (Route) -> Unit, preview: FamilyJoinPreviewVO) {
    onNavigate(Route.FamilyGroupKey(preview.group.id))
}

/**
 * Leads to the family home route; it is used only from the expired page.
 */
private fun navigateToFamilyHome(onNavigate: (Route) -> Unit) {
    onNavigate(Route.FamilyKey)
}

private fun loadFamilyJoin(model: FamilyJoinViewModel) {
    model.load()
}

/**
 * The join request goes to the model; this screen reacts only through the state and side effects
 * it collects.
 */
private fun joinFamily(model: FamilyJoinViewModel) {
    model.join()
}

/**
 * The when has no else branch, so it must cover every FamilySubmitBlock value, and a new value
 * needs a string here. NAME_MISSING and NAME_INVALID reuse the group-creation hints.
 */
@Composable
private fun familyJoinHintText(disabledReason: FamilySubmitBlock): String =
    when (disabledReason) {
        FamilySubmitBlock.NOTICE_LOADING -> stringResource(Res.string.family_notice_loading)
        FamilySubmitBlock.NOTICE_FAILED -> stringResource(Res.string.family_notice_load_failed)
        FamilySubmitBlock.NOTICE_NOT_AGREED -> stringResource(Res.string.family_join_hint_agree)
        FamilySubmitBlock.DEVICE_MISSING -> stringResource(Res.string.family_join_hint_device)
        FamilySubmitBlock.NAME_MISSING -> stringResource(Res.string.family_create_hint_name)
        FamilySubmitBlock.NAME_INVALID -> stringResource(Res.string.family_create_hint_name_invalid)
    }
