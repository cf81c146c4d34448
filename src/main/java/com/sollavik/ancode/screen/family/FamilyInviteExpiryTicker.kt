/*
 * Keeps a Compose clock state current for an invite expiry countdown, looping until the calling
 * coroutine is cancelled.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.runtime.MutableLongState
import kotlin.time.Clock
import kotlinx.coroutines.delay

suspend fun familyInviteExpiryTicker(
    expiresAt: Long?,
    nowEpochMs: MutableLongState,
) {
    // Refresh the clock every 30 s, or sooner when the invite expires within that time.
    while (true) {
        nowEpochMs.longValue = Clock.System.now().toEpochMilliseconds()
        val remainMs = expiresAt?.minus(nowEpochMs.longValue) ?: Long.MAX_VALUE
        delay(
            when {
                // Example: 12,000 ms left waits 12,000; a null expiry becomes Long.MAX_VALUE,
                // capped at 30,000; an already-passed expiry also waits 30,000.
                remainMs >= 1 -> remainMs.coerceAtMost(30_000)
                else -> 30_000
            },
        )
    }
}
