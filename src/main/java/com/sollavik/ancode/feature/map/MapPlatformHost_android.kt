package com.sollavik.ancode.feature.map

import androidx.compose.runtime.Composable
import unnamed.MapUiOptions

/**
 * Android composes content directly, with no wrapping host.
 */
@Composable
actual fun ProvideMapHost(content: @Composable () -> Unit) = content()

/**
 * Each call returns a new instance.
 */
actual fun mapUiOptions(): MapUiOptions = MapAndroidUiOptions()
