/*
 * Shows and edits a family's sharing settings. A view model from Koin, keyed by familyId, loads
 * state each time the screen's lifecycle reaches STARTED. The screen then shows an error view, a
 * loading skeleton or the editable content. Each edit goes straight to a view model setter, but
 * saving first opens a confirmation dialog kept in local state. The save button is enabled only
 * when deviceSettingsChanged finds a difference between the draft values and the saved ones.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_archive_explanation
import com.sollavik.ancode.resources.family_archive_title
import com.sollavik.ancode.resources.family_device_confirm
import com.sollavik.ancode.resources.family_device_settings
import com.sollavik.ancode.resources.family_processing
import com.sollavik.ancode.resources.family_share_save
import com.sollavik.ancode.vm.family.FamilyShareSettingsState
import com.sollavik.ancode.vm.family.FamilyShareSettingsViewModel
import com.sollavik.ancode.vm.family.deviceSettingsChanged
import kotlinx.coroutines.awaitCancellation
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun FamilyShareSettingsScreen(familyId: Long, onBack: () -> Unit) {
    // parametersOf hands familyId to the view model's Koin definition, so the view model is tied
    // to one family.
    val vm = koinViewModel<FamilyShareSettingsViewModel> { parametersOf(familyId) }
    val state by vm.collectAsState()
    // A non-null request shows the dialog at the bottom of this screen, and dismissing it sets the
    // request back to null; the onConfirm action is stored in the request, not run here.
    var confirmRequest by remember { mutableStateOf<FamilyConfirmRequest?>(null) }
    // remember keeps one lambda instance across recompositions, so children that receive it do not
    // see a new value each time.
    val requestConfirm: (String, String, Boolean, () -> Unit) -> Unit = remember {
        { title, message, destructive, onConfirm ->
            confirmRequest = FamilyConfirmRequest(title, message, destructive, onConfirm)
        }
    }
    // Both strings are read during composition because stringResource is composable and cannot be
    // called inside the onSave click lambda.
    val saveTitle = stringResource(Res.string.family_share_save)
    val saveMessage = stringResource(Res.string.family_device_confirm)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Load once each time the screen is started, then stay suspended until stopped.
    LaunchedEffect(vm, lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // join suspends until the load finishes; when the lifecycle drops below STARTED the
            // block is cancelled, and the next start runs load again.
            vm.load().join()
            awaitCancellation()
        }
    }
    FamilySensitiveDataEffect { vm.invalidate() }
    FamilyScaffold(
        title = stringResource(Res.string.family_device_settings),
        onBack = onBack,
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = 680.dp)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Errors take priority; a null deviceState with no error means the first load has not
            // finished, so the skeleton shows; later reloads keep the old content visible under a
            // progress indicator.
            if (state.error) {
                // Retry calls vm.load() directly, outside the lifecycle-driven loading above.
                FamilyRouteLoadError(state.errorMessage, { vm.load() }, onBack)
            } else if (state.deviceState == null) {
                FamilyShareSettingsLoadingSkeleton()
            } else {
                if (state.loading) {
                    FamilyOperationProgress()
                }
                // The error branch has already been excluded here, so isOwner is effectively
                // !state.loading, which disables the controls while an operation runs.
                FamilyShareSettingsContent(
                    state = state,
                    isOwner = !state.loading && !state.error,
                    onJoinModeChange = vm::setJoinMode,
                    onArchiveChange = vm::setDraftArchiveShared,
                    onLocationShareChange = vm::setDraftLocationShared,
                    onDeviceModeChange = vm::setDeviceMode,
                    onDeviceToggle = vm::toggleDevice,
                    onSave = { requestConfirm(saveTitle, saveMessage, false) { vm.save() } },
                )
            }
        }
    }
    // The dialog stays visible during a save but is passed enabled = false while loading.
    confirmRequest?.let { request ->
        FamilyConfirmDialog(
            request = request,
            enabled = !state.loading,
            onDismiss = { confirmRequest = null },
        )
    }
}

@Composable
fun FamilyShareSettingsContent(
    state: FamilyShareSettingsState,
    isOwner: Boolean,
    onJoinModeChange: (String) -> Unit,
    onArchiveChange: (Boolean) -> Unit,
    onLocationShareChange: (Boolean) -> Unit,
    onDeviceModeChange: (String) -> Unit,
    onDeviceToggle: (String) -> Unit,
    onSave: () -> Unit,
) {
    // Returns with nothing drawn if deviceState is null; the screen calls this only once
    // deviceState is set.
    val deviceState = state.deviceState ?: return Unit
    FamilyJoinModeSection(
        selected = state.joinMode,
        onSelected = onJoinModeChange,
    )
    // In "ELDER" mode the archive switch is always checked, has a no-op handler and is passed
    // false for its last argument, and the device selector is not shown.
    if (state.joinMode == "ELDER") {
        // Elder members cannot change archive sharing.
        FamilyCard {
            renderArchiveSwitch(
                true,
                {},
                stringResource(Res.string.family_archive_title),
                stringResource(Res.string.family_archive_explanation),
                false,
            )
        }
    } else {
        FamilyCard {
            // Unlike the device selector, this switch also requires state.hasSelf.
            renderArchiveSwitch(
                state.draftArchiveShared,
                onArchiveChange,
                stringResource(Res.string.family_archive_title),
                stringResource(Res.string.family_archive_explanation),
                isOwner && state.hasSelf,
            )
        }
        FamilyDeviceShareSelector(
            selected = state.deviceMode,
            devices = deviceState.devices,
            selectedMacs = state.selectedDevices,
            enabled = isOwner,
            onSelectedClick = onDeviceModeChange,
            onDeviceClick = onDeviceToggle,
        )
    }
    // The location switch follows the same "ELDER" rule but is placed after the device selector.
    if (state.joinMode != "ELDER") {
        FamilyLocationShareSwitch(
            checked = state.draftLocationShared,
            enabled = isOwner && state.hasSelf,
            onCheckedChange = onLocationShareChange,
        )
    }
    // While loading, isOwner is false, so the button is disabled. For example, joinMode "ELDER"
    // against serverJoinMode "NORMAL" gives joinModeChanged = true, which can enable saving even
    // with unchanged devices.
    val hasChanges = isOwner && deviceState.deviceSettingsChanged(
        mode = state.deviceMode,
        selected = state.selectedDevices,
        selfArchiveShared = state.selfArchiveShared,
        draftArchiveShared = state.draftArchiveShared,
        joinModeChanged = state.joinMode != state.serverJoinMode,
        locationChanged = state.draftLocationShared != state.selfLocationShared,
    )
    Button(
        onSave,
        Modifier.fillMaxWidth(),
        hasChanges,
        colors = ButtonDefaults.buttonColors(),
    ) {
        // The processing label shows while loading, when hasChanges is already false and the
        // button is disabled.
        Text(stringResource(if (state.loading) Res.string.family_processing else Res.string.family_share_save))
    }
}

@Composable
fun FamilyShareSettingsLoadingSkeleton() {
    // Three placeholder cards stand in for the join-mode, archive and device sections;
    // widthFraction gives each line's share of the card width.
    FamilyShimmerScope {
        FamilyCard {
            FamilySkeletonLine(widthFraction = 0.4f)
            Spacer(modifier = Modifier.height(12.dp))
            FamilySkeletonLine()
            Spacer(modifier = Modifier.height(8.dp))
            FamilySkeletonLine()
        }
        Spacer(modifier = Modifier.height(12.dp))
        FamilyCard {
            FamilySkeletonLine(widthFraction = 0.5f)
            Spacer(modifier = Modifier.height(12.dp))
            FamilySkeletonLine()
            Spacer(modifier = Modifier.height(8.dp))
            FamilySkeletonLine(widthFraction = 0.72f)
        }
        Spacer(modifier = Modifier.height(12.dp))
        FamilyCard {
            FamilySkeletonLine(widthFraction = 0.45f)
            Spacer(modifier = Modifier.height(12.dp))
            FamilySkeletonLine()
        }
    }
}
