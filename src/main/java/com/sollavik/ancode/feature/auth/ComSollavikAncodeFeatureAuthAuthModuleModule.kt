package com.sollavik.ancode.feature.auth

import org.koin.core.module.Module as n55

/**
 * Builds a new n55 on each call, and configureModule registers nothing in it.
 */
fun AuthModule.module(): n55 {
    return n55().apply {
        configureModule(this)
    }
}

// No definitions are registered in this module.
private fun configureModule(module: n55): Unit {
}
