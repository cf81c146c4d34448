/*
 * Makes a list key per index by passing the index and its attachment to key.
 */
package com.sollavik.ancode.feature.chat.components

internal class ChatInputItemsKey(
    private val items: List<ChatAttachmentUiState>,
    private val key: (Int, ChatAttachmentUiState) -> Any,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
