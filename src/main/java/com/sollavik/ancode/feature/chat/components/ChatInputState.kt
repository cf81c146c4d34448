/*
 * Immutable chat input UI state: input type, voice press and cancel flags, pending permission
 * request and voice send state.
 */
package com.sollavik.ancode.feature.chat.components

internal data class ChatInputState(
    val inputType: InputType? = null,
    val isVoicePressing: Boolean = false,
    val isVoiceCancelPending: Boolean = false,
    val pendingVoicePermissionRequest: Boolean = false,
    val voiceSendState: VoiceSendState = VoiceSendState.Idle,
)
