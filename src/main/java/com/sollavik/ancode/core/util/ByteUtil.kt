/*
 * Formats a byte count as B below 1024, otherwise as KB or MB with at most one decimal, and drops
 * a zero fraction.
 */
package com.sollavik.ancode.core.util

fun formatDataSizeBytes(bytes: Long): String {
    if (bytes < 1024) {
        return "$bytes B"
    }

    val kb = bytes.toFloat() / 1024f
    if (kb < 1024f) {
        return toOneDecimalString(kb) + " KB"
    }

    val mb = kb / 1024f
    return toOneDecimalString(mb) + " MB"
}

private fun toOneDecimalString(value: Float): String {
    // This truncates rather than rounds. For example, 1600 bytes is 1.5625 KB, which becomes 15
    // here and prints as "1.5 KB".
    val intValue = (value * 10f).toInt()
    val whole = intValue / 10
    val fraction = intValue % 10
    return if (fraction == 0) {
        whole.toString()
    } else {
        "$whole.$fraction"
    }
}
