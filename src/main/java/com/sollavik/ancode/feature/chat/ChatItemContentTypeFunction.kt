/*
 * Builds a lazy-list content type for each index by joining the message's type and status with an
 * underscore.
 */
package com.sollavik.ancode.feature.chat

class ChatItemContentTypeFunction(
    private val items: List<Message>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return "${item.messageType}_${item.messageStatus}"
    }
}
