package com.sollavik.ancode.vm.family

const val DEFAULT_INVITE_VALID_DAYS = 7

private const val MAX_RENEW_ATTEMPTS = 3

private const val RENEW_RETRY_INTERVAL_LONG_MS = 60000L

private const val RENEW_RETRY_INTERVAL_MS = 5000L

private const val WAIT_INVITE_INTERVAL_MS = 1000L

internal val FAMILY_INVITE_VALID_DAYS_OPTIONS = listOf(1, 7, 30)

/**
 * Null or unlisted values fall back to 7 days: 14 gives 7, while 30 stays 30.
 */
internal fun familyInviteRenewValidDays(validDays: Int?) =
    validDays?.takeIf { it in FAMILY_INVITE_VALID_DAYS_OPTIONS } ?: DEFAULT_INVITE_VALID_DAYS
