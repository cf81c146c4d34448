/*
 * Lists the voice sending stages; `Ready` holds bytes and, as a plain class, compares by identity.
 */
package com.sollavik.ancode.feature.chat.components

/**
 * 语音发送状态
 */
internal sealed interface VoiceSendState {
    data object Idle : VoiceSendState

    data object WaitingForRecording : VoiceSendState

    data object Transcribing : VoiceSendState

    class Ready(val bytes: List<Byte>) : VoiceSendState
}
