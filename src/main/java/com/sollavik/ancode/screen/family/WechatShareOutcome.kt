/*
 * Three possible results of a share attempt, reported to callers.
 */
package com.sollavik.ancode.screen.family

internal enum class WechatShareOutcome { SUCCESS, CANCELLED, FAILED }
