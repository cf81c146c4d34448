/*
 * Names the kinds of chat entry a Message can be; Message defaults to Text.
 */
package com.sollavik.ancode.feature.chat

enum class MessageType {
    Text,
    Audio,
    Tool,
    StartCard,
}
