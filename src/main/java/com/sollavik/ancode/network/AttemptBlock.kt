/*
 * Runs the given suspending block once and returns its result unchanged.
 */
package com.sollavik.ancode.network

internal suspend fun <T> attemptBlock(block: suspend () -> T): T =
    block()
