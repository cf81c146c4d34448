/*
 * Shows a profile editing form for one user: a stateful entry point ties the form to a view model
 * and navigation, and a stateless form draws whatever state it is given. The entry point gets an
 * EditProfileViewModel from Koin, collects its state and side effects, and places the form inside
 * an avatar crop flow. The form never changes state itself. Its avatar tap, save button and back
 * icon only call the callbacks it was given. The one exception is the nickname field, which edits
 * the text state held in EditProfileState directly. A successful submit comes back as a side
 * effect, which calls onSuccess.
 */
package com.sollavik.ancode.screen.person

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.utils.rememberBlurBackdrop
import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.avatar_uploading
import com.sollavik.ancode.resources.choose_avatar_from_album
import com.sollavik.ancode.resources.edit_profile_title
import com.sollavik.ancode.resources.save
import com.sollavik.ancode.resources.username_prompt
import com.sollavik.ancode.screen.common.AvatarCropFlow
import com.sollavik.ancode.screen.home.UserAvatar
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Surface
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.basic.TopAppBar
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * onSuccess defaults to onBack, so a caller that passes only onBack also leaves the screen after a
 * successful save.
 */
@Composable
internal fun EditProfileScreen(vo: UserVo, onBack: () -> Unit = {}, onSuccess: () -> Unit = onBack) {
    // The passed user is handed to the view model as a constructor parameter, so the form starts
    // from this user's current data.
    val model = koinViewModel<EditProfileViewModel>{ parametersOf(vo)}
    // Each new state from the view model recomposes EditProfileScreenUI below, which reads only
    // this value.
    val state by model.collectAsState()
    // Side effects are collected only while this composable is in composition. SubmitSuccess is
    // the single case handled, so the when has one branch.
    model.collectSideEffect { effect ->
        when (effect) {
            EditProfileSideEffect.SubmitSuccess -> {
                // Navigation after saving is left to the caller; this screen does not pop itself.
                onSuccess()
            }
        }
    }

    // The crop flow hands the cropped avatar bytes back and gives the content a callback that opens the picker
    AvatarCropFlow(CircleShape, { bytes -> model.onPickAvatar(bytes) }) { openPicker ->
        EditProfileScreenUI(state, onBack, openPicker, model::onSubmit)
    }
}

@Composable
private fun EditProfileScreenPreview() {
    // The preview state sets only the user, so initialLoad, uploading and avatarUri keep their
    // EditProfileState defaults.
    ThemePreviewContainer {
        // Previews use an empty user and the no-op default callbacks.
        EditProfileScreenUI(EditProfileState(user = UserVo(id = "", phoneNo = "", nickname = "", hasSetPassword = false)))
    }
}

/**
 * Every callback defaults to a no-op, so the form can be drawn without a view model, as the
 * preview does.
 */
@Composable
internal fun EditProfileScreenUI(
    state: EditProfileState,
    onBack: () -> Unit = {},
    onChooseAvatar: () -> Unit = {},
    onSubmit: () -> Unit = {},
) {
    // The loading dialog is drawn on top of the form while the initial load runs.
    if (state.initialLoad == InitialLoad.Loading){
        // The dialog is drawn in addition to the form, not instead of it. The form below is still
        // composed, and the same Loading check disables the save button.
        LoadingDialog()
    }
    // The remembered backdrop is passed to the scaffold as its blur source and survives
    // recomposition.
    val backdrop = rememberBlurBackdrop()
    // Color(0) is ARGB zero, a fully transparent top bar, so the dynamic background shows behind
    // the title.
    DynamicBackgroundScaffold(
        topBar = { _ ->
            TopAppBar(
                title = stringResource(Res.string.edit_profile_title),
                color = Color(0),
                navigationIcon = { BackNavigationIcon(onBack) },
            )
        },
        blur = backdrop,
        content = { _ ->
            Column(
                modifier = Modifier
                    .imePadding()
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
            ) {
                // 修改头像按钮和修改账号
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The whole avatar, edit badge included, is the tap target that opens the
                    // picker.
                    Box(
                        modifier = Modifier.clickable(onClick = onChooseAvatar),
                        contentAlignment = Alignment.BottomEnd,
                    ) {
                        // A newly picked avatar, once its uri is in state, is shown instead of the
                        // stored one.
                        UserAvatar(state.avatarUri ?: state.user.avatar, Modifier.size(88.dp))
                        // BottomEnd alignment on the Box puts this 28dp badge over the lower right
                        // corner of the 88dp avatar.
                        Surface(
                            modifier = Modifier.size(28.dp),
                            shape = CircleShape,
                            color = LocalColors.current.primary,
                        ) {
                            // The badge has no content description; the caption below names the
                            // action.
                            Icon(Icons.Default.Edit, contentDescription = null)
                        }
                    }
                    // The gap between the avatar and its caption.
                    Spacer(Modifier.height(8.dp))
                    // The caption switches to the uploading text whenever state.uploading is true.
                    // The same flag also disables the save button.
                    Text(
                        text = if (state.uploading) {
                            stringResource(Res.string.avatar_uploading)
                        } else {
                            stringResource(Res.string.choose_avatar_from_album)
                        },
                        color = LocalColors.current.onSurfaceSecondary,
                        style = LocalTextStyles.current.body2,
                    )
                }
                // The field is bound to the text state object inside EditProfileState, so typing
                // updates it without an onValueChange callback. maxLength(10) reverts any edit
                // that would go past 10 characters: with 9 characters typed, pasting 3 more is
                // rejected entirely and the field keeps its 9.
                TextField(
                    state = state.nicknameTextState,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(Res.string.username_prompt),
                    inputTransformation = InputTransformation.maxLength(10),
                )
                // onSubmit cannot fire while the initial load is running or while an avatar upload
                // is still in progress. Once both are finished, tapping calls onSubmit, which the
                // stateful screen maps to model.onSubmit.
                Button(
                    onClick = onSubmit,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.initialLoad != InitialLoad.Loading && !state.uploading,
                    colors = ButtonDefaults.buttonColorsPrimary(),
                ) {
                    Text(stringResource(Res.string.save))
                }
            }
        }
    )
}
