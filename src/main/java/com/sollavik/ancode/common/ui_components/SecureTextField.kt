/*
 * Shows a password-style field by wrapping AppTextField around a local string copy of the caller's
 * TextFieldState, writing each edit back into that state. The caller owns visibility: visible
 * picks the trailing icon and whether PasswordVisualTransformation masks the text, while the icon
 * button only calls onClick, so nothing toggles unless the caller flips visible. The value
 * parameter is passed on as the placeholder, not as the field's content.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.placeCursorAtEnd
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.toggle_password_visibility
import org.jetbrains.compose.resources.stringResource

/**
 * 敏感信息输入框组件。
 *
 * 调用方传入 `TextFieldState` 与可见性；点击尾部图标时回调 [onClick] 以切换可见性。
 */
@Composable
fun SecureTextField(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    /** 占位文本 */
    value: String = "",
    visible: Boolean = false,
    onClick: () -> Unit = {},
    /** 输入框前置图标 */
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // Seeded once from the state's text; remember has no key, so later changes made to state from
    // elsewhere do not reach this copy.
    var mask by remember { mutableStateOf(state.text.toString()) }

    // 输入内容变化时写回 state，并把光标置于末尾
    LaunchedEffect(mask) {
        // Replaces the whole buffer, from 0 to its current length, with mask and then moves the
        // cursor to the end, so after each edit the state's cursor sits after the last character.
        state.edit { replace(0, length, mask); placeCursorAtEnd() }
    }
    AppTextField(
        value = mask,
        onValueChange = { mask = it },
        modifier = modifier,
        placeholder = value,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        leadingIcon = leadingIcon,
        trailingIcon = {
            IconButton(onClick = { onClick() }) {
                Icon(
                    imageVector = if (visible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                    contentDescription = stringResource(Res.string.toggle_password_visibility),
                )
            }
        },
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
    )
}
