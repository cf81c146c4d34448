package com.sollavik.ancode.feature.chat.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.Job

private suspend fun collectRecording(
    recording: AudioRecording,
    store: ChatInputStore,
    voiceSendTimeoutJob: MutableState<Job?>,
    latestOnTranscribeVoice: State<(ByteArray) -> Unit>,
) {
    val audioData = recording.asFlow().collect(recording.format)
    val voiceBytes = audioData.toByteArray().asList()
    // Read before the completion is dispatched, so the send decision uses the state from before
    // this recording is stored.
    val shouldSendImmediately = store.state.voiceSendState == VoiceSendState.WaitingForRecording
    store.dispatch(ChatInputAction.VoiceRecordingCompleted(voiceBytes))
    // Otherwise the bytes only stay stored through the dispatched action.
    if (shouldSendImmediately) {
        sendVoiceBytes(
            store = store,
            voiceSendTimeoutJob = voiceSendTimeoutJob,
            latestOnTranscribeVoice = latestOnTranscribeVoice,
            sourceBytes = voiceBytes,
        )
    }
}
