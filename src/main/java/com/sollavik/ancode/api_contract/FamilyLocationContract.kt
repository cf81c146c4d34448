/*
 * Holds one shared constant measured in milliseconds.
 */
package com.sollavik.ancode.api_contract

object FamilyLocationContract {
    /**
     * 15 × 60 × 1000 = 900,000 ms, which is fifteen minutes.
     */
    const val STALE_AFTER_MS = 15 * 60 * 1000L
}
