package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlin.time.Duration
import org.jetbrains.compose.resources.stringResource
import unnamed.c
import unnamed.gp8
import unnamed.l79
import unnamed.no6
import unnamed.pn8
import unnamed.uw7
import unnamed.zn8

/**
 * 全局消息队列消费端：监听 [GlobalUiMessageBus] 并串行显示 Toast。
 */
@Composable
internal fun FeedMessageEffectGlobal() {
  val onToastDismissed: (pn8) -> Unit = {}
  val scope = rememberCoroutineScope()
  val toasterState = remember(scope) { gp8(scope, onToastDismissed) }
  toasterState.b = onToastDismissed
  val messages by GlobalUiMessageBus.messages.collectAsState()
  // Only the head of the queue is shown. The next message appears after markShown removes this
  // one, so toasts show one at a time.
  val message = messages.firstOrNull()
  // A resource message is resolved with its arguments. Otherwise the plain text is used.
  val displayMessage = message?.let { current ->
    current.messageResource?.let { resource ->
      stringResource(resource, *current.resourceArguments.toTypedArray())
    } ?: current.message
  }

  // Keyed on both id and resolved text, so this reruns when the head message or its text changes.
  LaunchedEffect(message?.id, displayMessage) {
    if (message != null) {
      val toast = pn8(
        displayMessage ?: "",
        message.id,
        message.type.toToastType(),
        message.duration,
      )
      // Replace a toast with the same id if it is already present, otherwise add a new one.
      val index = toasterState.d.indexOfFirst { it.a.b == toast.b }
      // An entry with the same id is updated in place rather than added twice.
      if (index != -1) {
        val updated = toasterState.d[index].a(toast, l79.Visible)
        toasterState.c[index] = updated
        toasterState.c(toast, updated.c)
      } else {
        toasterState.c.add(uw7(toast, l79.Visible, Duration.ZERO))
        toasterState.c(toast, Duration.ZERO)
      }
      // Removing the message from the bus makes the next queued one the head.
      GlobalUiMessageBus.markShown(message.id)
    }
  }

  c(
    toasterState, null, 0, false, true, null, null, null, null, 0.0f, 0L, 0L, null, null, null, no6.i,
    0, 0, null, 14, null, null, null, null, null,
  )
}

private fun UiMessageType.toToastType(): zn8 = when (this) {
  UiMessageType.ERROR -> zn8.Error
  UiMessageType.INFO -> zn8.Info
  UiMessageType.SUCCESS -> zn8.Success
}
