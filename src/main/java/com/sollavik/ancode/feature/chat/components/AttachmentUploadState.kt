/*
 * The three states an attachment upload can be in: in progress, succeeded or failed.
 */
package com.sollavik.ancode.feature.chat.components

enum class AttachmentUploadState {
    Uploading,
    Uploaded,
    Failed,
}
