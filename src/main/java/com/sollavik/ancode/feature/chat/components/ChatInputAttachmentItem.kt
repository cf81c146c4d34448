/*
 * Shows one chat input attachment as a preview item, with delete and retry bound to that
 * attachment; only images present in the preview list are clickable.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
internal fun LazyItemScope.ChatInputAttachmentItem(
    index: Int,
    attachments: List<ChatAttachmentUiState>,
    imagePreviewAttachments: List<Pair<Int, String>>,
    onDeleteAttachment: (ChatAttachmentUiState) -> Unit,
    onRetryAttachment: (ChatAttachmentUiState) -> Unit,
    latestOnPreviewImage: State<(List<String>, Int) -> Unit>,
) {
    val attachment = attachments[index]
    // Position of this attachment among the previewable images, matched on its original list
    // index; index 3 stored as the second pair gives 1, and a missing entry gives -1.
    val previewIndex = imagePreviewAttachments.indexOfFirst { (attachmentIndex) -> attachmentIndex == index }
    val editPath = attachment.path

    // The click reads latestOnPreviewImage.value when it fires, so the newest callback gets all
    // preview paths plus this image's position.
    AttachmentPreviewItem(
        item = attachment,
        fullPath = editPath,
        onDelete = { onDeleteAttachment(attachment) },
        onRetry = { onRetryAttachment(attachment) },
        onClick = if (attachment.kind == FileAttachmentKind.Image && previewIndex >= 0) {
            { latestOnPreviewImage.value(imagePreviewAttachments.map { it.second }, previewIndex) }
        } else null,
    )
}
