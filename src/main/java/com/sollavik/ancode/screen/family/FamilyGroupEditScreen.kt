/*
 * Renders the screen for editing a family group's name and icon, with a view model that Koin
 * creates for the given groupId. The view model's state decides what is shown: a shimmer skeleton
 * while no group has loaded and no error is set, otherwise the form, with a progress indicator
 * above it while loading. Form callbacks go straight to view-model methods, and images cropped
 * through AvatarCropFlow go to uploadIcon. Every side effect the view model emits closes the
 * screen through onBack.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.sollavik.ancode.api_contract.isValidFamilyName
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_edit_group
import com.sollavik.ancode.resources.family_processing
import com.sollavik.ancode.resources.family_save
import com.sollavik.ancode.resources.family_uncertain
import com.sollavik.ancode.screen.common.AvatarCropFlow
import com.sollavik.ancode.vm.family.FamilyGroupEditState
import com.sollavik.ancode.vm.family.FamilyGroupEditViewModel
import com.sollavik.ancode.vm.family.FamilySideEffect
import kotlinx.coroutines.awaitCancellation
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun FamilyGroupEditScreen(
    groupId: Long,
    onBack: () -> Unit,
) {
    // parametersOf(groupId) passes the id into the view model's construction, so this instance is
    // bound to one group.
    val vm: FamilyGroupEditViewModel = koinViewModel(
        parameters = { parametersOf(groupId) },
    )
    val state by vm.collectAsState()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Load the group each time the screen reaches STARTED, then stay suspended until stopped.
    LaunchedEffect(vm, lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // join holds the block until the launched load finishes, and awaitCancellation then
            // parks it. If the screen stops mid-load, cancelling this block cancels only the join,
            // not the load job itself.
            vm.load().join()
            awaitCancellation()
        }
    }
    // All three effect kinds lead to onBack. For Navigate, its payload is not read.
    vm.collectSideEffect { effect ->
        when (effect) {
            is FamilySideEffect.Navigate,
            FamilySideEffect.Back,
            FamilySideEffect.BackToFamilyHome -> onBack()
        }
    }
    // AvatarCropFlow gives the content its onPickImage trigger and sends the cropped result to
    // vm::uploadIcon, using familyIconCropShape as the crop outline.
    AvatarCropFlow(
        cropShape = familyIconCropShape,
        onCropped = vm::uploadIcon,
    ) { onPickImage ->
        FamilyScaffold(
            title = stringResource(Res.string.family_edit_group),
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
                when {
                    // The skeleton shows only when the group is null and there is no error. An
                    // error with a null group falls through to the form, which is then disabled
                    // because enabled requires !state.error.
                    state.group == null && !state.error -> FamilyGroupEditSkeleton()
                    else -> {
                        // The indicator sits above the form rather than replacing it, so the
                        // fields stay visible but disabled while loading.
                        if (state.loading) FamilyOperationProgress()
                        FamilyGroupEditContent(
                            state = state,
                            enabled = !state.loading && !state.error,
                            onNameChange = vm::setName,
                            onIconChange = vm::setIcon,
                            onRemoveImage = vm::removeIconImage,
                            onPickImage = onPickImage,
                            onSave = { vm.save() },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Placeholder layout of three full-width 52 dp shimmer boxes, two from repeat plus one more,
 * spaced 12 dp apart.
 */
@Composable
fun FamilyGroupEditSkeleton() {
    FamilyShimmerScope {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            repeat(2) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .familyShimmerPlaceholder(),
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .familyShimmerPlaceholder(),
            )
        }
    }
}

@Composable
fun FamilyGroupEditContent(
    state: FamilyGroupEditState,
    enabled: Boolean,
    onNameChange: (String) -> Unit,
    onIconChange: (String?) -> Unit,
    onRemoveImage: () -> Unit,
    onPickImage: () -> Unit,
    onSave: () -> Unit,
) {
    // The enabled flag passed here does not account for iconUploading. The upload flag is passed
    // separately so the card can handle it.
    FamilyGroupFormCard(
        name = state.name,
        icon = state.icon,
        iconUrl = state.iconUrl,
        iconUploading = state.iconUploading,
        enabled = enabled,
        onNameChange = onNameChange,
        onIconChange = onIconChange,
        onRemoveImage = onRemoveImage,
        onPickImage = onPickImage,
    )
    Button(
        onClick = onSave,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled &&
            !state.iconUploading &&
            state.name.isNotBlank() &&
            isValidFamilyName(state.name) &&
            state.changed,
    ) {
        Text(
            stringResource(
                if (state.loading) Res.string.family_processing else Res.string.family_save,
            ),
        )
    }
    // The uncertain note shows in the error colour below the button, whatever the loading and
    // error flags are.
    if (state.uncertain) {
        Text(
            text = stringResource(Res.string.family_uncertain),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
