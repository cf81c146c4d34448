/*
 * Renders the chat composer: a text field or a hold-to-record voice panel, an attachment strip,
 * and buttons for attach, voice, send and stop. Local UI state lives in a ChatInputStore, and
 * ChatInputState.reduce folds its actions. The chosen input type is reported to the parent through
 * onInputTypeChange and read back through the inputType parameter. A voice press starts the
 * recorder and release stops it. The finished recording becomes WAV bytes that are sent at once,
 * or queued behind a five-second timeout until they arrive. Attachment actions are gated so the
 * list keeps a single kind, image or document.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.touchlab.kermit.Logger
import com.mohamedrejeb.calf.io.KmpFile
import com.sollavik.ancode.common.permissions.PermissionRequest
import com.sollavik.ancode.common.permissions.isGranted
import com.sollavik.ancode.common.permissions.microphone.MicrophonePermission
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.picker.CameraPickerLauncher
import com.sollavik.ancode.common.ui_components.picker.rememberCameraPicker
import com.sollavik.ancode.common.ui_components.picker.rememberDocumentFilePicker
import com.sollavik.ancode.common.ui_components.picker.rememberPhotoAlbumFilePicker
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.add_attachment
import com.sollavik.ancode.resources.album
import com.sollavik.ancode.resources.attachment_type_limit
import com.sollavik.ancode.resources.attachment_uploading
import com.sollavik.ancode.resources.camera
import com.sollavik.ancode.resources.chat_default
import com.sollavik.ancode.resources.chat_privacy_placeholder
import com.sollavik.ancode.resources.document
import com.sollavik.ancode.resources.document_upgrade
import com.sollavik.ancode.resources.hold_to_speak
import com.sollavik.ancode.resources.image
import com.sollavik.ancode.resources.image_upgrade
import com.sollavik.ancode.resources.microphone_required
import com.sollavik.ancode.resources.move_up_to_cancel
import com.sollavik.ancode.resources.recording_failed
import com.sollavik.ancode.resources.release_to_cancel
import com.sollavik.ancode.resources.release_to_send
import com.sollavik.ancode.resources.retry_or_delete_failed_attachment
import com.sollavik.ancode.resources.send
import com.sollavik.ancode.resources.send_cancelled
import com.sollavik.ancode.resources.stop_generating
import com.sollavik.ancode.resources.take_photo
import com.sollavik.ancode.resources.transcribing
import com.sollavik.ancode.resources.voice_input
import com.sollavik.ancode.resources.voice_timeout
import com.sollavik.ancode.resources.voice_too_short
import com.sollavik.ancode.resources.voice_upgrade
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

// ---- from ChatInputKt.3.kt
@Composable
private fun InputPlaceholder() {
    // Placeholder for the empty text field, drawn in the on-surface-variant color at 60% alpha so
    // it reads weaker than typed text.
    Text(
        stringResource(Res.string.chat_privacy_placeholder),
        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Each of these small icon helpers pairs a Material icon with a localized content description, so
 * the buttons that wrap them are announced by accessibility services.
 */
@Composable
private fun CameraButtonIcon() {
    Icon(Icons.Outlined.PhotoCamera, stringResource(Res.string.take_photo))
}

@Composable
private fun VoiceButtonIcon() {
    Icon(Icons.Filled.Mic, stringResource(Res.string.voice_input))
}

@Composable
private fun SendButtonIcon() {
    Icon(Icons.AutoMirrored.Filled.Send, stringResource(Res.string.send))
}

@Composable
private fun StopButtonIcon() {
    Icon(Icons.Filled.Stop, stringResource(Res.string.stop_generating))
}

/**
 * Stateful composer entry point. Text lives in textFieldState, which the caller owns when it
 * passes one. The attachments list and isResponding decide which buttons show and whether a send
 * goes through. Voice bytes reach the caller through onVoiceSend after a press is released and the
 * recording is complete. transcribeResetSignal lets the caller end a running transcription by
 * changing the number. When microphonePermissionRequest is null, a local MicrophonePermission is
 * built. cameraPermission is handed to the camera picker as given, null included.
 */
@Composable
fun ChatInput(
    modifier: Modifier = Modifier,
    textFieldState: TextFieldState = rememberTextFieldState(""),
    inputType: InputType?,
    onInputTypeChange: (InputType?) -> Unit,
    attachments: List<ChatAttachmentUiState> = emptyList(),
    onCameraCaptured: (KmpFile) -> Unit = {},
    onImagesSelected: (List<KmpFile>) -> Unit = {},
    onDocumentsSelected: (List<KmpFile>) -> Unit = {},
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
    // All user-facing strings are resolved here, during composition, because the click, gesture
    // and coroutine handlers that show them run outside composition, where the composable
    // stringResource cannot be called.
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
    // The limit message takes the kind already attached and the kind being added as its two
    // arguments. All four pairs are prepared up front. For example, documentImageLimitText is for
    // a document already in the list when an image is attempted, as attachmentLimitMessage maps
    // it.
    val imageImageLimitText = stringResource(Res.string.attachment_type_limit, imageText, imageText)
    val imageDocumentLimitText = stringResource(Res.string.attachment_type_limit, imageText, documentText)
    val documentImageLimitText = stringResource(Res.string.attachment_type_limit, documentText, imageText)
    val documentDocumentLimitText = stringResource(Res.string.attachment_type_limit, documentText, documentText)

    // Scope tied to this composition. Permission requests, recording collection and the voice send
    // timeout run in it, so they are cancelled when ChatInput leaves the composition.
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on the caller's request, so passing a different request replaces the remembered one. A
    // local MicrophonePermission using this scope is created only when the caller passes none.
    val microphonePermission = remember(microphonePermissionRequest) {
        microphonePermissionRequest ?: MicrophonePermission(scope)
    }
    // The store is remembered across recompositions. inputState is the state read during this
    // composition. The handlers below read inputStore.state when they run, so they see the value
    // current at that moment.
    val inputStore = remember { ChatInputStore() }
    val inputState = inputStore.state

    // Callbacks read at invocation time, so long-lived handlers always see the latest ones.
    val latestOnInputTypeChange = rememberUpdatedState(onInputTypeChange)
    val latestOnTip = rememberUpdatedState(onTip)
    rememberUpdatedState(onVoiceRecorded)
    val latestOnVoiceSend = rememberUpdatedState(onVoiceSend)
    val latestOnVoiceStart = rememberUpdatedState(onVoiceStart)
    val latestOnVoiceCancel = rememberUpdatedState(onVoiceCancel)
    val latestOnSend = rememberUpdatedState(onSend)
    val latestOnStop = rememberUpdatedState(onStop)
    val latestOnPreviewImages = rememberUpdatedState(onPreviewImages)
    // Shared slot for the pending voice send timeout job. A new schedule, a session reset or a
    // send cancels the job in this slot. It is remembered state rather than a local, so every
    // handler sees the same job.
    val voiceSendTimeoutJob = remember { mutableStateOf<Job?>(null) }

    // Copies the caller's inputType into the store whenever the parameter changes. This keeps both
    // sides in step after the parent confirms or overrides a switch made through switchInputType.
    LaunchedEffect(inputType) {
        inputStore.dispatch(ChatInputAction.SyncInputType(inputType))
    }
    // Leaves voice mode when speech-to-text gets disabled.
    LaunchedEffect(sttEnabled) {
        // Cancelling the timeout and resetting the session before clearing the type keeps a queued
        // send from firing after voice mode is gone. The parent is also told, so its inputType
        // becomes null and the sync effect above does not switch back to voice.
        if (!sttEnabled && inputStore.state.inputType == InputType.VOICE) {
            voiceSendTimeoutJob.value?.cancel()
            voiceSendTimeoutJob.value = null
            inputStore.dispatch(ChatInputAction.ResetVoiceSession)
            inputStore.dispatch(ChatInputAction.SyncInputType(null))
            latestOnInputTypeChange.value(null)
        }
    }
    // Each new value of the signal re-runs this effect. A positive value during a transcription
    // moves the voice state back to Idle, which hides the transcribing row. The initial 0 never
    // triggers a reset.
    LaunchedEffect(transcribeResetSignal) {
        if (transcribeResetSignal > 0 && inputStore.state.voiceSendState == VoiceSendState.Transcribing) {
            inputStore.dispatch(ChatInputAction.VoiceTranscribeFailed)
        }
    }
    // The recorder hands each finished recording to this callback. Collection is launched in the
    // composition scope because it converts the audio and may call the send callback, which needs
    // to happen outside the recorder's callback.
    val recorderState = rememberVoiceRecorder { recording ->
        scope.launch { collectRecording(recording, inputStore, voiceSendTimeoutJob, latestOnVoiceSend) }
    }
    // Camera captures go through handleImagePicked, so a photo is refused with a tip when a
    // document is already attached. A null file is ignored.
    val cameraPicker = rememberCameraPicker(
        { file ->
            if (file != null) handleImagePicked(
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
    // Switching the store to text requests focus for the field. The key is the store's type, so
    // the request is made once per switch rather than on every recomposition.
    LaunchedEffect(inputStore.state.inputType) {
        if (inputStore.state.inputType == InputType.Text) {
            focusRequester.requestFocus()
        }
    }
    // Shows the failure tip once, then clears the error. Clearing it lets a later error with an
    // equal value change the key again and re-trigger this effect. The re-run with null does
    // nothing.
    LaunchedEffect(recorderState.error.value) {
        if (recorderState.error.value != null) {
            latestOnTip.value(recordingFailedText)
            recorderState.error.value = null
        }
    }
    // Starts or stops the recorder to follow the press state while in voice mode.
    LaunchedEffect(
        inputStore.state.inputType,
        microphonePermission.state.value.isGranted,
        inputStore.state.isVoicePressing,
    ) {
        // Start and stop are launched on the recorder's own scope, so they keep running when a key
        // change cancels this effect's coroutine. For example, the press flag turning false just
        // after a start would otherwise cancel that start halfway.
        if (inputStore.state.inputType == InputType.VOICE) {
            // Without microphone permission nothing starts. The granted flag is one of the keys,
            // so the effect re-runs once permission arrives.
            if (!microphonePermission.state.value.isGranted) {
                return@LaunchedEffect
            }
            // The isRecording checks stop a second start or stop when the effect re-runs for a key
            // that does not concern the recorder.
            if (inputStore.state.isVoicePressing && !recorderState.isRecording.value) {
                recorderState.scope.launch { recorderState.start() }
            }
            if (!inputStore.state.isVoicePressing && recorderState.isRecording.value) {
                recorderState.scope.launch { recorderState.stop() }
            }
        } else if (recorderState.isRecording.value) {
            // Outside voice mode a running recorder is stopped, for example when sttEnabled turns
            // off or the caller changes inputType mid-press.
            recorderState.scope.launch { recorderState.stop() }
        }
    }

    // Long press enters voice mode only when speech-to-text is on, the text is blank and no reply
    // is in progress.
    val canLongPressForVoice = sttEnabled && textFieldState.text.isBlank() && !isResponding
    // Each flag is true when at least one attachment is in that upload state. An empty list makes
    // all three false.
    val hasUploadingAttachment = attachments.any { it.uploadState == AttachmentUploadState.Uploading }
    val hasFailedAttachment = attachments.any { it.uploadState == AttachmentUploadState.Failed }
    val hasUploadedAttachment = attachments.any { it.uploadState == AttachmentUploadState.Uploaded }
    // Sending needs no reply in progress, no upload running or failed, and either non-blank text
    // or an uploaded attachment. Example: blank text with one Uploaded image gives true. The same
    // list plus a second image still Uploading gives false.
    val canSend = !isResponding && !hasUploadingAttachment && !hasFailedAttachment &&
        (!textFieldState.text.isBlank() || hasUploadedAttachment)
    // The send button shows whenever there is text or any attachment, even when canSend is false.
    // A tap in that case only shows a tip or does nothing, as submitInput decides.
    val showSendButton = !(textFieldState.text.isBlank() && attachments.isEmpty())

    // Gestures on the whole composer area: a long press may enter voice mode through the guard
    // below, and a click switches to text unless voice mode is active. indication = null means
    // neither gesture draws a ripple.
    Column(
        modifier = modifier
            .padding(horizontal = 15.dp)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = {
                    enterVoiceModeIfRequested(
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
                onClick = { switchToTextInput(inputState, inputStore, latestOnInputTypeChange) },
            ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // In voice mode the surface has no shadow or rounded background, so the panel's card is
        // the only visible container. Other modes share the same 20 dp rounded shape for the
        // shadow and the fill.
        val inputSurfaceModifier = if (inputState.inputType == InputType.VOICE) {
            Modifier
        } else {
            Modifier
                .shadow(3.dp, RoundedCornerShape(20.dp))
                .background(MaterialTheme.colorScheme.surfaceContainer, RoundedCornerShape(20.dp))
        }
        Column(
            modifier = inputSurfaceModifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(vertical = 12.dp),
        ) {
            // The attachment strip and its divider appear only while at least one attachment
            // exists.
            if (attachments.isNotEmpty()) {
                // Computed once per composition and passed to every item. It lists the positions
                // and paths of the image attachments for preview.
                val previewEntries = attachments.imagePreviewEntries()
                LazyRow(
                    modifier = Modifier.height(80.dp),
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The lambda given to ChatInputItemsKey picks attachmentId as each item's
                    // identity, and the content type is derived from the same attachments list.
                    items(attachments.size, ChatInputItemsKey(attachments) { _, item -> item.attachmentId }, ChatInputItemsContentType(attachments)) { index ->
                        ChatInputAttachmentItem(index, attachments, previewEntries, onRemoveAttachment, onRetryAttachment, latestOnPreviewImages)
                    }
                }
                HorizontalDivider(modifier = Modifier.padding(vertical = 10.dp))
            }
            // A null input type renders no field. The bottom row then shows the camera button and
            // the default prompt in its place.
            when (inputState.inputType) {
                // The panel reports the press start, each change into or out of the cancel zone,
                // and the release with its cancel flag and duration. The release ends in
                // finishVoicePress, which also leaves voice mode.
                InputType.VOICE -> VoiceModePanel(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp, vertical = 2.dp),
                    recorderState,
                    inputState.isVoicePressing,
                    inputState.isVoiceCancelPending,
                    {
                        // An earlier timeout or recording is cleared and the press marked before
                        // the caller hears that a press began.
                        handleVoicePressStart(inputStore, voiceSendTimeoutJob)
                        latestOnVoiceStart.value()
                    },
                    { cancelPending -> handleVoiceCancelStateChanged(inputStore, cancelPending) },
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

                // Grows from one to five lines and then scrolls. All container and indicator
                // colors are transparent, so the surrounding rounded surface shows through.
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

                null -> Unit
            }
            // The transcribing row and the action row are hidden in voice mode, where the panel
            // takes the whole input area.
            if (inputState.inputType != InputType.VOICE) {
                // Shown while voice bytes are with the caller: from sendVoiceBytes until
                // transcribeResetSignal, a new press or another reset returns the state to Idle.
                // It stays visible after leaving voice mode because switching type keeps
                // voiceSendState.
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
                            color = MaterialTheme.colorScheme.primary,
                            strokeWidth = 2.dp,
                        )
                        Text(
                            text = stringResource(Res.string.transcribing),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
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
                    // The camera button and the default prompt appear only before a type is
                    // chosen. The prompt's weight pushes the remaining buttons to the end of the
                    // row.
                    if (inputState.inputType == null) {
                        if (allowImages) {
                            // Shown only when images are allowed. It still runs the kind rule
                            // before opening the camera, so an existing document blocks it with a
                            // tip.
                            IconButton(
                                onClick = {
                                    launchImagePicker(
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
                        // Default prompt for the idle composer. Clicking anywhere on the composer
                        // switches to text, where the field replaces this prompt.
                        Text(
                            text = stringResource(Res.string.chat_default),
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                        )
                    }
                    Row {
                        // The microphone button is offered only while the text is blank. Unlike
                        // the long press, it stays available while a reply is running.
                        if (sttEnabled && textFieldState.text.isBlank()) {
                            IconButton(
                                onClick = {
                                    enterVoiceMode(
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
                        // AddFileButton gets allowImages for both its camera and album entries.
                        // The album and document entries run canAddAttachment at tap time, which
                        // may show a tip and refuse the picker.
                        if (allowImages || allowDocuments) {
                            AddFileButton(
                                allowImages,
                                allowImages,
                                allowDocuments,
                                {
                                    launchImagePicker(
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
                                    canAddAttachment(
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
                                        FileAttachmentKind.Image,
                                    )
                                },
                                {
                                    canAddAttachment(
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
                                        FileAttachmentKind.Document,
                                    )
                                },
                                onImagesSelected,
                                onDocumentsSelected,
                            )
                        }
                        // A tap always hides the keyboard and clears focus. submitInput then sends
                        // only when canSend holds, otherwise it shows the uploading tip ahead of
                        // the failed-attachment tip.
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
                        // The stop button appears next to send while a reply is running. It takes
                        // the onStop value current at this composition.
                        if (isResponding) {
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

// ---- from ChatInput.kt

internal fun attachmentsCallback(state: State<(List<String>, Int) -> Unit>): (List<String>, Int) -> Unit = state.value

/**
 * Picks one of four prepared messages from the kind already attached and the kind being added.
 * Example: currentKind Document with attemptedKind Image returns documentThenImageMessage.
 * Document with Document falls through to otherMessage.
 */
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
        currentKind == FileAttachmentKind.Document && attemptedKind == FileAttachmentKind.Image -> documentThenImageMessage
        else -> otherMessage
    }
}

/**
 * Returns whether a file of attemptedKind may be added; when it returns false, a tip has already
 * been shown. The checks run in order: first the kind must be enabled, then it must match the last
 * attachment's kind. An empty list has no current kind, so any enabled kind passes. An enabled
 * kind that matches the current one returns true, and no count limit is checked here.
 */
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
    if (attemptedKind == FileAttachmentKind.Image && !imageAttachmentEnabled) {
        // onTip.run { value } reads the State when the call happens, so the newest tip callback is
        // used even from a handler created in an older composition.
        onTip.run { value }(imageAttachmentDisabledMessage)
        return false
    }
    if (attemptedKind == FileAttachmentKind.Document && !documentAttachmentEnabled) {
        onTip.run { value }(documentAttachmentDisabledMessage)
        return false
    }
    // Only the last attachment's kind is consulted, so the list is treated as holding one kind
    // throughout.
    val currentKind = attachments.currentAttachmentKind()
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

/**
 * Switches to voice input, asking for microphone permission first when needed. With permission
 * already granted, the switch is immediate. Otherwise the store records a pending request, and the
 * request runs in scope. Its result either confirms voice mode, or returns to no input type and
 * shows the microphone-required tip.
 */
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

    // While a request is in flight, repeated taps and long presses do nothing until it resolves.
    if (store.state.pendingVoicePermissionRequest) {
        return
    }

    if (audioPermissionRequest.state.value.isGranted) {
        switchInputType(store, onInputTypeSelected, InputType.VOICE)
    } else {
        // The pending flag is set before the coroutine launches, so a second tap that arrives
        // before the request starts already sees it.
        store.dispatch(ChatInputAction.RequestVoicePermission)
        scope.launch {
            val result = audioPermissionRequest.requestPermission()
            // Logs the request result and the permission's current state at error level under the
            // ChatInput tag.
            log.e { "麦克风权限请求结果：$result，当前状态=${audioPermissionRequest.state.value}" }
            // The reducer already sets VOICE or clears the state here. The calls below only inform
            // the caller, whose inputType then flows back through the sync effect.
            store.dispatch(ChatInputAction.ResolveVoicePermission(result))
            if (result) {
                onInputTypeSelected.run { value }(InputType.VOICE)
            } else {
                onInputTypeSelected.run { value }(null)
                onTip.run { value }(microphonePermissionRequired)
            }
        }
    }
}

/**
 * Returns the voice state to Idle, then runs the given failure callback.
 */
private fun failVoiceTranscribe(
    store: ChatInputStore,
    onGetTranscribeFailed: State<() -> Unit>
) {
    store.dispatch(ChatInputAction.VoiceTranscribeFailed)
    onGetTranscribeFailed.run { value }()
}

/**
 * Sends the recording now when it is Ready. In any other state it marks the send as waiting and
 * starts the timeout, so collectRecording sends the bytes when they arrive.
 */
private fun fallbackToServerTranscribe(
    store: ChatInputStore,
    launchVoiceJob: MutableState<Job?>,
    onVoiceTranscribed: State<(List<Byte>) -> Unit>,
    scope: CoroutineScope,
    recordingCoveredHint: String,
    onTip: State<(String) -> Unit>
) {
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

/**
 * Decides what a released press does. The pressing flag is cleared first, which lets the recorder
 * effect stop recording. A press under one second, or one released in the cancel zone, resets the
 * session, runs onInitRecognition and shows a hint. Otherwise the recording is sent when Ready, or
 * queued behind the timeout when it is still on its way.
 */
private fun handleVoicePressEnd(
    store: ChatInputStore,
    voiceSpeakingText: String,
    voiceHoldToSpeakHint: String,
    launchVoiceJob: MutableState<Job?>,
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

    // Ready means the recording arrived before the release. Idle or WaitingForRecording means it
    // is still pending, so the send is queued and collectRecording completes it.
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

        // A transcription already running is left unchanged.
        VoiceSendState.Transcribing -> Unit
    }
}

/**
 * Accessors for the shared timeout job slot, used by the reset and the timeout scheduler.
 */
private fun voiceJob(state: MutableState<Job?>): Job? = state.value

private fun setVoiceJob(state: MutableState<Job?>, job: Job?) {
    state.value = job
}

// Rejects a picked image when attachments of another kind are already present
private fun handleImagePicked(
    attachments: List<ChatAttachmentUiState>,
    onImagePicked: (KmpFile) -> Unit,
    onTip: State<(String) -> Unit>,
    attachmentLimitMessageImage: String,
    attachmentLimitMessageImageThenDocument: String,
    attachmentLimitMessageDocumentThenImage: String,
    attachmentLimitMessageFallback: String,
    image: KmpFile
) {
    // Only the kind rule is checked here. The enabled check ran when launchImagePicker opened the
    // camera.
    val currentKind = attachments.currentAttachmentKind()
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

/**
 * Guard for the long press: when requested is false, for example with typed text or a reply
 * running, the press does nothing and shows no tip.
 */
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

/**
 * A click switches to text unless voice mode is on, so taps around the voice panel keep the panel
 * open. inputState is the snapshot captured when the handler was composed.
 */
private fun switchToTextInput(
    inputState: ChatInputState,
    store: ChatInputStore,
    onInputTypeSelected: State<(InputType?) -> Unit>
) {
    if (inputState.inputType != InputType.VOICE) {
        switchInputType(store, onInputTypeSelected, InputType.Text)
    }
}

/**
 * The reset comes first, so the new press starts from Idle with no stale timeout or recording.
 * VoicePressStart then sets the pressing flag that starts the recorder.
 */
private fun handleVoicePressStart(
    store: ChatInputStore,
    launchVoiceJob: MutableState<Job?>
) {
    resetVoiceSession(store, launchVoiceJob)
    store.dispatch(ChatInputAction.VoicePressStart)
}

/**
 * Forwards the cancel-zone flag. The panel uses it to switch its label and colors to the error
 * style.
 */
private fun handleVoiceCancelStateChanged(
    store: ChatInputStore,
    canceled: Boolean
) {
    store.dispatch(ChatInputAction.VoiceCancelStateChanged(canceled))
}

/**
 * Runs the release logic, clears the cancel flag and leaves voice mode by switching the type to
 * null. The switch keeps voiceSendState, so a send queued by handleVoicePressEnd still completes
 * when the recording arrives. Leaving voice mode also makes the recorder effect stop any recording
 * still running.
 */
private fun finishVoicePress(
    store: ChatInputStore,
    voiceSpeakingText: String,
    voiceHoldToSpeakHint: String,
    launchVoiceJob: MutableState<Job?>,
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
    store.dispatch(ChatInputAction.VoiceCancelStateChanged(false))
    switchInputType(store, onInputTypeSelected, null)
}

/**
 * Opens the camera only when an image may be added now. A refusal has already shown its tip inside
 * canAddAttachment.
 */
private fun launchImagePicker(
    launcher: CameraPickerLauncher,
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
private fun submitInput(
    keyboard: SoftwareKeyboardController?,
    focus: FocusManager,
    takePhoto: Boolean,
    showFirstMessage: Boolean,
    firstMessage: String,
    showSecondMessage: Boolean,
    secondMessage: String,
    onTakePhoto: State<() -> Unit>,
    onTip: State<(String) -> Unit>
) {
    keyboard?.hide()
    focus.clearFocus()
    // Checks run in priority order: sending first, then the first tip, then the second. In
    // ChatInput, takePhoto carries canSend, onTakePhoto carries the send callback, and the two
    // tips cover uploading and failed attachments. With none of these true, for example while a
    // reply runs, only the focus change happens.
    if (takePhoto) {
        onTakePhoto.run { value }()
    } else if (showFirstMessage) {
        onTip.run { value }(firstMessage)
    } else if (showSecondMessage) {
        onTip.run { value }(secondMessage)
    }
}

/**
 * Cancels any pending timeout and empties its slot, then returns the store to Idle with both press
 * flags off. Callers are a new press, a send, and a press that is discarded as too short or
 * cancelled.
 */
private fun resetVoiceSession(
    store: ChatInputStore,
    launchVoiceJob: MutableState<Job?>
) {
    voiceJob(launchVoiceJob)?.cancel()
    setVoiceJob(launchVoiceJob, null)
    store.dispatch(ChatInputAction.ResetVoiceSession)
}

// ---- from ChatInputKt.kt
private val log = Logger.withTag("ChatInput")

/**
 * Size of each drop-down entry icon, drawn with a 12 dp gap before the label.
 */
private val menuIconSize = 32.dp

/**
 * Attach button that opens a drop-down with camera, album and document entries, each included only
 * when its show flag is set. Entries are built as icon, label and action triples, then mapped to
 * MenuItem objects in one MenuGroup for ContextMenu. The album and document pickers are remembered
 * here and launched only after their enable predicate returns true.
 */
@Composable
private fun AddFileButton(
    showCamera: Boolean = true,
    showAlbum: Boolean = true,
    showDocument: Boolean = true,
    onCameraClick: () -> Unit = {},
    isAlbumEnabled: () -> Boolean = { true },
    isDocumentEnabled: () -> Boolean = { true },
    onAlbumSelected: (List<KmpFile>) -> Unit = {},
    onDocumentSelected: (List<KmpFile>) -> Unit = {}
) {
    val cameraText: String = stringResource(Res.string.camera)
    val albumText: String = stringResource(Res.string.album)
    val documentText: String = stringResource(Res.string.document)
    val addAttachmentText: String = stringResource(Res.string.add_attachment)
    // Both pickers are remembered even when their entry is hidden. Their results go straight to
    // the selection callbacks with no further kind check.
    val albumPicker = rememberPhotoAlbumFilePicker { onAlbumSelected(it) }
    val documentPicker = rememberDocumentFilePicker { onDocumentSelected(it) }
    val menuGroupArray = buildList {
        if (showCamera) {
            val cameraIcon = Icons.Outlined.PhotoCamera
            add(
                element = Triple(
                    first = cameraIcon,
                    second = cameraText,
                    third = onCameraClick
                )
            )
        }
        if (showAlbum) {
            // The icon is built once and cached.
            val photoLibraryIcon = IconCache.photoLibrary ?: ImageVector.Builder(
                name = "Outlined.PhotoLibrary",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            ).apply {
                // The black fill only marks coverage. Icon applies its own tint when it draws the
                // vector.
                val fillPainter = SolidColor(Color.Black)
                // Path commands in the 24-unit viewport. Its three closed subpaths are filled
                // together under the NonZero rule.
                val pathPoint = PathBuilder().apply {
                    moveTo(x = 20.0f, y = 4.0f)
                    verticalLineToRelative(12.0f)
                    lineTo(x = 8.0f, y = 16.0f)
                    lineTo(x = 8.0f, y = 4.0f)
                    horizontalLineToRelative(12.0f)
                    moveToRelative(0.0f, -2.0f)
                    lineTo(x = 8.0f, y = 2.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    verticalLineToRelative(12.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(12.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    lineTo(x = 22.0f, y = 4.0f)
                    curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    close()
                    moveTo(x = 11.5f, y = 11.67f)
                    lineToRelative(1.69f, 2.26f)
                    lineToRelative(2.48f, -3.1f)
                    lineTo(x = 19.0f, y = 15.0f)
                    lineTo(x = 9.0f, y = 15.0f)
                    close()
                    moveTo(x = 2.0f, y = 6.0f)
                    verticalLineToRelative(14.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(14.0f)
                    verticalLineToRelative(-2.0f)
                    lineTo(x = 4.0f, y = 20.0f)
                    lineTo(x = 4.0f, y = 6.0f)
                    lineTo(x = 2.0f, y = 6.0f)
                    close()
                }
                addPath(
                    pathData = pathPoint.nodes,
                    pathFillType = PathFillType.NonZero,
                    fill = fillPainter,
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f
                )
            }.build().also { IconCache.photoLibrary = it }
            // The enable check runs at tap time and shows its own tip when it refuses, so the
            // album picker opens only when an image may be added.
            val albumAction: () -> Unit = {
                if (isAlbumEnabled()) {
                    albumPicker.launch()
                }
            }
            add(
                element = Triple(
                    first = photoLibraryIcon,
                    second = albumText,
                    third = albumAction
                )
            )
        }
        if (showDocument) {
            // The icon is built once and cached.
            val libraryBooksIcon = AssetBase.libraryBooks ?: ImageVector.Builder(
                name = "AutoMirrored.Outlined.LibraryBooks",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = true
            ).apply {
                // Because autoMirror is set in the builder, this icon flips horizontally in
                // right-to-left layouts, while the album icon does not.
                val fillPainter = SolidColor(Color.Black)
                // Six closed subpaths, filled together under the NonZero rule in the same 24-unit
                // viewport.
                val pathPoint = PathBuilder().apply {
                    moveTo(x = 4.0f, y = 6.0f)
                    lineTo(x = 2.0f, y = 6.0f)
                    verticalLineToRelative(14.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(14.0f)
                    verticalLineToRelative(-2.0f)
                    lineTo(x = 4.0f, y = 20.0f)
                    lineTo(x = 4.0f, y = 6.0f)
                    close()
                    moveTo(x = 20.0f, y = 2.0f)
                    lineTo(x = 8.0f, y = 2.0f)
                    curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    verticalLineToRelative(12.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(12.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    lineTo(x = 22.0f, y = 4.0f)
                    curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    close()
                    moveTo(x = 20.0f, y = 16.0f)
                    lineTo(x = 8.0f, y = 16.0f)
                    lineTo(x = 8.0f, y = 4.0f)
                    horizontalLineToRelative(12.0f)
                    verticalLineToRelative(12.0f)
                    close()
                    moveTo(x = 10.0f, y = 9.0f)
                    horizontalLineToRelative(8.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-8.0f)
                    close()
                    moveTo(x = 10.0f, y = 12.0f)
                    horizontalLineToRelative(4.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-4.0f)
                    close()
                    moveTo(x = 10.0f, y = 6.0f)
                    horizontalLineToRelative(8.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(-8.0f)
                    close()
                }
                addPath(
                    pathData = pathPoint.nodes,
                    pathFillType = PathFillType.NonZero,
                    fill = fillPainter,
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f
                )
            }.build().also { AssetBase.libraryBooks = it }
            // As with the album entry, the document picker opens only when the tap-time check
            // allows a document.
            val documentAction: () -> Unit = {
                if (isDocumentEnabled()) {
                    documentPicker.launch()
                }
            }
            add(
                element = Triple(
                    first = libraryBooksIcon,
                    second = documentText,
                    third = documentAction
                )
            )
        }
    }.map { option ->
        val optionIcon = option.component1()
        val optionLabel = option.component2()
        val optionAction = option.component3()
        // Each triple becomes an unselected MenuItem. Its leading icon ignores the selected flag
        // it is given.
        MenuItem(
            label = optionLabel,
            selected = false,
            onClick = optionAction,
            leadingIcon = { _ ->
                Icon(optionIcon, null, Modifier.padding(end = 12.dp).size(menuIconSize))
            }
        )
    }.let { itemArray ->
        MenuGroup(items = itemArray)
    }
    // Centers the anchor button horizontally within its column.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ContextMenu(menuGroupArray) {
            addFileButtonIcon(addAttachmentText)
        }
    }
}

/**
 * Holder for one drop-down entry. leadingIcon receives the item's selected flag when the menu
 * draws it.
 */
private class MenuItem(
    val label: String,
    val selected: Boolean,
    val onClick: () -> Unit,
    val leadingIcon: @Composable (Boolean) -> Unit,
)

/**
 * Ordered entries. ContextMenu shows them in list order.
 */
private class MenuGroup(val items: List<MenuItem>)

/** The anchor opens a drop-down of the group's items; picking one closes it and runs its action. */
@Composable
private fun ContextMenu(group: MenuGroup, anchor: @Composable () -> Unit) {
    /**
     * Local open flag. The menu starts closed whenever this button enters composition.
     */
    var expanded by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { expanded = true }) { anchor() }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            group.items.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.label) },
                    onClick = {
                        expanded = false
                        item.onClick()
                    },
                    leadingIcon = { item.leadingIcon(item.selected) },
                )
            }
        }
    }
}

/**
 * Process-wide slot for the album icon. It is filled on the first build in AddFileButton and
 * reused afterwards.
 */
private object IconCache {
    var photoLibrary: ImageVector? = null
}

/**
 * Process-wide slot for the document icon, filled and reused the same way as the album icon.
 */
private object AssetBase {
    var libraryBooks: ImageVector? = null
}

/**
 * Process-wide slot for the add-attachment icon built in addFileButtonIcon.
 */
private object ChatIcons {
    var addCircle: ImageVector? = null
}

// ---- from ChatInputKt.2.kt
private val addIconSize = 22.dp

/**
 * Draws the add-attachment glyph at 22 dp, with the given label as its content description.
 */
@Composable
private fun addFileButtonIcon(label: String) {
    // The icon vector is built on first use and cached for later compositions.
    var addCircle = ChatIcons.addCircle
    if (addCircle == null) {
        // The viewport is 1225.2 units square and is scaled to 24 dp, about 51 units per dp, so
        // the path coordinates below use that range.
        val builder = ImageVector.Builder("AddCircle.Regular", 24.dp, 24.dp, 1225.2f, 1225.2f)
        // Mirrors the path vertically inside the viewport.
        builder.addGroup("", 0f, 0f, 0f, 1f, -1f, 0f, 1225.2f, EmptyPath)
        // Inside the flipped group a point keeps its x but its y becomes 1225.2 - y. Example: y =
        // 102.1 is drawn at 1123.1.
        builder.addPath(
            listOf(
                PathNode.MoveTo(1123.1f, 612.1f),
                PathNode.QuadTo(1123.1f, 751.1f, 1054.6f, 868.1f),
                PathNode.QuadTo(986.1f, 985.1f, 869.1f, 1054.1f),
                PathNode.QuadTo(752.1f, 1123.1f, 613.1f, 1123.1f),
                PathNode.QuadTo(474.1f, 1123.1f, 357.1f, 1054.1f),
                PathNode.QuadTo(240.1f, 985.1f, 171.1f, 868.1f),
                PathNode.QuadTo(102.1f, 751.1f, 102.1f, 612.1f),
                PathNode.QuadTo(102.1f, 473.1f, 171.1f, 356.1f),
                PathNode.QuadTo(240.1f, 239.1f, 357.1f, 170.6f),
                PathNode.QuadTo(474.1f, 102.1f, 613.1f, 102.1f),
                PathNode.QuadTo(752.1f, 102.1f, 869.1f, 170.6f),
                PathNode.QuadTo(986.1f, 239.1f, 1054.6f, 356.1f),
                PathNode.QuadTo(1123.1f, 473.1f, 1123.1f, 612.1f),
                PathNode.Close,
                PathNode.MoveTo(188.1f, 612.1f),
                PathNode.QuadTo(188.1f, 728.1f, 245.1f, 825.6f),
                PathNode.QuadTo(302.1f, 923.1f, 399.6f, 980.1f),
                PathNode.QuadTo(497.1f, 1037.1f, 613.1f, 1037.1f),
                PathNode.QuadTo(728.1f, 1037.1f, 825.6f, 980.1f),
                PathNode.QuadTo(923.1f, 923.1f, 980.6f, 825.6f),
                PathNode.QuadTo(1038.1f, 728.1f, 1038.1f, 612.1f),
                PathNode.QuadTo(1038.1f, 496.1f, 980.6f, 398.6f),
                PathNode.QuadTo(923.1f, 301.1f, 825.6f, 244.1f),
                PathNode.QuadTo(728.1f, 187.1f, 613.1f, 187.1f),
                PathNode.QuadTo(497.1f, 187.1f, 399.6f, 244.1f),
                PathNode.QuadTo(302.1f, 301.1f, 245.1f, 398.6f),
                PathNode.QuadTo(188.1f, 496.1f, 188.1f, 612.1f),
                PathNode.Close,
                PathNode.MoveTo(655.1f, 372.1f),
                PathNode.VerticalTo(852.1f),
                PathNode.QuadTo(655.1f, 864.1f, 648.1f, 871.6f),
                PathNode.QuadTo(641.1f, 879.1f, 626.1f, 879.1f),
                PathNode.HorizontalTo(598.1f),
                PathNode.QuadTo(585.1f, 879.1f, 577.6f, 871.1f),
                PathNode.QuadTo(570.1f, 863.1f, 570.1f, 852.1f),
                PathNode.VerticalTo(372.1f),
                PathNode.QuadTo(570.1f, 359.1f, 578.1f, 352.1f),
                PathNode.QuadTo(586.1f, 345.1f, 599.1f, 345.1f),
                PathNode.HorizontalTo(627.1f),
                PathNode.QuadTo(640.1f, 345.1f, 647.6f, 352.1f),
                PathNode.QuadTo(655.1f, 359.1f, 655.1f, 372.1f),
                PathNode.Close,
                PathNode.MoveTo(853.1f, 655.1f),
                PathNode.HorizontalTo(373.1f),
                PathNode.QuadTo(361.1f, 655.1f, 353.6f, 648.1f),
                PathNode.QuadTo(346.1f, 641.1f, 346.1f, 626.1f),
                PathNode.VerticalTo(598.1f),
                PathNode.QuadTo(346.1f, 585.1f, 354.1f, 577.6f),
                PathNode.QuadTo(362.1f, 570.1f, 373.1f, 570.1f),
                PathNode.HorizontalTo(853.1f),
                PathNode.QuadTo(866.1f, 570.1f, 873.1f, 578.1f),
                PathNode.QuadTo(880.1f, 586.1f, 880.1f, 599.1f),
                PathNode.VerticalTo(627.1f),
                PathNode.QuadTo(880.1f, 640.1f, 873.1f, 647.6f),
                PathNode.QuadTo(866.1f, 655.1f, 853.1f, 655.1f),
                PathNode.Close,
            ),
            PathFillType.NonZero,
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
        )
        // Ends the flip group opened above, so any path added afterwards would be drawn unflipped.
        builder.clearGroup()
        addCircle = builder.build()
        // Stored so later compositions skip rebuilding the vector.
        ChatIcons.addCircle = addCircle
    }
    Icon(imageVector = addCircle, contentDescription = label, modifier = Modifier.size(addIconSize))
}

/**
 * Preview tile for one attachment in the strip. An image shows its uploaded path when there is
 * one, otherwise fullPath, with upload state, retry and click forwarded. With neither path, a
 * loading tile appears whose close button deletes. A document shows a file card with its name,
 * uppercase extension and uploaded or local path.
 */
@Composable
internal fun AttachmentPreviewItem(
    item: ChatAttachmentUiState,
    fullPath: String?,
    onDelete: () -> Unit,
    onRetry: () -> Unit,
    onClick: (() -> Unit)? = null,
    size: androidx.compose.ui.unit.Dp = 80.dp
) {
    when (item.kind) {
        FileAttachmentKind.Image -> {
            (item.uploadedPath ?: fullPath)?.let { uri ->
                ImagePreviewItem(
                    url = uri,
                    onDelete = onDelete,
                    onClick = onClick,
                    onRetry = onRetry,
                    uploadState = item.uploadState,
                    size = size
                )
            } ?: PreviewLoadingItem(onDelete, size)
        }
        FileAttachmentKind.Document -> {
            // A blank display name falls back to the localized label for the kind.
            val name = item.displayName.ifBlank { localizedLabel(item.kind) }
            // Example: report.final.pdf gives PDF from the last dot, and a name without a dot
            // gives an empty extension. Locale.ROOT keeps the uppercasing independent of the
            // device language.
            DocumentFileCard(
                name = name,
                extension = name.substringAfterLast('.', "").uppercase(Locale.ROOT),
                url = item.uploadedPath ?: item.path,
                onDelete = onDelete,
            )
        }
    }
}

/**
 * Filled Button wrapper used for both send and stop.
 */
@Composable
private fun ChatButton(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Button(onClick = onClick) {
        content()
    }
}

// ---- from ChatInputKt.4.kt
private val VoiceSendTimeout = 5.0.seconds

/**
 * Waits five seconds for the recording to arrive. Any earlier timeout is cancelled first, so this
 * function leaves at most one pending. If the state is still WaitingForRecording when the delay
 * ends, it drops back to Idle and the hint is shown. If collectRecording sent the bytes first,
 * sendVoiceBytes has already cancelled this job through the reset.
 */
private fun scheduleVoiceSendTimeout(
    scope: CoroutineScope,
    launchVoiceJob: MutableState<Job?>,
    store: ChatInputStore,
    recordingCoveredHint: String,
    onTip: State<((String) -> Unit)>
) {
    voiceJob(launchVoiceJob)?.cancel()
    setVoiceJob(
        launchVoiceJob,
        scope.launch {
            delay(VoiceSendTimeout)
            // Only time out if no recording has arrived in the meantime
            if (store.state.voiceSendState == VoiceSendState.WaitingForRecording) {
                store.dispatch(ChatInputAction.VoiceSendTimedOut)
                onTip.value.invoke(
                    recordingCoveredHint,
                )
            }
        },
    )
}

/**
 * Hands recorded WAV bytes to the caller. The reset comes first: it cancels the timeout and sets
 * Idle, and VoiceTranscribeStart then sets Transcribing. In the reverse order, the state would end
 * as Idle and the transcribing row would not show.
 */
private fun sendVoiceBytes(
    store: ChatInputStore,
    launchVoiceJob: MutableState<Job?>,
    onVoiceTranscribed: State<((List<Byte>) -> Unit)>,
    bytes: List<Byte>
) {
    resetVoiceSession(store, launchVoiceJob)
    store.dispatch(ChatInputAction.VoiceTranscribeStart)
    onVoiceTranscribed.value.invoke(bytes)
}

/**
 * Updates the store and informs the caller in the same step. The caller's inputType flowing back
 * in then syncs the store to the same value.
 */
private fun switchInputType(
    store: ChatInputStore,
    onInputTypeChange: State<((InputType?) -> Unit)>,
    type: InputType?
) {
    store.dispatch(ChatInputAction.SyncInputType(type))
    onInputTypeChange.value.invoke(type)
}

// --- Previews ---

@Composable
@Preview
private fun ChatScreenInputPreview() {
    // The preview renders only the loading tile inside the theme container.
    ThemePreviewContainer {
        PreviewLoadingItem(onAddFileClicked = {})
    }
}

/**
 * Tile for an image whose path is not known yet: a spinner on a secondaryContainer square, with a
 * small close button in the top-end corner that runs onAddFileClicked. bottomPadding sets the
 * tile's side length, 80 dp by default. AttachmentPreviewItem passes its delete action and size
 * here.
 */
@Composable
private fun PreviewLoadingItem(onAddFileClicked: () -> Unit, bottomPadding: Dp = 80.dp) {
    Surface(
        modifier = Modifier.size(bottomPadding),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.secondaryContainer,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 2.dp,
            )
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp),
            ) {
                IconButton(
                    onClick = onAddFileClicked,
                    modifier = Modifier.size(24.dp),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.Black.copy(alpha = 0.6f),
                    ),
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }
        }
    }
}

/**
 * Press-and-hold voice panel. A status label and a move-up-to-cancel hint sit above a card that
 * handles the gesture. recording is the store's pressing flag and voiceCancelling is its
 * cancel-zone flag; together they choose the label text and the colors. The card reports the press
 * start, each move into or out of the cancel zone, and the release with the elapsed time.
 */
@Composable
private fun VoiceModePanel(verticalGap: Modifier = Modifier, recorder: VoiceRecorderState, recording: Boolean, voiceCancelling: Boolean, onPressStart: () -> Unit, onCancelStateChange: (Boolean) -> Unit, onPressEnd: (Boolean, Duration) -> Unit) {
    // The drag threshold in pixels. Example: at a density of 3, 56 dp becomes 168 px.
    val cancelThresholdPx = with(LocalDensity.current) { 56.dp.toPx() }
    Column(
        modifier = verticalGap,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = when {
                    // Label priority: not pressing comes first, then cancelling, then the
                    // release-to-send prompt.
                    !recording -> stringResource(Res.string.hold_to_speak)
                    voiceCancelling -> stringResource(Res.string.release_to_cancel)
                    else -> stringResource(Res.string.release_to_send)
                },
                color = if (voiceCancelling) {
                    MaterialTheme.colorScheme.error
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.width(24.dp))
            // The move-up hint also takes the error color while cancelling, so both labels change
            // together.
            Text(
                text = stringResource(Res.string.move_up_to_cancel),
                color = if (voiceCancelling) {
                    MaterialTheme.colorScheme.error
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .pointerInput(cancelThresholdPx) {
                    // The handler is keyed on the threshold, so it restarts with the new pixel
                    // value when the density changes.
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        // The monotonic mark is taken at touch-down, so the reported duration
                        // covers the whole hold and is not affected by changes to the wall clock.
                        val pressMark = TimeSource.Monotonic.markNow()
                        onPressStart()
                        var cancelling = false
                        while (true) {
                            // Only the pointer that started the press is followed. The press ends
                            // when that pointer disappears from the events or is released.
                            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                            if (!change.pressed) break
                            // Dragging up past the threshold switches to cancelling
                            val shouldCancel = down.position.y - change.position.y >= cancelThresholdPx
                            // Example: a press down at y = 300 px with the finger now at y = 120
                            // px gives 180 ≥ 168 px, so cancelling turns on, and moving back down
                            // turns it off. The callback fires only on a change, not on every
                            // move.
                            if (shouldCancel != cancelling) {
                                cancelling = shouldCancel
                                onCancelStateChange(cancelling)
                            }
                        }
                        // Reports the final cancel flag and hold time. handleVoicePressEnd treats
                        // holds under one second as too short.
                        onPressEnd(cancelling, pressMark.elapsedNow())
                    }
                },
            colors = CardDefaults.cardColors(
                containerColor = when {
                    // Cancelling takes precedence over pressing. Otherwise the card uses a fixed
                    // color while pressed and the primary color at rest, always with white
                    // content.
                    voiceCancelling -> MaterialTheme.colorScheme.error
                    recording -> Color(0xFF2557FF)
                    else -> MaterialTheme.colorScheme.primary
                },
                contentColor = Color.White,
            ),
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                VoiceModePanelBody(recorder)
            }
        }
    }
}

// ---- from ChatInputKt.5.kt
private val bottomSize = 160.dp

// Panel content: a waveform of the recorder's levels while it records,
// otherwise the localized hold-to-speak hint in a box.
@Composable
private fun VoiceModePanelBody(panelState: VoiceRecorderState) {
  // The waveform follows the recorder's own isRecording flag, not the store's pressing flag.
  if (panelState.isRecording.value) {
    VoiceWaveform(panelState.levels.value, Modifier.fillMaxWidth(1f).height(48.dp))
  } else {
    Box {
      Text(
        stringResource(Res.string.hold_to_speak),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
      )
    }
  }
}

// One bar per level, centred in the panel, at most bottomSize wide.
@Composable
private fun VoiceWaveform(levels: List<Float>, modifier: Modifier) {
  Box(modifier, contentAlignment = Alignment.Center) {
    Canvas(Modifier.width(bottomSize).fillMaxHeight()) {
      // The width is split into 40 slots. Example: at 160 dp each slot is 4 dp, and each bar is
      // 2.4 dp wide with a 1.6 dp gap.
      val step = size.width / 40f
      levels.forEachIndexed { index, level ->
        val barHeight = (level.coerceIn(0.05f, 1f)) * size.height
        drawRect(Color.White, Offset(index * step, (size.height - barHeight) / 2), Size(step * 0.6f, barHeight))
      }
    }
  }
}

/**
 * The last attachment stands for the whole list's kind. An empty list yields null, which lets any
 * enabled kind be added.
 */
private fun List<ChatAttachmentUiState>.currentAttachmentKind(): FileAttachmentKind? =
  lastOrNull()?.kind

// Index and path (uploaded path first) of every image attachment that has one.
private fun List<ChatAttachmentUiState>.imagePreviewEntries(): List<Pair<Int, String>> =
  withIndex().mapNotNull { (index, attachment) ->
    if (attachment.kind == FileAttachmentKind.Image) {
      (attachment.uploadedPath ?: attachment.path)?.let { index to it }
    } else {
      // Documents map to null and are dropped, but the indexes stay positions in the full list.
      // Example: [image a, document, image b] gives (0, a) and (2, b).
      null
    }
  }

/**
 * Localized name of a kind. It stands in for a document's blank display name.
 */
@Composable
private fun localizedLabel(kind: FileAttachmentKind): String =
  when (kind) {
    FileAttachmentKind.Image -> stringResource(Res.string.image)
    FileAttachmentKind.Document -> stringResource(Res.string.document)
  }

private fun logNoOp(): Unit = Unit

/**
 * Reducer for the composer state: each action returns a copy in which only the fields it concerns
 * change. The voice send state goes from Idle to WaitingForRecording when a release comes before
 * the bytes, and to Ready when the bytes arrive. It becomes Transcribing when the bytes are sent,
 * and returns to Idle on a reset, timeout, failure or new press.
 */
internal fun ChatInputState.reduce(action: ChatInputAction): ChatInputState =
  when (action) {
    is ChatInputAction.SyncInputType ->
      if (action.inputType == InputType.VOICE) {
        // Entering voice changes only the type. Leaving voice or choosing text clears the press,
        // cancel and pending-permission flags but keeps voiceSendState, so a queued send still
        // completes.
        copy(inputType = action.inputType)
      } else {
        copy(
          inputType = action.inputType,
          isVoicePressing = false,
          isVoiceCancelPending = false,
          pendingVoicePermissionRequest = false,
        )
      }
    // Set before the permission request starts. enterVoiceMode ignores new attempts while it is
    // true.
    ChatInputAction.RequestVoicePermission -> copy(pendingVoicePermissionRequest = true)
    is ChatInputAction.ResolveVoicePermission ->
      if (action.granted) {
        // Granting enters voice mode directly and ends the pending request.
        copy(inputType = InputType.VOICE, pendingVoicePermissionRequest = false)
      } else {
        // A denial rebuilds the state from positional copy arguments: a null first field, three
        // false flags and an Idle send state.
        copy(null, false, false, false, VoiceSendState.Idle)
      }
    // A new press starts from Idle, discarding any earlier recording or queued send.
    ChatInputAction.VoicePressStart ->
      copy(isVoicePressing = true, isVoiceCancelPending = false, voiceSendState = VoiceSendState.Idle)
    is ChatInputAction.VoiceCancelStateChanged -> copy(isVoiceCancelPending = action.isCancelling)
    // Only the pressing flag clears here. The cancel flag stays until finishVoicePress clears it
    // after the release logic has read it.
    ChatInputAction.VoicePressEnd -> copy(isVoicePressing = false)
    // Marks a release whose recording has not arrived yet. collectRecording and the timeout both
    // check for this value.
    ChatInputAction.QueueVoiceSend -> copy(voiceSendState = VoiceSendState.WaitingForRecording)
    is ChatInputAction.VoiceRecordingCompleted -> copy(voiceSendState = VoiceSendState.Ready(action.bytes))
    // Timeout, failure and reset all end in the same state: no press, no cancel, Idle.
    ChatInputAction.VoiceSendTimedOut ->
      copy(isVoicePressing = false, isVoiceCancelPending = false, voiceSendState = VoiceSendState.Idle)
    ChatInputAction.VoiceTranscribeStart -> copy(voiceSendState = VoiceSendState.Transcribing)
    ChatInputAction.VoiceTranscribeFailed ->
      copy(isVoicePressing = false, isVoiceCancelPending = false, voiceSendState = VoiceSendState.Idle)
    ChatInputAction.ResetVoiceSession ->
      copy(isVoicePressing = false, isVoiceCancelPending = false, voiceSendState = VoiceSendState.Idle)
  }

// ---- from CollectRecording.kt
private suspend fun collectRecording(
    recording: AudioRecording,
    store: ChatInputStore,
    voiceSendTimeoutJob: MutableState<Job?>,
    latestOnTranscribeVoice: State<(List<Byte>) -> Unit>,
) {
    // Converts the finished recording to WAV and views the bytes as a List<Byte> for the
    // callbacks.
    val voiceBytes = recording.toWav().asList()
    // The waiting state is read before VoiceRecordingCompleted, because that action overwrites
    // voiceSendState with Ready and the queued-send signal would otherwise be lost.
    val shouldSendImmediately = store.state.voiceSendState == VoiceSendState.WaitingForRecording
    store.dispatch(ChatInputAction.VoiceRecordingCompleted(voiceBytes))
    // Without a queued release the bytes stay Ready, and handleVoicePressEnd sends them when the
    // press ends.
    if (shouldSendImmediately) {
        sendVoiceBytes(
            store = store,
            launchVoiceJob = voiceSendTimeoutJob,
            onVoiceTranscribed = latestOnTranscribeVoice,
            bytes = voiceBytes,
        )
    }
}
