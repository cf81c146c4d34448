/*
 * Holds one pending family invite code from a deep link until a screen consumes it; a later submit
 * overwrites an unconsumed code.
 */
package com.sollavik.ancode.vm.family

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 家庭 deep link 的中转点。这里只保存一条待消费邀请码。
 */
object FamilyDeepLinkCenter {

    private val _pendingCode = MutableStateFlow<String?>(null)
    val pendingCode: StateFlow<String?> = _pendingCode.asStateFlow()

    fun submit(code: String) {
        if (code.isBlank()) return
        _pendingCode.value = code
    }

    /** 消费并清空。 */
    fun consume(): String? {
        // Reading the value and then nulling it means each code is handed out once, and later
        // calls return null.
        val flow = _pendingCode
        val value = flow.value
        flow.value = null
        return value
    }
}
