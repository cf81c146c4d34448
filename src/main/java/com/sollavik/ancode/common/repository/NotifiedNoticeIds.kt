/*
 * Keeps notified ids as a single comma-joined string in the global settings, alongside a baseline
 * flag; add, contains and the size cap all work on that string.
 */
package com.sollavik.ancode.common.repository

// Tracks ids of notices already notified, keeping at most MAX_SIZE of the newest ones.
object NotifiedNoticeIds {
    private const val IDS_KEY = "NOTIFIED_NOTICE_IDS"
    private const val BASELINE_KEY = "NOTICE_POLL_BASELINE_READY"
    private const val MAX_SIZE = 200

    /**
     * Splits the stored string and drops blank pieces, so an unset key yields an empty list.
     */
    private fun stored(): List<String> {
        return globalSettings.getString(IDS_KEY, "")
            .split(',')
            .mapNotNull { it.trim().takeIf(String::isNotEmpty) }
    }

    fun add(noticeId: Long) {
        val updated = stored().toMutableList()
        val key = noticeId.toString()
        // Skips duplicates, leaving the existing position and the stored string untouched.
        if (key in updated) return
        updated.add(key)
        // Trims from the front, where the oldest ids sit: with 200 stored, adding one more removes
        // the first.
        while (updated.size > MAX_SIZE) updated.removeAt(0)
        globalSettings.putString(IDS_KEY, updated.joinToString(","))
    }

    fun clear() {
        globalSettings.remove(IDS_KEY)
        globalSettings.remove(BASELINE_KEY)
    }

    fun contains(noticeId: Long): Boolean = noticeId.toString() in stored()

    fun hasBaseline(): Boolean = globalSettings.getBoolean(BASELINE_KEY, false)

    fun markBaselineReady() {
        globalSettings.putBoolean(BASELINE_KEY, true)
    }
}
