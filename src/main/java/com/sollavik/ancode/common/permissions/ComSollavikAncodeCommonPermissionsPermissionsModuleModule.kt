/*
 * Builds an empty Koin module for PermissionsModule, since configureModule adds nothing.
 */
package com.sollavik.ancode.common.permissions

import org.koin.core.module.Module

public fun PermissionsModule.module(): Module {
  val module = Module()
  configureModule(module)
  return module
}

private fun configureModule(n: Module) = Unit
