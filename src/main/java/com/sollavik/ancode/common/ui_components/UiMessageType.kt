/*
 * Message categories kept in UiMessage.type and swapped through its type lens.
 */
package com.sollavik.ancode.common.ui_components

/**
 * 消息类型。
 */
enum class UiMessageType {
    ERROR,
    INFO,
    SUCCESS,
}
