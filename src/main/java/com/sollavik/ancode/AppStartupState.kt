/*
 * A process-wide flag that records that startup has finished; it can only move from false to true,
 * and callers read its current value.
 */
package com.sollavik.ancode

import kotlinx.coroutines.flow.MutableStateFlow

object AppStartupState {
    private val initialized = MutableStateFlow(false)

    val isInitialized: Boolean
        get() = initialized.value

    fun markInitialized() {
        initialized.value = true
    }
}
