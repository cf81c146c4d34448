package com.sollavik.ancode.feature.chat.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.isGranted
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ComposeModifier
import unnamed.ComposeParent
import unnamed.ComposeState
import unnamed.FocusHandle
import unnamed.KeyboardHandle
import unnamed.KeyboardHandleImpl
import unnamed.Launchable
import unnamed.PickedImage

/**
 * Must be assigned before the voice permission coroutine logs, or access throws
 * UninitializedPropertyAccessException.
 */
private lateinit var log: AppLogger

/**
 * Returns the lambda held at call time. Later changes to the state are not seen by the returned
 * function.
 */
internal fun attachmentsCallback(state: State<(List<String>, Int) -> Unit>): (List<String>, Int) -> Unit = state.value

private fun attachmentLimitMessage(
    imageMessage: String,
    imageThenDocumentMessage: String,
    documentThenImageMessage: String,
    otherMessage: String,
    currentKind: FileAttachmentKind,
    attemptedKind: FileAttachmentKind
): String {
    return when {
        currentKind == FileAttachmentKind.Image && attemptedKind == FileAttachmentKind.Image -> imageMessage
        currentKind == FileAttachmentKind.Image && attemptedKind == FileAttachmentKind.Document -> imageThenDocumentMessage
        // A Document added onto Documents matches none of these and gets otherMessage.
        currentKind == FileAttachmentKind.Document && attemptedKind == FileAttachmentKind.Image -> documentThenImageMessage
        else -> otherMessage
    }
}

private fun canAddAttachment(
    imageAttachmentEnabled: Boolean,
    imageAttachmentDisabledMessage: String,
    documentAttachmentEnabled: Boolean,
    documentAttachmentDisabledMessage: String,
    attachments: List<ChatAttachmentUiState>,
    onTip: State<(String) -> Unit>,
    attachmentLimitMessageImage: String,
    attachmentLimitMessageImageThenDocument: String,
    attachmentLimitMessageDocumentThenImage: String,
    attachmentLimitMessageFallback: String,
    attemptedKind: FileAttachmentKind
): Boolean {
    // The enable flags are checked before the mixing rule, so a disabled kind reports its disabled
    // message even when the mix would also be refused.
    if (attemptedKind == FileAttachmentKind.Image && !imageAttachmentEnabled) {
        onTip.run { value }(imageAttachmentDisabledMessage)
        return false
    }
    if (attemptedKind == FileAttachmentKind.Document && !documentAttachmentEnabled) {
        onTip.run { value }(documentAttachmentDisabledMessage)
        return false
    }
    val currentKind = currentAttachmentKind(attachments)
    // Attachments stay a single kind. With an empty list currentKind is null, so either kind is
    // accepted.
    if (currentKind != null && currentKind != attemptedKind) {
        onTip.run { value }(
            attachmentLimitMessage(
                imageMessage = attachmentLimitMessageImage,
                imageThenDocumentMessage = attachmentLimitMessageImageThenDocument,
                documentThenImageMessage = attachmentLimitMessageDocumentThenImage,
                otherMessage = attachmentLimitMessageFallback,
                currentKind = currentKind,
                attemptedKind = attemptedKind
            )
        )
        return false
    }
    return true
}

private fun enterVoiceMode(
    voiceInputEnabled: Boolean,
    voiceInputDisabledMessage: String,
    store: ChatInputStore,
    audioPermissionRequest: PermissionRequest,
    scope: CoroutineScope,
    onTip: State<(String) -> Unit>,
    onInputTypeSelected: State<(InputType?) -> Unit>,
    microphonePermissionRequired: String
) {
    if (!voiceInputEnabled) {
        onTip.run { value }(voiceInputDisabledMessage)
        return
    }

    // A permission request is already in flight, so repeated taps do not start a second one.
    if (store.state.pendingVoicePermissionRequest) {
        return
    }

    // If the permission is already held, the mode switches at once without touching the pending
    // flag.
    if (audioPermissionRequest.state.value.isGranted) {
        switchInputType(store, onInputTypeSelected, InputType.VOICE)
    } else {
        // The pending flag is set before the coroutine starts, so the guard above applies at once.
        store.dispatch(ChatInputAction.RequestVoicePermission)
        scope.launch {
            val result = audioPermissionRequest.requestPermission()
            log.e { "麦克风权限请求结果：$result，当前状态=${audioPermissionRequest.state.value}" }
            // The store records the result before the callbacks run, so listeners see the settled
            // state.
            store.dispatch(ChatInputAction.ResolveVoicePermission(result))
            if (result) {
                onInputTypeSelected.run { value }(InputType.VOICE)
            } else {
                // On denial the input type is cleared to null and the user is told the microphone
                // is required.
                onInputTypeSelected.run { value }(null)
                onTip.run { value }(microphonePermissionRequired)
            }
        }
    }
}

private fun failVoiceTranscribe(
    store: ChatInputStore,
    onGetTranscribeFailed: State<() -> Unit>
) {
    // The store is marked failed before the callback runs.
    store.dispatch(ChatInputAction.VoiceTranscribeFailed)
    onGetTranscribeFailed.run { value }()
}

private fun fallbackToServerTranscribe(
    store: ChatInputStore,
    launchVoiceJob: ComposeState<Job?>,
    onVoiceTranscribed: State<(List<Byte>) -> Unit>,
    scope: CoroutineScope,
    recordingCoveredHint: String,
    onTip: State<(String) -> Unit>
) {
    // Same split as when a press ends, except that Transcribing falls into the else branch and
    // queues another send.
    when (val voiceSendState = store.state.voiceSendState) {
        is VoiceSendState.Ready -> {
            sendVoiceBytes(
                store = store,
                launchVoiceJob = launchVoiceJob,
                onVoiceTranscribed = onVoiceTranscribed,
                bytes = voiceSendState.bytes
            )
        }

        else -> {
            store.dispatch(ChatInputAction.QueueVoiceSend)
            scheduleVoiceSendTimeout(
                scope = scope,
                launchVoiceJob = launchVoiceJob,
                store = store,
                recordingCoveredHint = recordingCoveredHint,
                onTip = onTip
            )
        }
    }
}

private fun handleVoicePressEnd(
    store: ChatInputStore,
    voiceSpeakingText: String,
    voiceHoldToSpeakHint: String,
    launchVoiceJob: ComposeState<Job?>,
    onInitRecognition: State<() -> Unit>,
    onTip: State<(String) -> Unit>,
    onVoiceTranscribed: State<(List<Byte>) -> Unit>,
    scope: CoroutineScope,
    recordingCoveredHint: String,
    cancelRecording: Boolean,
    pressedDuration: Duration
) {
    store.dispatch(ChatInputAction.VoicePressEnd)

    // Presses shorter than one second are discarded
    if (pressedDuration < 1.toDuration(DurationUnit.SECONDS)) {
        // Presses under one second end here, before the cancel check, so a short press that was
        // also canceled shows voiceSpeakingText rather than the hold hint. The comparison is
        // strict: 999 ms is discarded and exactly 1 s is kept.
        resetVoiceSession(store, launchVoiceJob)
        onInitRecognition.run { value }()
        onTip.run { value }(voiceSpeakingText)
        return
    }

    if (cancelRecording) {
        resetVoiceSession(store, launchVoiceJob)
        onInitRecognition.run { value }()
        onTip.run { value }(voiceHoldToSpeakHint)
        return
    }

    // If the recorded bytes are already Ready they are sent now. If the recording has not arrived
    // yet, the send is queued and a timeout is scheduled. While Transcribing, a send is already
    // under way, so nothing is done.
    when (val voiceSendState = store.state.voiceSendState) {
        is VoiceSendState.Ready -> {
            sendVoiceBytes(
                store = store,
                launchVoiceJob = launchVoiceJob,
                onVoiceTranscribed = onVoiceTranscribed,
                bytes = voiceSendState.bytes
            )
        }

        VoiceSendState.WaitingForRecording,
        VoiceSendState.Idle -> {
            store.dispatch(ChatInputAction.QueueVoiceSend)
            scheduleVoiceSendTimeout(
                scope = scope,
                launchVoiceJob = launchVoiceJob,
                store = store,
                recordingCoveredHint = recordingCoveredHint,
                onTip = onTip
            )
        }

        VoiceSendState.Transcribing -> Unit
    }
}

private fun sendVoiceBytes(
    store: ChatInputStore,
    launchVoiceJob: ComposeState<Job?>,
    onVoiceTranscribed: State<(List<Byte>) -> Unit>,
    bytes: List<Byte>
) {
    // The bytes were read from the store before this call, so resetting first does not lose them.
    // It cancels any pending timeout job before the bytes are handed on.
    resetVoiceSession(store, launchVoiceJob)
    onVoiceTranscribed.run { value }(bytes)
}

private fun voiceJob(state: ComposeState<Job?>): Job? = state.value

private fun setVoiceJob(state: ComposeState<Job?>, job: Job?) {
    state.value = job
}

// Rejects a picked image when attachments of another kind are already present
private fun handleImagePicked(
    attachments: List<ChatAttachmentUiState>,
    onImagePicked: (PickedImage) -> Unit,
    onTip: State<(String) -> Unit>,
    attachmentLimitMessageImage: String,
    attachmentLimitMessageImageThenDocument: String,
    attachmentLimitMessageDocumentThenImage: String,
    attachmentLimitMessageFallback: String,
    image: PickedImage
) {
    val currentKind = currentAttachmentKind(attachments)
    // Only the mixing rule is checked here; the enable flags are checked when the picker is
    // launched.
    if (currentKind != null && currentKind != FileAttachmentKind.Image) {
        onTip.run { value }(
            attachmentLimitMessage(
                imageMessage = attachmentLimitMessageImage,
                imageThenDocumentMessage = attachmentLimitMessageImageThenDocument,
                documentThenImageMessage = attachmentLimitMessageDocumentThenImage,
                otherMessage = attachmentLimitMessageFallback,
                currentKind = currentKind,
                attemptedKind = FileAttachmentKind.Image
            )
        )
    } else {
        onImagePicked(image)
    }
}

private fun enterVoiceModeIfRequested(
    requested: Boolean,
    voiceInputEnabled: Boolean,
    voiceInputDisabledMessage: String,
    store: ChatInputStore,
    audioPermissionRequest: PermissionRequest,
    scope: CoroutineScope,
    onTip: State<(String) -> Unit>,
    onInputTypeSelected: State<(InputType?) -> Unit>,
    microphonePermissionRequired: String
) {
    if (requested) {
        enterVoiceMode(
            voiceInputEnabled,
            voiceInputDisabledMessage,
            store,
            audioPermissionRequest,
            scope,
            onTip,
            onInputTypeSelected,
            microphonePermissionRequired
        )
    }
}

private fun switchToTextInput(
    inputState: ChatInputState,
    store: ChatInputStore,
    onInputTypeSelected: State<(InputType?) -> Unit>
) {
    // While in VOICE mode this call leaves the input type unchanged.
    if (inputState.inputType != InputType.VOICE) {
        switchInputType(store, onInputTypeSelected, InputType.Text)
    }
}

private fun handleVoicePressStart(
    store: ChatInputStore,
    launchVoiceJob: ComposeState<Job?>
) {
    // Resetting first keeps a job or bytes from an earlier press from carrying into this one.
    resetVoiceSession(store, launchVoiceJob)
    store.dispatch(ChatInputAction.VoicePressStart)
}

private fun handleVoiceCancelStateChanged(
    store: ChatInputStore,
    canceled: Boolean
) {
    store.dispatch(ChatInputAction.VoiceCancelStateChanged(canceled))
}

private fun finishVoicePress(
    store: ChatInputStore,
    voiceSpeakingText: String,
    voiceHoldToSpeakHint: String,
    launchVoiceJob: ComposeState<Job?>,
    onInitRecognition: State<() -> Unit>,
    onTip: State<(String) -> Unit>,
    onVoiceTranscribed: State<(List<Byte>) -> Unit>,
    scope: CoroutineScope,
    recordingCoveredHint: String,
    onInputTypeSelected: State<(InputType?) -> Unit>,
    cancelRecording: Boolean,
    pressedDuration: Duration
) {
    handleVoicePressEnd(
        store,
        voiceSpeakingText,
        voiceHoldToSpeakHint,
        launchVoiceJob,
        onInitRecognition,
        onTip,
        onVoiceTranscribed,
        scope,
        recordingCoveredHint,
        cancelRecording,
        pressedDuration
    )
    // These run whichever branch handleVoicePressEnd took, including its early returns, so every
    // press ends with cancel cleared and no input type selected.
    store.dispatch(ChatInputAction.VoiceCancelStateChanged(false))
    switchInputType(store, onInputTypeSelected, null)
}

private fun launchImagePicker(
    launcher: Launchable,
    imageAttachmentEnabled: Boolean,
    imageAttachmentDisabledMessage: String,
    documentAttachmentEnabled: Boolean,
    documentAttachmentDisabledMessage: String,
    attachments: List<ChatAttachmentUiState>,
    onTip: State<(String) -> Unit>,
    attachmentLimitMessageImage: String,
    attachmentLimitMessageImageThenDocument: String,
    attachmentLimitMessageDocumentThenImage: String,
    attachmentLimitMessageFallback: String
) {
    if (canAddAttachment(
            imageAttachmentEnabled,
            imageAttachmentDisabledMessage,
            documentAttachmentEnabled,
            documentAttachmentDisabledMessage,
            attachments,
            onTip,
            attachmentLimitMessageImage,
            attachmentLimitMessageImageThenDocument,
            attachmentLimitMessageDocumentThenImage,
            attachmentLimitMessageFallback,
            FileAttachmentKind.Image
        )
    ) {
        launcher.launch()
    }
}

// Hides the keyboard and clears focus before acting on the click
private fun handleCameraClick(
    keyboard: KeyboardHandle?,
    focus: FocusHandle,
    takePhoto: Boolean,
    showFirstMessage: Boolean,
    firstMessage: String,
    showSecondMessage: Boolean,
    secondMessage: String,
    onTakePhoto: State<() -> Unit>,
    onTip: State<(String) -> Unit>
) {
    (keyboard as KeyboardHandleImpl?)?.hide()
    FocusHandle.clear(focus)
    // takePhoto wins over both messages, and the first message wins over the second. If all three
    // are false, only the keyboard and focus are affected.
    if (takePhoto) {
        onTakePhoto.run { value }()
    } else if (showFirstMessage) {
        onTip.run { value }(firstMessage)
    } else if (showSecondMessage) {
        onTip.run { value }(secondMessage)
    }
}

@Composable
private fun ChatInput(
    modifier: ComposeModifier = ComposeModifier,
    ch: ComposeParent,
    inputType: InputType = InputType.Text,
    onInputTypeSelected: (InputType?) -> Unit,
    attachments: List<ChatAttachmentUiState> = emptyList(),
    onImagePicked: (PickedImage) -> Unit = {},
    onAttachmentsChanged: (List<ChatAttachmentUiState>) -> Unit = {},
    onVoiceTranscribed: (List<Byte>) -> Unit = {},
    onAttachmentClick: (ChatAttachmentUiState) -> Unit = {},
    onRemoveAttachment: (ChatAttachmentUiState) -> Unit = {},
    onGetSpeechRecognition: Boolean = false,
    onInitRecognition: () -> Unit = {},
    onSpeechRecognition: () -> Unit = {},
    onSpeechResult: (List<Byte>) -> Unit = {},
    onAudioFileResult: (List<Byte>) -> Unit = {},
    onTakePhoto: () -> Unit = {},
    onStartRecord: () -> Unit = {},
    onStopRecord: (String) -> Unit = {},
    onVideoPickerResult: (List<String>, Int) -> Unit = { _: List<String>, _: Int -> },
    cameraPermissionRequest: PermissionRequest,
    audioPermissionRequest: PermissionRequest,
    maxImageCount: Int = 3,
    imageAttachmentEnabled: Boolean = true,
    documentAttachmentEnabled: Boolean = true,
    voiceInputEnabled: Boolean = true
) {
}

private fun resetVoiceSession(
    store: ChatInputStore,
    launchVoiceJob: ComposeState<Job?>
) {
    // The handle is cleared after cancelling so a later reset finds no job. The store is reset
    // only after that.
    voiceJob(launchVoiceJob)?.cancel()
    setVoiceJob(launchVoiceJob, null)
    store.dispatch(ChatInputAction.ResetVoiceSession)
}

private fun scheduleVoiceSendTimeout(
    scope: CoroutineScope,
    launchVoiceJob: ComposeState<Job?>,
    store: ChatInputStore,
    recordingCoveredHint: String,
    onTip: State<(String) -> Unit>
) {
}
