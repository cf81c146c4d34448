/*
 * Immutable UI model for one chat attachment and its upload progress.
 */
package com.sollavik.ancode.feature.chat.components

import com.mohamedrejeb.calf.io.KmpFile

/**
 * attachmentId defaults to path, or to an empty string when path is null, and copy() with a new
 * path keeps the old id.
 */
data class ChatAttachmentUiState(
    val kind: FileAttachmentKind,
    val path: String? = null,
    val displayName: String = "",
    val attachmentId: String = path ?: "",
    val sourceFile: KmpFile? = null,
    val uploadState: AttachmentUploadState = AttachmentUploadState.Uploaded,
    val uploadError: String? = null,
    val uploadedPath: String? = null,
)
