package com.sollavik.ancode.feature.map

import unnamed.KoinModule

/**
 * Empty module: this feature contributes no definitions of its own.
 */
fun MapModule.module(): KoinModule = KoinModule { }
