package com.sollavik.ancode.feature.chat.components

/**
 * Sealed, so a `when` over these actions must cover every case; object cases carry no data, and
 * class cases carry one value each.
 */
internal sealed interface ChatInputAction {
    data object VoicePressStart : ChatInputAction
    data object VoicePressEnd : ChatInputAction
    data object RequestVoicePermission : ChatInputAction
    data class ResolveVoicePermission(val granted: Boolean) : ChatInputAction
    data class VoiceCancelStateChanged(val isCancelling: Boolean) : ChatInputAction
    /**
     * Because bytes is a List rather than an array, data-class equality compares the recorded
     * audio element by element.
     */
    data class VoiceRecordingCompleted(val bytes: List<Byte>) : ChatInputAction
    data object VoiceSendTimedOut : ChatInputAction
    data object VoiceTranscribeStart : ChatInputAction
    data object VoiceTranscribeFailed : ChatInputAction
    data object QueueVoiceSend : ChatInputAction
    data object ResetVoiceSession : ChatInputAction
    data class SyncInputType(val inputType: InputType?) : ChatInputAction
}
