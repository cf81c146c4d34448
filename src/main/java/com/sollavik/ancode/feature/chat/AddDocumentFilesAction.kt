/*
 * Adds each file in the list to the chat as a Document attachment, in list order; an empty list
 * adds nothing.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.feature.chat.components.FileAttachmentKind
import unnamed.ChatEffectCollector
import unnamed.SourceFileRef

internal class AddDocumentFilesAction(private val files: List<SourceFileRef>, private val model: ChatViewModel) : suspend (ChatEffectCollector) -> Unit {
    override suspend operator fun invoke(container: ChatEffectCollector) {
        val iterator = files.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            // Every file goes through appendAttachment with the same collector and the same kind.
            model.appendAttachment(container, FileAttachmentKind.Document, file)
        }
    }
}
