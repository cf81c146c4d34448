/*
 * Extends MapModule with module(), which returns a new Koin Module that has no definitions.
 */
package com.sollavik.ancode.feature.map

import org.koin.core.module.Module

fun MapModule.module(): Module = Module()
