/*
 * Filters digit input, keeping raw text only when it fits and parses as a Long.
 */
package com.sollavik.ancode.feature.auth.screen

/**
 * 校验输入框中的数字内容：空白时返回空串，超长或不是数字时回退到 fallback。
 */
private fun sanitizeDigits(
    raw: String,
    fallback: String,
    maxLength: Int,
): String {
    if (raw.isBlank()) return ""
    // Length is checked before parsing, so with maxLength 6, "1234567" yields fallback.
    if (raw.length > maxLength) return fallback
    return if (raw.toLongOrNull() != null) raw else fallback
}
