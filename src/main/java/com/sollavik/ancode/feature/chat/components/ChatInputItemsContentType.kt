/*
 * Gives each attachment index a content type; the item is read first, then null is returned.
 */
package com.sollavik.ancode.feature.chat.components

internal class ChatInputItemsContentType(
    private val items: List<ChatAttachmentUiState>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
