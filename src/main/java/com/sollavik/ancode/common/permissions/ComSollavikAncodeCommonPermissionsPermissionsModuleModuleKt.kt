package com.sollavik.ancode.common.permissions

import org.koin.core.module.Module as n55

public fun PermissionsModule.module(): n55 {
  val module = n55()
  configureModule(module)
  return module
}

/**
 * Configures nothing, so the module is returned just as constructed.
 */
private fun configureModule(n: n55) = Unit
