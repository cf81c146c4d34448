/*
 * Holds one UI message: an id, a type, plain text, a display duration (2000 ms by default) and an
 * optional string resource with its format arguments. The companion has one Arrow lens per field.
 * Each getter builds a fresh PLens whose setter calls copy, so a set returns a new UiMessage and
 * leaves the source unchanged. UiMessage__Optics composes these lenses onto outer optics.
 */
package com.sollavik.ancode.common.ui_components

import arrow.optics.Lens
import arrow.optics.PLens
import kotlin.time.Duration
import org.jetbrains.compose.resources.StringResource

/**
 * UI 消息数据结构。
 */
data class UiMessage(
    val id: Long,
    val type: UiMessageType,
    val message: String,
    val duration: Duration = UiMessageDuration.short,
    val messageResource: StringResource? = null,
    val resourceArguments: List<Any> = emptyList(),
) {
    // 各字段的读取/替换组合（optics），替换时生成新的副本
    companion object {
        /**
         * Example: UiMessage.duration.set(msg, UiMessageDuration.Long) returns a copy lasting 3500
         * ms, with the same id, type and text.
         */
        val duration: Lens<UiMessage, Duration>
            get() = PLens(
                { message: UiMessage -> message.duration },
                { message: UiMessage, value: Duration -> message.copy(duration = value) },
            )

        val id: Lens<UiMessage, Long>
            get() = PLens(
                { message: UiMessage -> message.id },
                { message: UiMessage, value: Long -> message.copy(id = value) },
            )

        val message: Lens<UiMessage, String>
            get() = PLens(
                { message: UiMessage -> message.message },
                { message: UiMessage, value: String -> message.copy(message = value) },
            )

        /**
         * Setting null clears only the resource; resourceArguments stay as they were.
         */
        val messageResource: Lens<UiMessage, StringResource?>
            get() = PLens(
                { message: UiMessage -> message.messageResource },
                { message: UiMessage, value: StringResource? -> message.copy(messageResource = value) },
            )

        val resourceArguments: Lens<UiMessage, List<Any>>
            get() = PLens(
                { message: UiMessage -> message.resourceArguments },
                { message: UiMessage, value: List<Any> -> message.copy(resourceArguments = value) },
            )

        val type: Lens<UiMessage, UiMessageType>
            get() = PLens(
                { message: UiMessage -> message.type },
                { message: UiMessage, value: UiMessageType -> message.copy(type = value) },
            )
    }
}
