/*
 * Retries the upload of one chat attachment and tracks its progress in the attachments list of
 * state, where the item is matched by attachmentId. The item is first marked Uploading with its
 * error cleared. It then becomes either Uploaded, with the key returned by uploadAttachmentFile
 * and a success tip, or Failed, with an error message and a failure tip. Without a sourceFile
 * nothing is uploaded and only an expired-file tip is sent.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.feature.chat.components.AttachmentUploadState
import com.sollavik.ancode.feature.chat.components.ChatAttachmentUiState
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_attachment_upload_failed
import com.sollavik.ancode.resources.chat_file_expired
import com.sollavik.ancode.resources.chat_upload_succeeded
import unnamed.ChatEffectCollector
import kotlin.coroutines.cancellation.CancellationException

/**
 * 重试附件上传。
 */
internal suspend fun ChatViewModel.retryAttachment(
    attachment: ChatAttachmentUiState,
    collector: ChatEffectCollector
) {
    val sourceFile = attachment.sourceFile
    if (sourceFile == null) {
        collector.sendEffect(
            localizedTip(Res.string.chat_file_expired)
        )
        return
    }

    // Set before the suspending upload so that state shows Uploading while it runs, and so that
    // errorMessage from an earlier failure is cleared.
    collector.updateState {
        state.copy(
            attachments = state.attachments.map { item ->
                if (item.attachmentId == attachment.attachmentId) {
                    item.copy(uploadState = AttachmentUploadState.Uploading, errorMessage = null)
                } else {
                    item
                }
            }
        )
    }
    try {
        val key = uploadAttachmentFile(sourceFile)
        collector.updateState {
            state.copy(
                attachments = state.attachments.map { item ->
                    if (item.attachmentId == attachment.attachmentId) {
                        item.copy(uploadState = AttachmentUploadState.Uploaded, uploadedKey = key)
                    } else {
                        item
                    }
                }
            )
        }
        collector.sendEffect(
            localizedTip(Res.string.chat_upload_succeeded, attachment.displayName)
        )
    } catch (exception: CancellationException) {
        // Cancellation is rethrown without touching state, so the item stays in Uploading.
        throw exception
    } catch (exception: Exception) {
        log.error(exception) { "附件重试上传失败：${attachment.displayName}" }
        collector.updateState {
            state.copy(
                attachments = state.attachments.map { item ->
                    if (item.attachmentId == attachment.attachmentId) {
                        // If the exception has no message, the stored errorMessage falls back to
                        // the fixed text, while the tip below receives the raw message, which may
                        // be null.
                        item.copy(
                            uploadState = AttachmentUploadState.Failed,
                            errorMessage = exception.message ?: "上传失败"
                        )
                    } else {
                        item
                    }
                }
            )
        }
        collector.sendEffect(
            localizedTip(
                exception.message,
                Res.string.chat_attachment_upload_failed
            )
        )
    }
}
