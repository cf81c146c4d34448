package com.sollavik.ancode.feature.chat.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.hold_to_speak
import com.sollavik.ancode.resources.move_up_to_cancel
import com.sollavik.ancode.resources.release_to_cancel
import com.sollavik.ancode.resources.release_to_send
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import unnamed.bv4
import unnamed.h96
import unnamed.yl1

private val VoiceSendTimeout = 5.0.seconds

private fun scheduleVoiceSendTimeout(
    scope: CoroutineScope,
    voiceSendJob: bv4,
    inputStore: ChatInputStore,
    voiceTimeoutText: String,
    latestOnTip: State<((String) -> Unit)>
) {
    // Any pending timeout is cancelled first, so only one is ever live and each call restarts the
    // full 5-second window.
    getVoiceSendJob(voiceSendJob)?.cancel()
    setVoiceSendJob(
        voiceSendJob,
        scope.launch {
            delay(VoiceSendTimeout)
            // Only time out if no recording has arrived in the meantime
            if (inputStore.state.voiceSendState == VoiceSendState.WaitingForRecording) {
                inputStore.dispatch(ChatInputAction.VoiceSendTimedOut)
                // The tip handler is read through State when the timeout fires, not when it was
                // scheduled.
                voiceTimeoutHandler(latestOnTip).invoke(
                    voiceTimeoutText,
                )
            }
        },
    )
}

private fun sendVoiceBytes(
    store: ChatInputStore,
    voiceSendJob: bv4,
    onVoiceBytes: State<((List<Byte>) -> Unit)>,
    bytes: List<Byte>
) {
    // The session is reset before VoiceTranscribeStart is dispatched, and the bytes are passed on
    // only after the store has changed.
    resetVoiceSession(store, voiceSendJob)
    store.dispatch(ChatInputAction.VoiceTranscribeStart)
    voiceBytesHandler(onVoiceBytes).invoke(bytes)
}

private fun switchInputType(
    store: ChatInputStore,
    onInputTypeChange: State<((InputType) -> Unit)>,
    type: InputType
) {
    // The store is synced before the caller's handler runs.
    store.dispatch(ChatInputAction.SyncInputType(type))
    inputTypeChangeHandler(onInputTypeChange).invoke(type)
}

// --- Previews ---

@Composable
@Preview
private fun ChatScreenInputPreview() {
    ThemePreviewContainer {
        PreviewLoadingItem(onAddFileClicked = {})
    }
}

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

@Composable
private fun VoiceModePanel(verticalGap: Modifier = Modifier, elementGap: h96, recording: Boolean, voiceCancelling: Boolean, onPressStart: () -> Unit, onCancelStateChange: (Boolean) -> Unit, onPressEnd: (Boolean, Duration) -> Unit) {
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
                    // The cancelling label applies only while recording. When idle, the prompt is
                    // always the hold hint.
                    !recording -> stringResource(Res.string.hold_to_speak)
                    voiceCancelling -> stringResource(Res.string.release_to_cancel)
                    else -> stringResource(Res.string.release_to_send)
                },
                color = if (voiceCancelling) {
                    yl1.v().w
                } else {
                    yl1.v().q
                },
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.width(24.dp))
            Text(
                text = stringResource(Res.string.move_up_to_cancel),
                color = if (voiceCancelling) {
                    yl1.v().w
                } else {
                    yl1.v().s
                },
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
                .pointerInput(cancelThresholdPx) {
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        // A monotonic mark keeps the measured hold time unaffected by wall-clock
                        // changes.
                        val pressMark = TimeSource.Monotonic.markNow()
                        onPressStart()
                        var cancelling = false
                        while (true) {
                            // Only the pointer that started the gesture is tracked. If its change
                            // is missing from an event, or it is lifted, the loop ends and the
                            // press is reported as finished.
                            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                            if (!change.pressed) break
                            // Dragging up past the threshold switches to cancelling
                            val shouldCancel = down.position.y - change.position.y >= cancelThresholdPx
                            // The callback fires only on a change of state, not on every move
                            // event.
                            if (shouldCancel != cancelling) {
                                cancelling = shouldCancel
                                onCancelStateChange(cancelling)
                            }
                        }
                        // This is reached after every gesture, whether the finger lifted or the
                        // pointer vanished. It reports the last cancel state and the hold time, so
                        // the caller can reject presses that were too short.
                        onPressEnd(cancelling, pressMark.elapsedNow())
                    }
                },
            colors = CardDefaults.cardColors(
                containerColor = when {
                    // Cancelling takes precedence over the recording colour.
                    voiceCancelling -> yl1.v().w
                    recording -> Color(0xFF2557FF)
                    else -> yl1.v().c
                },
                contentColor = Color.White,
            ),
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(elementGap),
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
    }
}
