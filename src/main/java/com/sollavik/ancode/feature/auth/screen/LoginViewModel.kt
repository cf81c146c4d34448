package com.sollavik.ancode.feature.auth.screen

import kotlin.text.isBlank
import kotlin.text.toLongOrNull

/**
 * A blank input becomes "", not fallback. Too long or non-numeric input becomes fallback. With
 * maxLength 6: "12a" gives fallback, "1234567" gives fallback, "123456" stays.
 */
private fun sanitizeDigits(value: String, fallback: String, maxLength: Int): String {
    if (value.isBlank()) return ""
    // toLongOrNull also rejects digit strings beyond Long range, so 20 digits give fallback even
    // when maxLength allows them. A leading '-' still parses.
    return if (value.length > maxLength || value.toLongOrNull() == null) fallback else value
}
