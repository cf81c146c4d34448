package com.sollavik.ancode.feature.auth

import org.koin.core.module.Module

/**
 * Builds a new Module on each call, and configureModule registers nothing in it.
 */
fun AuthModule.module(): Module {
    return Module().apply {
        configureModule(this)
    }
}

// No definitions are registered in this module.
private fun configureModule(module: Module): Unit {
}
