/*
 * Lists the states a message moves through, from Queued and Streaming to an end state.
 */
package com.sollavik.ancode.feature.chat

enum class MessageStatus {
    Queued,
    Streaming,
    Completed,
    Failed,
    Cancelled,
}
