/*
 * Holds a process-wide queue of UI messages as an immutable list in a StateFlow: enqueue appends,
 * and a collector reads messages and calls markShown to drop one by id. Every change is a
 * compareAndSet retry loop, so concurrent writers lose no items.
 */
package com.sollavik.ancode.common.ui_components

import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.jetbrains.compose.resources.StringResource

/**
 * 跨模块的全局消息总线。
 *
 * - 任意模块（ViewModel/UseCase/...）都可通过 [enqueue] 投递消息。
 * - [FeedMessageEffectGlobal] 通过 [messages] 统一消费并串行显示。
 */
object GlobalUiMessageBus {
  private val messageId = AtomicLong(0L)
  private val _messages = MutableStateFlow<List<UiMessage>>(emptyList())

  val messages: StateFlow<List<UiMessage>> = _messages.asStateFlow()

  /**
   * Returns the value before incrementing, so ids run 0, 1, 2; a failed set means another thread
   * took that id, so it rereads.
   */
  private fun nextMessageId(): Long {
    while (true) {
      val current = messageId.get()
      if (messageId.compareAndSet(current, current + 1)) return current
    }
  }

  fun enqueue(
    message: String,
    type: UiMessageType,
    duration: Duration = UiMessageDuration.short,
  ) {
    val item = UiMessage(
      id = nextMessageId(),
      type = type,
      message = message,
      duration = duration,
    )
    // A failed compareAndSet means the list changed meanwhile, so the append retries on the newer
    // list.
    while (true) {
      val old = _messages.value
      val updated = old + item
      if (_messages.compareAndSet(old, updated)) break
    }
  }

  fun enqueue(
    message: StringResource,
    type: UiMessageType,
    duration: Duration = UiMessageDuration.short,
    vararg arguments: Any,
  ) {
    // Text stays empty; the consumer resolves the resource with its arguments.
    val item = UiMessage(
      id = nextMessageId(),
      type = type,
      message = "",
      duration = duration,
      messageResource = message,
      resourceArguments = arguments.toList(),
    )
    while (true) {
      val old = _messages.value
      val updated = old + item
      if (_messages.compareAndSet(old, updated)) break
    }
  }

  /**
   * An unknown id leaves the list unchanged.
   */
  fun markShown(id: Long) {
    while (true) {
      val old = _messages.value
      val updated = old.filterNot { it.id == id }
      if (_messages.compareAndSet(old, updated)) break
    }
  }
}
