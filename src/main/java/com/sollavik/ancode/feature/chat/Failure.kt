package com.sollavik.ancode.feature.chat

/**
 * Why an assistant reply failed: the text shown, the prompt a retry sends again, and whether the
 * row offers a retry.
 */
data class Failure(
    val text: String,
    val promptToRetry: String? = null,
    val retry: Boolean = true,
)
