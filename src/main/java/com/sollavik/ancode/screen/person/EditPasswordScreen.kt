/*
 * Renders a screen for setting or changing the account password, and checks the entered values.
 * EditPasswordScreen gets an EditPasswordViewModel from Koin with isVisible as its parameter. It
 * reads the model's state to pick titles, show a loading dialog and decide whether the
 * old-password field appears, and it calls onSuccess when the model emits SubmitSuccess.
 * editPasswordContent draws fields whose text states and visibility flags live in that state, and
 * sends toggles and submit back to the model. validatePassword is a pure check that returns the
 * message of the first failing rule, or null.
 */
package com.sollavik.ancode.screen.person

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.common.ui_components.SecureTextField
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.utils.rememberBlurBackdrop
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.change_password_heading
import com.sollavik.ancode.resources.change_password_title
import com.sollavik.ancode.resources.complete_password_setup
import com.sollavik.ancode.resources.confirm_change_password
import com.sollavik.ancode.resources.confirm_new_password_prompt
import com.sollavik.ancode.resources.new_password_prompt
import com.sollavik.ancode.resources.old_password_prompt
import com.sollavik.ancode.resources.password_relogin_hint
import com.sollavik.ancode.resources.password_rule_hint
import com.sollavik.ancode.resources.set_password_heading
import com.sollavik.ancode.resources.set_password_title
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Both lookaheads must succeed, so the value needs at least one ASCII letter and one digit, and
 * every character must be a letter, a digit or one of the listed punctuation marks, with 8 to 20
 * characters in total. For example, "abc12345" passes, "abcdefgh" fails for lacking a digit, and
 * "abc 1234" fails because a space is not in the allowed set.
 */
private val passwordRuleRegex =
    Regex("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d!@#\\$%^&*()_+=\\-\\[\\]{};':\\\"\\\\|,.<>/?`~]{8,20}\$")

/**
 * onSuccess defaults to onBack, so a caller that passes only onBack leaves the screen the same way
 * after a successful submit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditPasswordScreen(
    isVisible: Boolean = false,
    onBack: () -> Unit = {},
    onSuccess: () -> Unit = onBack,
) {
    // isVisible is handed to the view model as a Koin parameter; the screen itself reads it
    // nowhere else.
    val model = koinViewModel<EditPasswordViewModel> { parametersOf(isVisible) }
    val state by model.collectAsState()

    // Navigation on success happens only through this side effect, not through a state field, so
    // it fires once per emission rather than on every recomposition.
    model.collectSideEffect { effect ->
        when (effect) {
            EditPasswordSideEffect.SubmitSuccess -> onSuccess()
        }
    }

    // The dialog is drawn alongside the scaffold rather than instead of it, and the submit button
    // below is disabled under the same Loading condition.
    if (state.initialLoad == InitialLoad.Loading) {
        LoadingDialog()
    }

    val backdrop = rememberBlurBackdrop()

    // The top bar container uses Color(0), which has zero alpha, so the dynamic background and
    // blur backdrop show through behind the title.
    DynamicBackgroundScaffold(
        topBar = { _ ->
            TopAppBar(
                title = {
                    Text(
                        text = if (state.hasSetPassword) {
                            stringResource(Res.string.change_password_title)
                        } else {
                            stringResource(Res.string.set_password_title)
                        }
                    )
                },
                navigationIcon = {
                    BackNavigationIcon(
                        onClick = onBack
                    )
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0)),
            )
        },
        blur = backdrop,
        content = { innerPadding -> editPasswordContent(state, model, innerPadding) }
    )

}

/**
 * Every value comes from the state snapshot, and every action goes to the model, so this function
 * keeps no state of its own apart from the scroll position.
 */
@Composable
private fun editPasswordContent(state: EditPasswordState, model: EditPasswordViewModel, innerPadding: PaddingValues) {
    // innerPadding is applied before verticalScroll so the scaffold insets stay fixed outside the
    // scrolling area. The 24/16 dp padding comes after it, so it belongs to the scrolled content
    // and moves with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = Icons.Default.Lock,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = if (state.hasSetPassword) {
                    stringResource(Res.string.change_password_heading)
                } else {
                    stringResource(Res.string.set_password_heading)
                },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(Res.string.password_rule_hint),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        // The old-password field exists only when a password is already set, matching
        // validatePassword, which asks for the old value only in that case.
        if (state.hasSetPassword){
            SecureTextField(
                state = state.oldPasswordTextState,
                modifier = Modifier.fillMaxWidth(),
                value = stringResource(Res.string.old_password_prompt),
                visible = state.oldPasswordVisible,
                onClick = model::onToggleOldPasswordVisible
            )
        }

        SecureTextField(
            state = state.newPasswordTextState,
            modifier = Modifier.fillMaxWidth(),
            value = stringResource(Res.string.new_password_prompt),
            visible = state.newPasswordVisible,
            onClick = model::onToggleNewPasswordVisible
        )

        SecureTextField(
            state = state.confirmPasswordTextState,
            modifier = Modifier.fillMaxWidth(),
            value = stringResource(Res.string.confirm_new_password_prompt),
            visible = state.confirmPasswordVisible,
            onClick = model::onToggleConfirmPasswordVisible
        )

        // Tapping calls onSubmit on the model directly; any checking of the fields has to happen
        // inside the model.
        Button(
            onClick = model::onSubmit,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.initialLoad != InitialLoad.Loading,
            colors = ButtonDefaults.buttonColors(),
        ) {
            Text(
                text = if (state.hasSetPassword) {
                    stringResource(Res.string.confirm_change_password)
                } else {
                    stringResource(Res.string.complete_password_setup)
                },
                color = Color.White,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            )
        }

        Text(
            text = stringResource(Res.string.password_relogin_hint),
            modifier = Modifier.padding(vertical = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The checks run in a fixed order and stop at the first failure. When hasSetPassword is false,
 * oldPassword is never read. isBlank treats a value made only of whitespace as empty.
 */
internal fun validatePassword(
    hasSetPassword: Boolean,
    oldPassword: String,
    newPassword: String,
    confirmPassword: String,
): String? {
    if (hasSetPassword && oldPassword.isBlank()) {
        return "请输入原密码"
    }
    if (newPassword.isBlank()) {
        return "请输入新密码"
    }
    if (confirmPassword.isBlank()) {
        return "请确认新密码"
    }
    // Mismatch is reported before the format rule, so the pair "abc" and "abd" gets the mismatch
    // message even though both are too short.
    if (newPassword != confirmPassword) {
        return "两次输入的密码不一致"
    }
    // Because the two values are equal at this point, testing only newPassword covers the
    // confirmation too.
    if (!newPassword.matches(passwordRuleRegex)) {
        return "密码需为8-20位，且至少包含字母和数字"
    }
    // This check comes last, so reusing the old password is reported only when the new value
    // already satisfies every other rule.
    if (hasSetPassword && newPassword == oldPassword) {
        return "新密码不能与原密码相同"
    }
    return null
}

/**
 * The two previews differ only in the positional isVisible argument passed to EditPasswordScreen.
 */
@Preview
@Composable
private fun EditPasswordScreenChangePreview() {
    ThemePreviewContainer {
        EditPasswordScreen(true)
    }
}

@Preview
@Composable
private fun EditPasswordScreenSetPreview() {
    ThemePreviewContainer {
        EditPasswordScreen(false)
    }
}
