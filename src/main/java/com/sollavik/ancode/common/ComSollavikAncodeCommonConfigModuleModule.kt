package com.sollavik.ancode.common

import org.koin.core.module.Module

/**
 * Builds a fresh, empty Module on every call.
 */
internal fun ConfigModule.module(): Module {
    // 当前模块未注册任何定义
    return Module().apply {
    }
}
