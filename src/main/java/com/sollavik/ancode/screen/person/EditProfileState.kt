/*
 * Holds the profile-editing screen state as an immutable BaseApiState whose initial load defaults
 * to Ready.
 */
package com.sollavik.ancode.screen.person

import com.sollavik.ancode.data.vo.UserVo
import com.sollavik.ancode.network.BaseApiState
import com.sollavik.ancode.network.InitialLoad
import androidx.compose.foundation.text.input.TextFieldState

/**
 * The nickname field is seeded from user.nickname only at construction, and copy() keeps the same
 * TextFieldState instance unless one is passed.
 */
data class EditProfileState(
    val user: UserVo,
    val nicknameTextState: TextFieldState = TextFieldState(user.nickname),
    val avatarUri: String? = null,
    val uploading: Boolean = false,
    override val initialLoad: InitialLoad = InitialLoad.Ready,
) : BaseApiState()
