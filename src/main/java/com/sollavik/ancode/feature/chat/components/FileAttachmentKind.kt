/*
 * Separates attachments into two kinds: images and documents.
 */
package com.sollavik.ancode.feature.chat.components

enum class FileAttachmentKind {
    Image,
    Document,
}
