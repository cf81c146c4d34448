/*
 * Serializable attachment record: type and url are required, while name, contentType and size are
 * optional.
 */
package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

@Serializable
data class ChatAttachment(
    val type: String,
    val url: String,
    val name: String = "",
    val contentType: String? = null,
    val size: Long? = null,
)
