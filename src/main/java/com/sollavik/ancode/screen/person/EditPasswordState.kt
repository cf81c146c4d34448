/*
 * Holds the edit-password form: three text buffers, a visibility flag for each field, and whether
 * a password already exists. initialLoad comes from BaseApiState and defaults to Ready.
 */
package com.sollavik.ancode.screen.person

import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad
import androidx.compose.foundation.text.input.TextFieldState

/**
 * A TextFieldState is a mutable object, and copy() is shallow, so every copied state shares the
 * same three field buffers.
 */
data class EditPasswordState(
    val hasSetPassword: Boolean = false,
    val oldPasswordTextState: TextFieldState = TextFieldState(""),
    val newPasswordTextState: TextFieldState = TextFieldState(""),
    val confirmPasswordTextState: TextFieldState = TextFieldState(""),
    val oldPasswordVisible: Boolean = false,
    val newPasswordVisible: Boolean = false,
    val confirmPasswordVisible: Boolean = false,
    override val initialLoad: InitialLoad = InitialLoad.Ready,
) : BaseApiState()
