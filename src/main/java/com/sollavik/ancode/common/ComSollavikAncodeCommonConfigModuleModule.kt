package com.sollavik.ancode.common

import org.koin.core.module.Module as ModuleDefinition

/**
 * Builds a fresh, empty ModuleDefinition on every call.
 */
internal fun ConfigModule.module(): ModuleDefinition {
    // 当前模块未注册任何定义
    return ModuleDefinition().apply {
    }
}
