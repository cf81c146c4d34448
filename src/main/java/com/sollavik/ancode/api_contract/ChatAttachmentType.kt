/*
 * Holds two lowercase compile-time string constants: image and document.
 */
package com.sollavik.ancode.api_contract

object ChatAttachmentType {
    const val Image = "image"
    const val Document = "document"
}
