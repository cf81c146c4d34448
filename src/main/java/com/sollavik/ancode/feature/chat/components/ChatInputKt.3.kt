package com.sollavik.ancode.feature.chat.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.isGranted
import com.sollavik.ancode.common.permissions.microphone.MicrophonePermission
import com.sollavik.ancode.common.ui_components.picker.rememberCameraPicker
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.attachment_type_limit
import com.sollavik.ancode.resources.attachment_uploading
import com.sollavik.ancode.resources.chat_default
import com.sollavik.ancode.resources.document
import com.sollavik.ancode.resources.document_upgrade
import com.sollavik.ancode.resources.image
import com.sollavik.ancode.resources.image_upgrade
import com.sollavik.ancode.resources.microphone_required
import com.sollavik.ancode.resources.recording_failed
import com.sollavik.ancode.resources.retry_or_delete_failed_attachment
import com.sollavik.ancode.resources.send_cancelled
import com.sollavik.ancode.resources.transcribing
import com.sollavik.ancode.resources.voice_timeout
import com.sollavik.ancode.resources.voice_too_short
import com.sollavik.ancode.resources.voice_upgrade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import unnamed.be6
import unnamed.e96
import unnamed.sy
import unnamed.tk3
import unnamed.ug4

@Composable
fun ChatInput(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState = rememberTextFieldState(""),
    inputType: InputType?,
    onInputTypeChange: (InputType?) -> Unit,
    attachments: List<ChatAttachmentUiState> = emptyList(),
    onCameraCaptured: (tk3) -> Unit = {},
    onImagesSelected: (List<tk3>) -> Unit = {},
    onDocumentsSelected: (List<tk3>) -> Unit = {},
    onRetryAttachment: (ChatAttachmentUiState) -> Unit = {},
    onRemoveAttachment: (ChatAttachmentUiState) -> Unit = {},
    isResponding: Boolean = false,
    onStop: () -> Unit = {},
    onSend: () -> Unit = {},
    onVoiceRecorded: (List<Byte>) -> Unit = {},
    onVoiceSend: (List<Byte>) -> Unit = {},
    onVoiceStart: () -> Unit = {},
    onVoiceCancel: () -> Unit = {},
    onTip: (String) -> Unit = {},
    onPreviewImages: (List<String>, Int) -> Unit = { _, _ -> },
    microphonePermissionRequest: PermissionRequest? = null,
    cameraPermission: PermissionRequest? = null,
    transcribeResetSignal: Int = 0,
    sttEnabled: Boolean = true,
    allowImages: Boolean = true,
    allowDocuments: Boolean = true,
) {
    // Every tip text is resolved during composition for the same reason: the handlers below run
    // outside composition and can only receive plain strings.
    val voiceTimeoutText = stringResource(Res.string.voice_timeout)
    val voiceUpgradeText = stringResource(Res.string.voice_upgrade)
    val microphoneRequiredText = stringResource(Res.string.microphone_required)
    val voiceTooShortText = stringResource(Res.string.voice_too_short)
    val sendCancelledText = stringResource(Res.string.send_cancelled)
    val imageUpgradeText = stringResource(Res.string.image_upgrade)
    val documentUpgradeText = stringResource(Res.string.document_upgrade)
    val recordingFailedText = stringResource(Res.string.recording_failed)
    val attachmentUploadingText = stringResource(Res.string.attachment_uploading)
    val retryOrDeleteFailedText = stringResource(Res.string.retry_or_delete_failed_attachment)
    val imageText = stringResource(Res.string.image)
    val documentText = stringResource(Res.string.document)
    // All four image and document pairings of the limit message are resolved here.
    // `stringResource` is composable, and the picker and menu handlers that choose between them
    // run outside composition.
    val imageImageLimitText = stringResource(Res.string.attachment_type_limit, imageText, imageText)
    val imageDocumentLimitText = stringResource(Res.string.attachment_type_limit, imageText, documentText)
    val documentImageLimitText = stringResource(Res.string.attachment_type_limit, documentText, imageText)
    val documentDocumentLimitText = stringResource(Res.string.attachment_type_limit, documentText, documentText)

    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    // Uses the caller's permission request when one is given, and otherwise creates its own. It is
    // rebuilt only when the passed request changes.
    val microphonePermission = remember(microphonePermissionRequest) {
        microphonePermissionRequest ?: MicrophonePermission(scope)
    }
    val inputStore = remember { ChatInputStore() }
    val inputState = inputStore.state

    // Callbacks read at invocation time, so long-lived handlers always see the latest ones.
    val latestOnInputTypeChange = rememberUpdatedState(onInputTypeChange)
    val latestOnTip = rememberUpdatedState(onTip)
    rememberUpdatedState(onVoiceRecorded)
    val latestOnVoiceSend = rememberUpdatedState(onVoiceSend)
    rememberUpdatedState(onVoiceStart)
    val latestOnVoiceCancel = rememberUpdatedState(onVoiceCancel)
    val latestOnSend = rememberUpdatedState(onSend)
    val latestOnStop = rememberUpdatedState(onStop)
    val latestOnPreviewImages = rememberUpdatedState(onPreviewImages)
    // Holds the pending voice-send timeout job so the recorder handler, the press handlers and the
    // stt effect all cancel the same one.
    val voiceSendTimeoutJob = remember { mutableStateOf<Job?>(null) }

    // Mirrors the externally owned input type into the store. Everything below renders from the
    // store's copy.
    LaunchedEffect(inputType) {
        inputStore.dispatch(ChatInputAction.SyncInputType(inputType))
    }
    // Leaves voice mode when speech-to-text gets disabled.
    LaunchedEffect(sttEnabled) {
        // Checks the store's type, not the parameter. The order is: cancel the pending timeout,
        // reset the voice session, clear the type locally, then tell the parent. This keeps both
        // sides out of voice mode.
        if (!sttEnabled && inputStore.state.inputType == InputType.VOICE) {
            voiceSendTimeoutJob.value?.cancel()
            voiceSendTimeoutJob.value = null
            inputStore.dispatch(ChatInputAction.ResetVoiceSession)
            inputStore.dispatch(ChatInputAction.SyncInputType(null))
            latestOnInputTypeChange.value(null)
        }
    }
    LaunchedEffect(transcribeResetSignal) {
        // The default of 0 never triggers. Each new positive value fails a transcription that is
        // still in progress, so callers must change the value to trigger it again; repeating the
        // same number does nothing.
        if (transcribeResetSignal > 0 && inputStore.state.voiceSendState == VoiceSendState.Transcribing) {
            inputStore.dispatch(ChatInputAction.VoiceTranscribeFailed)
        }
    }
    // Recorder events go through the shared store, the timeout job holder and the latest
    // voice-send callback.
    val recorderState = be6.F(sy.Voice) { event ->
        handleRecorderEvent(scope, inputStore, voiceSendTimeoutJob, latestOnVoiceSend, event)
    }
    val cameraPicker = rememberCameraPicker(
        { file ->
            handleCameraResult(
                attachments,
                onCameraCaptured,
                latestOnTip,
                imageImageLimitText,
                imageDocumentLimitText,
                documentImageLimitText,
                documentDocumentLimitText,
                file,
            )
        },
        cameraPermission,
    )
    // Runs after composition, so the `TextField` that carries `focusRequester` in the Text branch
    // is already attached when focus is requested.
    LaunchedEffect(inputStore.state.inputType) {
        if (inputStore.state.inputType == InputType.Text) {
            focusRequester.requestFocus()
        }
    }
    // Shows the recording-failed tip whenever this recorder value becomes non-null, then clears
    // the recorder's `i` value. The effect is keyed on the value, so it runs again only after that
    // value changes.
    LaunchedEffect(recorderState.r.value) {
        if (recorderState.r.value != null) {
            latestOnTip.value(recordingFailedText)
            recorderState.i.value = null
        }
    }
    // Starts or stops the recorder to follow the press state while in voice mode.
    LaunchedEffect(
        inputStore.state.inputType,
        microphonePermission.state.value.isGranted,
        inputStore.state.isVoicePressing,
    ) {
        if (inputStore.state.inputType == InputType.VOICE) {
            if (!microphonePermission.state.value.isGranted) {
                // Without microphone permission nothing is launched. Any request for permission is
                // made in the long-press and voice-button handlers, not here.
                return@LaunchedEffect
            }
            // Each launch is guarded by `recorderState.p`, so it fires only when the press state
            // and that flag disagree. Repeated runs of this effect do not launch the same block
            // twice.
            if (inputStore.state.isVoicePressing && !recorderState.p.value) {
                recorderState.a.launch(block = e96(recorderState, null, 1) as suspend CoroutineScope.() -> Unit)
            }
            if (!inputStore.state.isVoicePressing && recorderState.p.value) {
                recorderState.a.launch(block = e96(recorderState, null, 2) as suspend CoroutineScope.() -> Unit)
            }
        } else if (recorderState.p.value) {
            recorderState.a.launch(block = e96(recorderState, null, 2) as suspend CoroutineScope.() -> Unit)
        }
    }

    // Long press enters voice mode only with speech-to-text on, an empty or blank field, and no
    // response in progress.
    val canLongPressForVoice = sttEnabled && textFieldState.text.isBlank() && !isResponding
    val hasUploadingAttachment = attachments.any { it.uploadState == AttachmentUploadState.Uploading }
    val hasFailedAttachment = attachments.any { it.uploadState == AttachmentUploadState.Failed }
    val hasUploadedAttachment = attachments.any { it.uploadState == AttachmentUploadState.Uploaded }
    // Any uploading or failed attachment blocks sending. Blank text sends only if at least one
    // attachment is uploaded. For example, blank text with one Uploaded and one Uploading
    // attachment gives false; with only the Uploaded one it gives true.
    val canSend = !isResponding && !hasUploadingAttachment && !hasFailedAttachment &&
        (!textFieldState.text.isBlank() || hasUploadedAttachment)
    // The send button is visible whenever there is text or any attachment, even when `canSend` is
    // false. `submitInput` gets the uploading and failed flags along with their tip texts.
    val showSendButton = !(textFieldState.text.isBlank() && attachments.isEmpty())

    // Long press and click on the whole input area; `indication = null` suppresses the press
    // ripple on this large surface.
    Column(
        modifier = modifier
            .padding(horizontal = 15.dp)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = {
                    handleInputLongClick(
                        canLongPressForVoice,
                        sttEnabled,
                        voiceUpgradeText,
                        inputStore,
                        microphonePermission,
                        scope,
                        latestOnTip,
                        latestOnInputTypeChange,
                        microphoneRequiredText,
                    )
                },
                onClick = { handleInputClick(inputState, inputStore, latestOnInputTypeChange) },
            ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Voice mode drops the card shadow and background so the voice panel draws its own
        // surface.
        val inputSurfaceModifier = if (inputState.inputType == InputType.VOICE) {
            Modifier
        } else {
            Modifier
                .shadow(3.dp, RoundedCornerShape(20.dp))
                .background(ug4.a.current.a.F, RoundedCornerShape(20.dp))
        }
        Column(
            modifier = inputSurfaceModifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(vertical = 12.dp),
        ) {
            if (attachments.isNotEmpty()) {
                // Computed once per composition and shared by every item in the preview row.
                val previewEntries = imagePreviewEntries(attachments)
                LazyRow(
                    modifier = Modifier.height(80.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    attachmentPreviewItems(
                        attachments,
                        previewEntries,
                        onRetryAttachment,
                        onRemoveAttachment,
                        latestOnPreviewImages,
                    )
                }
                // The divider separates the previews from the input and exists only when there are
                // attachments.
                HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))
            }
            when (inputState.inputType) {
                InputType.VOICE -> VoiceModePanel(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp, vertical = 2.dp),
                    recorderState,
                    inputState.isVoicePressing,
                    inputState.isVoiceCancelPending,
                    { startVoicePress(inputStore, voiceSendTimeoutJob) },
                    { cancelPending -> updateVoiceCancelPending(inputStore, cancelPending) },
                    { cancelled, duration ->
                        finishVoicePress(
                            inputStore,
                            voiceTooShortText,
                            sendCancelledText,
                            voiceSendTimeoutJob,
                            latestOnVoiceCancel,
                            latestOnTip,
                            latestOnVoiceSend,
                            scope,
                            voiceTimeoutText,
                            latestOnInputTypeChange,
                            cancelled,
                            duration,
                        )
                    },
                )

                InputType.Text -> TextField(
                    state = textFieldState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .defaultMinSize(minHeight = 24.dp),
                    placeholder = { InputPlaceholder() },
                    lineLimits = TextFieldLineLimits.MultiLine(1, 5),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                    contentPadding = PaddingValues(horizontal = 10.dp),
                )

                // With no input type there is no text field; the toolbar row below shows the
                // placeholder text instead.
                null -> Unit
            }
            // In voice mode the transcribing indicator and the whole toolbar are hidden, leaving
            // only the voice panel.
            if (inputState.inputType != InputType.VOICE) {
                if (inputState.voiceSendState == VoiceSendState.Transcribing) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 12.dp, vertical = 4.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(16.dp),
                            color = ug4.a.current.a.a,
                            strokeWidth = 2.dp,
                        )
                        Text(
                            text = stringResource(Res.string.transcribing),
                            color = ug4.a.current.a.s,
                            style = ug4.a.current.b.l,
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The camera shortcut and the placeholder appear only before an input type is
                    // chosen.
                    if (inputState.inputType == null) {
                        if (allowImages) {
                            IconButton(
                                onClick = {
                                    openCameraFromInput(
                                        cameraPicker,
                                        allowImages,
                                        imageUpgradeText,
                                        allowDocuments,
                                        documentUpgradeText,
                                        attachments,
                                        latestOnTip,
                                        imageImageLimitText,
                                        imageDocumentLimitText,
                                        documentImageLimitText,
                                        documentDocumentLimitText,
                                    )
                                },
                            ) {
                                CameraButtonIcon()
                            }
                        }
                        Text(
                            text = stringResource(Res.string.chat_default),
                            modifier = Modifier.weight(1f),
                            color = ug4.a.current.a.s.copy(alpha = 0.6f),
                        )
                    }
                    Row {
                        // Same speech-to-text and blank-text conditions as the long press, but not
                        // gated on `isResponding`.
                        if (sttEnabled && textFieldState.text.isBlank()) {
                            IconButton(
                                onClick = {
                                    switchToVoiceInput(
                                        sttEnabled,
                                        voiceUpgradeText,
                                        inputStore,
                                        microphonePermission,
                                        scope,
                                        latestOnTip,
                                        latestOnInputTypeChange,
                                        microphoneRequiredText,
                                    )
                                },
                            ) {
                                VoiceButtonIcon()
                            }
                        }
                        // Hidden entirely when neither images nor documents are allowed. Each menu
                        // action checks the type limits before opening a picker.
                        if (allowImages || allowDocuments) {
                            AddFileButton(
                                allowImages,
                                allowImages,
                                allowDocuments,
                                {
                                    openCameraFromMenu(
                                        cameraPicker,
                                        allowImages,
                                        imageUpgradeText,
                                        allowDocuments,
                                        documentUpgradeText,
                                        attachments,
                                        latestOnTip,
                                        imageImageLimitText,
                                        imageDocumentLimitText,
                                        documentImageLimitText,
                                        documentDocumentLimitText,
                                    )
                                },
                                {
                                    checkImageAttachmentAllowed(
                                        allowImages,
                                        imageUpgradeText,
                                        allowDocuments,
                                        documentUpgradeText,
                                        attachments,
                                        latestOnTip,
                                        imageImageLimitText,
                                        imageDocumentLimitText,
                                        documentImageLimitText,
                                        documentDocumentLimitText,
                                    )
                                },
                                {
                                    checkDocumentAttachmentAllowed(
                                        allowImages,
                                        imageUpgradeText,
                                        allowDocuments,
                                        documentUpgradeText,
                                        attachments,
                                        latestOnTip,
                                        imageImageLimitText,
                                        imageDocumentLimitText,
                                        documentImageLimitText,
                                        documentDocumentLimitText,
                                    )
                                },
                                onImagesSelected,
                                onDocumentsSelected,
                            )
                        }
                        // Send and stop can be shown together while a response is in progress.
                        if (showSendButton) {
                            ChatButton(
                                {
                                    submitInput(
                                        keyboardController,
                                        focusManager,
                                        canSend,
                                        hasUploadingAttachment,
                                        attachmentUploadingText,
                                        hasFailedAttachment,
                                        retryOrDeleteFailedText,
                                        latestOnSend,
                                        latestOnTip,
                                    )
                                },
                            ) {
                                SendButtonIcon()
                            }
                        }
                        if (isResponding) {
                            // Passes the `onStop` current at this composition rather than reading
                            // it at click time; recomposition supplies newer ones.
                            ChatButton(latestOnStop.value) {
                                StopButtonIcon()
                            }
                        }
                    }
                }
            }
        }
    }
}
