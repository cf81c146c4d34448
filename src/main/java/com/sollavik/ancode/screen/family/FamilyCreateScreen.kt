/*
 * Builds the screen for creating a family group on top of an Orbit view model from Koin.
 * FamilyCreateScreen reads its state, reloads the notice each time the lifecycle reaches STARTED,
 * and sends navigation side effects to the caller's callbacks. It wraps the UI in AvatarCropFlow
 * so that cropped icon bytes go to uploadIcon. It derives a submit block from the notice, notice
 * error, agreement and name to gate and explain the create button. FamilyCreateContent draws the
 * form, the status texts and the notice dialog, and familyCreateHintText turns a block into hint
 * text.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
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
import com.sollavik.ancode.api_contract.Route
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_create
import com.sollavik.ancode.resources.family_create_hint_agree
import com.sollavik.ancode.resources.family_create_hint_name
import com.sollavik.ancode.resources.family_create_hint_name_invalid
import com.sollavik.ancode.resources.family_error
import com.sollavik.ancode.resources.family_join_hint_device
import com.sollavik.ancode.resources.family_notice_load_failed
import com.sollavik.ancode.resources.family_notice_loading
import com.sollavik.ancode.resources.family_notice_read
import com.sollavik.ancode.resources.family_processing
import com.sollavik.ancode.resources.family_uncertain
import com.sollavik.ancode.screen.common.AvatarCropFlow
import com.sollavik.ancode.vm.family.FamilyCreateState
import com.sollavik.ancode.vm.family.FamilyCreateViewModel
import com.sollavik.ancode.vm.family.FamilySideEffect
import com.sollavik.ancode.vm.family.FamilySubmitBlock
import com.sollavik.ancode.vm.family.familyCreateSubmitBlock

import kotlinx.coroutines.awaitCancellation
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
internal fun FamilyCreateScreen(onBack: () -> Unit, onNavigate: (Route) -> Unit) {
    val vm = koinViewModel<FamilyCreateViewModel>()
    val state by vm.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Reload the notice every time the screen is started, then stay suspended until stopped
    LaunchedEffect(vm, lifecycle) {
        // repeatOnLifecycle cancels this block when the lifecycle drops below STARTED and runs it
        // again on the next start, so each return to the screen fetches the notice again.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val job = vm.loadNotice()
            // loadNotice returns a Job, and joining it means awaitCancellation is reached only
            // after that load has finished.
            job.join()
            awaitCancellation()
        }
    }
    // Both Back and BackToFamilyHome lead to the same onBack callback, so this screen does not
    // tell the two apart.
    vm.collectSideEffect { effect ->
        when (effect) {
            is FamilySideEffect.Navigate -> onNavigate(effect.route)
            FamilySideEffect.Back, FamilySideEffect.BackToFamilyHome -> onBack()
        }
    }
    // The crop shape and an upload callback taking the cropped bytes go to AvatarCropFlow, whose
    // content lambda gets pickIcon to pass on to the form.
    AvatarCropFlow(
        familyIconCropShape,
        { bytes -> vm.uploadIcon(bytes) }
    ) { pickIcon ->
        val block = familyCreateSubmitBlock(
            state.notice,
            state.noticeErrorMessage,
            state.agreed,
            state.name
        )
        // The create button is enabled only when no block exists and neither creation nor an icon
        // upload is running. For example, with a valid name and an agreed notice but iconUploading
        // true, the button stays disabled and shows no hint, because the block is null.
        FamilyScaffold(
            title = stringResource(Res.string.family_create),
            onBack = onBack,
            primaryAction = {
                FamilyPrimaryActionBar(
                    stringResource(if (state.loading) Res.string.family_processing else Res.string.family_create),
                    { vm.create() },
                    block == null && !state.loading && !state.iconUploading,
                    loading = state.loading,
                    hint = if (block == null) null else familyCreateHintText(block)
                )
            }
        ) {
            Column(
                modifier = Modifier
                    .widthIn(max = 680.dp)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // While loading, a progress indicator sits above the form, and the content gets
                // enabled = false so its fields are locked too.
                if (state.loading) {
                    FamilyOperationProgress()
                }
                // The retry callback reuses loadNotice, the same load the lifecycle effect starts.
                FamilyCreateContent(
                    state,
                    !state.loading,
                    vm::setName,
                    vm::setIcon,
                    vm::removeIconImage,
                    pickIcon,
                    vm::setAgreed,
                    { vm.loadNotice() }
                )
            }
        }
    }
}

/**
 * Stateless form body: every change goes out through the callbacks, and only the dialog's
 * visibility is kept locally.
 */
@Composable
internal fun FamilyCreateContent(
    state: FamilyCreateState,
    enabled: Boolean,
    onNameChange: (String) -> Unit,
    onIconChange: (String?) -> Unit,
    onRemoveIcon: () -> Unit,
    onPickIcon: () -> Unit,
    onAgreedChange: (Boolean) -> Unit,
    onRetryNotice: () -> Unit
) {
    // The flag lives in remember, not rememberSaveable, so it is reset when the composition is
    // recreated.
    var showNoticeDialog by remember { mutableStateOf(false) }

    // Open the notice dialog while a notice is loaded but not yet agreed
    LaunchedEffect(state.notice, state.agreed) {
        // Because the effect is keyed on notice and agreed, it opens the dialog again when a new
        // notice arrives. It does not reopen it after a plain dismissal, since neither key changes
        // then.
        if (state.notice != null && !state.agreed) {
            showNoticeDialog = true
        }
    }

    // Notice loading error banner
    if (state.notice == null && state.noticeErrorMessage != null) {
        // The banner shows only while no notice has loaded; once a notice is present, any leftover
        // error message is hidden.
        FamilyNoticeLoadError(state.noticeErrorMessage, onRetryNotice)
    }

    FamilyGroupFormCard(
        state.name,
        state.icon,
        state.iconUrl,
        state.iconUploading,
        enabled,
        onNameChange,
        onIconChange,
        onRemoveIcon,
        onPickIcon
    )

    // Error / warning
    if (state.error) {
        // A missing errorMessage falls back to the generic family error string.
        Text(
            text = state.errorMessage ?: stringResource(Res.string.family_error),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // The uncertain note is separate from the error flag, so both texts can appear together.
    if (state.uncertain) {
        Text(
            text = stringResource(Res.string.family_uncertain),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }

    // Button that reopens the notice dialog
    if (state.notice != null && !state.agreed) {
        PrimaryButton(
            stringResource(Res.string.family_notice_read),
            { showNoticeDialog = true },
            Modifier.fillMaxWidth()
        )
    }

    // Notice dialog
    if (showNoticeDialog && state.notice != null) {
        // The dialog needs a loaded notice; if the notice becomes null, the dialog is hidden even
        // while the flag is still true.
        FamilyNoticeDialog(
            state.notice,
            { agree ->
                showNoticeDialog = false
                // Declining only closes the dialog. This path can set agreement to true but never
                // back to false.
                if (agree) onAgreedChange(true)
            }
        )
    }
}

/**
 * Since this when over the enum is an expression, it must be exhaustive, so any new
 * FamilySubmitBlock entry needs a branch here. DEVICE_MISSING reuses the join screen's device hint
 * string.
 */
@Composable
private fun familyCreateHintText(block: FamilySubmitBlock): String = when (block) {
    FamilySubmitBlock.NOTICE_LOADING -> stringResource(Res.string.family_notice_loading)
    FamilySubmitBlock.NOTICE_FAILED -> stringResource(Res.string.family_notice_load_failed)
    FamilySubmitBlock.NOTICE_NOT_AGREED -> stringResource(Res.string.family_create_hint_agree)
    FamilySubmitBlock.NAME_MISSING -> stringResource(Res.string.family_create_hint_name)
    FamilySubmitBlock.NAME_INVALID -> stringResource(Res.string.family_create_hint_name_invalid)
    FamilySubmitBlock.DEVICE_MISSING -> stringResource(Res.string.family_join_hint_device)
}
