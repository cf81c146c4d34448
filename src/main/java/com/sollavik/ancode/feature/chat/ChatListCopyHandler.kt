/*
 * Adapts a no-argument copy callback to a String callback, discarding the string.
 */
package com.sollavik.ancode.feature.chat

internal class ChatListCopyHandler(
    private val onCopyMessage: () -> Unit,
) : (String) -> Unit {
    override fun invoke(message: String) {
        onCopyMessage()
    }
}
