/*
 * On Android, the map host simply renders its content, and the map UI options come from
 * MapAndroidUiOptions.
 */
package com.sollavik.ancode.feature.map

import androidx.compose.runtime.Composable
import stubs.maplibre.MapUiOptions

@Composable
fun ProvideMapHost(content: @Composable () -> Unit) = content()

fun mapUiOptions(): MapUiOptions = MapAndroidUiOptions()
