/*
 * Shortens long log strings: a 100-char string becomes 48 chars plus "…(100B)".
 */
package com.sollavik.ancode.feature.iot.antong

import kotlin.text.take

internal fun String.abbreviate(maxLen: Int = 48): String =
    if (length <= maxLen) this else "${take(maxLen)}…(${length}B)"
