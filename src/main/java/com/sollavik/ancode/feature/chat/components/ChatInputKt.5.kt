package com.sollavik.ancode.feature.chat.components

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.document
import com.sollavik.ancode.resources.hold_to_speak
import com.sollavik.ancode.resources.image
import unnamed.a97
import unnamed.aq4
import unnamed.dq4
import unnamed.f76
import unnamed.gj6
import unnamed.h96
import unnamed.ik2
import unnamed.in8
import unnamed.lx5
import unnamed.ly5
import unnamed.my0
import unnamed.no3
import unnamed.nx1
import unnamed.ny7
import unnamed.o57
import unnamed.o92
import unnamed.ow5
import unnamed.p31
import unnamed.pe0
import unnamed.ph4
import unnamed.sg4
import unnamed.ub3
import unnamed.ug4
import unnamed.ut4
import unnamed.vp5
import unnamed.yz7

val bottomSize: Float = 160f

// Panel content: a waveform of the state's list while its flag is set,
// otherwise the localized hold-to-speak hint in a box.
private fun VoiceModePanelBody(
  panelState: h96,
  scope: my0,
  composer: p31,
  changed: Int,
) {
  // Rendering is skipped only when bit 0 is clear and bit 4 is set, so the masked value is exactly
  // 16.
  val shouldRender: Boolean = (changed and 0x11) != 16
  val forceFlag: Int = changed and 1
  val composerImpl = composer as ik2
  if (composerImpl.X(forceFlag, shouldRender)) {
    if ((panelState.p as a97<Boolean>).value) {
      composerImpl.g0(-240346997)
      ub3.c((panelState.q as a97<List<String>>).value, o57.f(o57.d(aq4.c, 1f), 48f), null, in8.d, false, composerImpl, 48)
      composerImpl.s(false)
    } else {
      composerImpl.g0(-240092394)
      val boxModifier: o92 = o57.c
      val measurePolicy: ph4 = pe0.c(f76.m, false)
      val compositeKeyHash: Int = composerImpl.T.hashCode()
      val localMap: vp5 = composerImpl.n()
      val materializedModifier: dq4 = ub3.O(composerImpl, boxModifier)
      composerImpl.j0()
      if (composerImpl.S) {
        composerImpl.m(no3.Z)
      } else {
        composerImpl.s0()
      }
      ow5.Q(composerImpl, measurePolicy, gj6.A)
      ow5.Q(composerImpl, localMap, gj6.z)
      ow5.Q(composerImpl, compositeKeyHash, gj6.B)
      ow5.J(composerImpl)
      ow5.Q(composerImpl, materializedModifier, gj6.y)
      val hint: String = ly5.y(Res.string.hold_to_speak, composerImpl)
      val themeLocal: nx1 = ug4.a
      val textStyle: yz7 = (composerImpl.l(themeLocal) as sg4).b.k
      ny7.b(hint, null, (composerImpl.l(themeLocal) as sg4).a.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131066)
      composerImpl.s(true)
      composerImpl.s(false)
    }
  } else {
    composerImpl.a0()
  }
}

private fun VoiceModePanelEntry(
  modifier: dq4,
  panelState: h96,
  isVoicePressed: Boolean,
  isVoiceCancelling: Boolean,
  onPressStart: () -> Unit,
  onCancelStateChanged: (Boolean) -> Unit,
  content: Function2<p31, Int, Unit>,
  changed: Int,
  defaults: Int,
  composer: p31,
  force: Int,
) {
  // Bit 0 is set on the flags passed on.
  VoiceModePanel(modifier, panelState, isVoicePressed, isVoiceCancelling, onPressStart, onCancelStateChanged, content, composer, lx5.G(changed or 1), defaults)
}

/**
 * Returns null for an empty list.
 */
private fun List<ChatAttachmentUiState>.currentAttachmentKind(): FileAttachmentKind? =
  lastOrNull()?.kind

// Index and path (uploaded path first) of every image attachment that has one.
private fun List<ChatAttachmentUiState>.imagePreviewEntries(): List<Pair<Int, String>> =
  withIndex().mapNotNull { (index, attachment) ->
    if (attachment.kind == FileAttachmentKind.Image) {
      (attachment.uploadedPath ?: attachment.path)?.let { index to it }
    } else {
      null
    }
  }

private fun localizedLabel(kind: FileAttachmentKind, composer: p31, changed: Int): String =
  when (kind) {
    FileAttachmentKind.Image -> {
      val composerImpl = composer as ik2
      composerImpl.g0(1787118727)
      val label = ly5.y(Res.string.image, composerImpl)
      composerImpl.s(false)
      label
    }
    FileAttachmentKind.Document -> {
      val composerImpl = composer as ik2
      composerImpl.g0(1787120906)
      val label = ly5.y(Res.string.document, composerImpl)
      composerImpl.s(false)
      label
    }
    else -> throw ut4.A(composer as ik2, 1787117374, false)
  }

private fun logNoOp(): Unit = Unit

internal fun ChatInputState.reduce(action: ChatInputAction): ChatInputState =
  when (action) {
    is ChatInputAction.SyncInputType ->
      if (action.inputType == InputType.VOICE) {
        copy(inputType = action.inputType)
      } else {
        // Leaving voice input clears the press, cancel and permission flags so a hold cannot
        // outlive the mode. Switching to VOICE keeps them as they are.
        copy(
          inputType = action.inputType,
          isVoicePressed = false,
          isVoiceCancelling = false,
          isRequestingVoicePermission = false,
        )
      }
    ChatInputAction.RequestVoicePermission -> copy(isRequestingVoicePermission = true)
    is ChatInputAction.ResolveVoicePermission ->
      if (action.granted) {
        copy(inputType = InputType.VOICE, isRequestingVoicePermission = false)
      } else {
        // Positional arguments follow the ChatInputState constructor order. A denied permission
        // sets the first field to null, clears all three flags and returns the send state to Idle.
        copy(null, false, false, false, VoiceSendState.Idle)
      }
    // A new press drops any earlier send state, including Ready bytes from a prior recording.
    ChatInputAction.VoicePressStart ->
      copy(isVoicePressed = true, isVoiceCancelling = false, voiceSendState = VoiceSendState.Idle)
    is ChatInputAction.VoiceCancelStateChanged -> copy(isVoiceCancelling = action.isCancelling)
    // Only the press flag clears here. The cancel flag and the send state are left for the actions
    // that follow.
    ChatInputAction.VoicePressEnd -> copy(isVoicePressed = false)
    ChatInputAction.QueueVoiceSend -> copy(voiceSendState = VoiceSendState.WaitingForRecording)
    is ChatInputAction.VoiceRecordingCompleted -> copy(voiceSendState = VoiceSendState.Ready(action.bytes))
    ChatInputAction.VoiceSendTimedOut ->
      copy(isVoicePressed = false, isVoiceCancelling = false, voiceSendState = VoiceSendState.Idle)
    ChatInputAction.VoiceTranscribeStart -> copy(voiceSendState = VoiceSendState.Transcribing)
    ChatInputAction.VoiceTranscribeFailed ->
      copy(isVoicePressed = false, isVoiceCancelling = false, voiceSendState = VoiceSendState.Idle)
    ChatInputAction.ResetVoiceSession ->
      copy(isVoicePressed = false, isVoiceCancelling = false, voiceSendState = VoiceSendState.Idle)
  }
